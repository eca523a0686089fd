/*
 * Bottom sheet that lets the user pick the camera or the gallery as an image source, or cancel,
 * and reports the choice to the hosting activity through ImagePickerDialogEvent. The caller opens
 * it with show(manager, useGallery). The flag reaches the layout through LiveData that onSyncViews
 * binds, and each of the three buttons closes the sheet.
 */
package vn.solbetor.androidx.shared.screens.dialogs

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import vn.solbetor.androidx.shared.R
import vn.solbetor.androidx.shared.screens.fragments.BindingRoundedBSD
import vn.solbetor.androidx.shared.databinding.DialogImagePickerBinding

class ImagePickerDialog :
    BindingRoundedBSD<DialogImagePickerBinding>(R.layout.dialog_image_picker) {

    /**
     * Set in onAttach from the host activity and used by every click handler, so the host activity
     * must implement ImagePickerDialogEvent.
     */
    private lateinit var callBack: ImagePickerDialogEvent
    private val _useGallery = MutableLiveData(true)
    private val useGallery: LiveData<Boolean> = _useGallery
    /**
     * Stays true from show until onDetach, so a second show before the sheet becomes visible is
     * ignored.
     */
    private var showPending = false

    override fun onAttach(context: Context) {

        try {
            callBack = activity as ImagePickerDialogEvent
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onAttach(context)
    }

    override fun onDetach() {
        super.onDetach()
        showPending = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not close the sheet; only its buttons do.
        isCancelable = false
    }

    override fun onSyncViews() {
        super.onSyncViews()
        binding.pickFromCamera.setOnClickListener {
            callBack.onPickImageFromCameraClicked()
            dismissAllowingStateLoss()
        }

        binding.pickFromGallery.setOnClickListener {
            callBack.onPickImageFromGalleryClicked()
            dismissAllowingStateLoss()
        }

        // Cancel dismisses first and then notifies, the reverse order of the two pick buttons.
        binding.textCancel.setOnClickListener {
            dismissAllowingStateLoss()
            callBack.cancel()
        }
        binding.useGallery = useGallery
    }

    fun show(manager: FragmentManager,useGallery: Boolean) {
        if (isVisible || showPending) return
        super.show(manager, TAG)
        showPending = true
        // postValue delivers later on the main thread, so the layout may first show the previous
        // value, which starts as true.
        _useGallery.postValue(useGallery)
    }

    interface ImagePickerDialogEvent {
        fun onPickImageFromCameraClicked()
        fun onPickImageFromGalleryClicked()
        fun cancel()
    }
}
