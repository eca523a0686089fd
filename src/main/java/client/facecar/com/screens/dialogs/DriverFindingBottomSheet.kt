/*
 * Asks for a phone number in a bottom sheet and returns it through a callback. The view is
 * data-bound to a DataHolder, which keeps the typed text and enables submission only while
 * PhoneUtils accepts the number. confirm dismisses the sheet, passes the text to the callback
 * registered by show(manager, callBack), and clears the input.
 */
package client.facecar.com.screens.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import client.facecar.com.R
import client.facecar.com.databinding.DialogBottomDriverFindingBinding
import vn.solbetor.androidx.shared.libs.validator.PhoneUtils
import vn.solbetor.androidx.shared.screens.dialogs.RoundedBottomSheetDialogFragment
import vn.solbetor.androidx.shared.utils.autoCleared

class DriverFindingBottomSheet : RoundedBottomSheetDialogFragment() {

    companion object {
        private val TAG = DriverFindingBottomSheet::class.java.simpleName
    }

    private var binding: DialogBottomDriverFindingBinding by autoCleared()
    private lateinit var mCallBack: (phone: String) -> Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_driver_finding, container, false)
        // A lifecycle owner is required for LiveData expressions in the layout to update the
        // views.
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The holder is created once the view exists, and it keeps a reference back to this sheet
        // so confirm can dismiss it.
        binding.data = DataHolder(this)
    }

    fun show(manager: FragmentManager, callBack: (phone: String) -> Unit) {
        super.show(manager, TAG)
        // The callback is stored after showing, and confirm checks isInitialized so that it
        // tolerates the callback being absent.
        mCallBack = callBack
    }

    class DataHolder(private val driverFindingBottomSheet: DriverFindingBottomSheet) {
        val input = MutableLiveData<String>()

        private val _submitButtonEnable: MutableLiveData<Boolean> =
            MutableLiveData<Boolean>().apply { this.postValue(false) }
        val submitButtonEnable: LiveData<Boolean> = _submitButtonEnable

        private val mediatorDataChanged: MediatorLiveData<String> =
            MediatorLiveData<String>().apply {
                addSource(input) { newText ->
                    _submitButtonEnable.postValue(PhoneUtils.isValidNumber(newText))
                    this.value = newText
                }
            }

        fun clear() {
            // Posting an empty string runs through the mediator, so the enabled state is
            // recomputed for the cleared text.
            input.postValue("")
        }

        fun confirm() {
            driverFindingBottomSheet.dismiss()
            if (driverFindingBottomSheet::mCallBack.isInitialized) {
                // input.value.toString() yields the text "null" if no value was ever set.
                driverFindingBottomSheet.mCallBack.invoke(input.value.toString())
            }
            clear()
        }

        init {
            // MediatorLiveData only listens to its sources while it is observed; this empty
            // permanent observer keeps the addSource handler running.
            mediatorDataChanged.observeForever {}
        }
    }
}
