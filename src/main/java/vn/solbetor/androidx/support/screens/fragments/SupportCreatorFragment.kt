/*
 * Builds a support request from a title, a body and up to three picked images, then submits it
 * through the shared SupportViewModel. Picked image paths live in a local list whose blank entry
 * is a trailing placeholder slot, and notifyDataChanged keeps that slot and the three-image cap in
 * step with the adapter. On submit, any non-blank paths are uploaded to Firebase storage first and
 * the returned result is passed to createRequest. Title and body watchers show length errors, and
 * the view model's validity flag gates the send button. When the view model generates fixed body
 * text from the service id and trip code, a TextWatcher restores that text whenever the cursor
 * moves into it.
 */
package vn.solbetor.androidx.support.screens.fragments

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions
import timber.log.Timber
import vn.solbetor.androidx.shared.extensions.addTo
import vn.solbetor.androidx.shared.extensions.hideKeyboardIfNeed
import vn.solbetor.androidx.shared.extensions.rxOnClick
import vn.solbetor.androidx.shared.libs.firebase.RxFireBase
import vn.solbetor.androidx.shared.libs.imagepicker.ImagePickerActivity
import vn.solbetor.androidx.shared.libs.imagepicker.ImagePickerBundle
import vn.solbetor.androidx.shared.screens.activities.ImagesActivity
import vn.solbetor.androidx.shared.screens.fragments.BindingCoreFragment
import vn.solbetor.androidx.shared.utils.autoCleared
import vn.solbetor.androidx.shared.utils.FileUtils
import vn.solbetor.androidx.support.R
import vn.solbetor.androidx.support.data.model.SupportTopic
import vn.solbetor.androidx.support.databinding.FragmentSupportCreatorBinding
import vn.solbetor.androidx.support.screens.adapters.SupportImagesAdapter
import vn.solbetor.androidx.support.vm.SupportViewModel

/**
 * The generated permission helpers used here, requestUploadedPermissionWithPermissionCheck and the
 * two-argument onRequestPermissionsResult, come from this annotation processor.
 */
@RuntimePermissions
class SupportCreatorFragment : BindingCoreFragment<FragmentSupportCreatorBinding>(R.layout.fragment_support_creator) {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: SupportViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(SupportViewModel::class.java)
    }
    private val param: SupportCreatorFragmentArgs by navArgs()
    private var topic: SupportTopic? = null
    /**
     * Starts with one blank entry, and new paths are inserted at index 0, so the blank entry stays
     * last. Blank entries are filtered out before uploading and before opening the gallery.
     */
    private val images: ArrayList<String> = arrayListOf("")
    private var adapter by autoCleared<SupportImagesAdapter>()
    /**
     * Both subscriptions are created in onSyncViews and disposed in onDestroyView, so each new
     * view gets fresh watchers.
     */
    private var titleTextChangedDispose: Disposable? = null
    private var contentTextChangedDispose: Disposable? = null

    // Auto-generated content for the chosen service and trip; it is restored when the cursor
    // moves into it.
    private var fixedContent = ""
    /**
     * Used in afterTextChanged to tell whether the cursor sits inside the generated prefix.
     */
    private var lengthOfFixedContent = 0

    /**
     * Enforces the cap by list size: [c,b,a,""] reaches size 4, so the trailing blank is removed,
     * leaving three images and no add slot. After a delete, [b,a] has no blank entry, so one is
     * appended to give [b,a,""].
     */
    private fun notifyDataChanged() {
        // Only the last element is dropped, which is the blank entry because images are always
        // inserted at the front.
        val removedImg = if (images.size == 4) images.removeAt(images.size - 1) else null
        removedImg?.let {
            adapter.submitList(images)
            adapter.notifyDataSetChanged()
            // Returning here keeps the blank entry from being added back while three images are
            // present.
            return
        }
        var addedImg: String? = null
        // The loop only records whether a blank entry exists; return@forEach skips to the next
        // element rather than ending the loop.
        images.forEach {
            if (it.isEmpty()) {
                addedImg = it
                return@forEach
            }
        }
        adapter.submitList(images)
        adapter.notifyDataSetChanged()
        if (addedImg == null) {
            images.add("")
            adapter.submitList(images)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Runs when the camera permission is refused; an error is shown before the base handling runs.
     */
    @OnPermissionDenied(Manifest.permission.CAMERA)
    public override fun doNotCare() {
        showError(getString(R.string.common_permission_status_denied))
        super.doNotCare()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 101 matches the one that requestUploadedPermission passes to the picker;
        // other results and cancellations are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            val imagePath = ImagePickerActivity.parseResultUrl(data?.extras)
            if (imagePath.isNotEmpty()) {
                images.add(0, imagePath.toString())
                notifyDataChanged()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        titleTextChangedDispose?.dispose()
        contentTextChangedDispose?.dispose()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the grant result to the generated dispatcher, which calls
        // requestUploadedPermission once the camera permission is granted.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // The topic is re-read on every resume, and the toolbar falls back to the generic title
        // when the argument carries none.
        topic = param.topic
        viewModel.updateToolbar(topic?.title ?: getString(R.string.support_send_request))
    }

    override fun onSyncData() {
        super.onSyncData()
        adapter.submitList(images)
    }

    override fun onSyncEvents() {
        super.onSyncEvents()
        binding.viewContainer.rxOnClick {
            hideKeyboardIfNeed()
        }
        binding.btnRequest.rxOnClick({
            // Blank entries are dropped, so a request with no images skips the upload and calls
            // createRequest with only the topic id.
            val wrappedImages = images.filter { it.isNotEmpty() }.toMutableList()
            if (wrappedImages.isNotEmpty()) {
                RxFireBase.Common.uploadFilesToFireBaseStorage(wrappedImages, "supports/").doOnSubscribe {
                    showLoadingAndHideKeyboard()
                }.subscribe({
                    viewModel.createRequest(param.topic?.id, it)
                }, {
                    // The upload subscription is added to the view model's composite disposable,
                    // not to a fragment field.
                    showError(it?.message)
                }).addTo(viewModel.compositeDisposable)
            } else {
                viewModel.createRequest(param.topic?.id)
            }
        })
    }

    override fun onSyncViews() {
        super.onSyncViews()
        binding.viewModel = viewModel
        adapter = SupportImagesAdapter(appExecutors, 2, object : SupportImagesAdapter.OnSupportImageCallback {
            override fun onAddImageClicked() {
                requestUploadedPermissionWithPermissionCheck()
            }

            override fun onDeleteImageClicked(url: String) {
                // Deletes the local file for the removed path, then refreshes so the blank add
                // slot can reappear.
                images.takeIf { it.isNotEmpty() }?.let {
                    val imgIndex = images.indexOfFirst { it == url }
                    val removedImg = it.removeAt(imgIndex)
                    removedImg?.let { findImage ->
                        FileUtils.deleteIfExists(findImage)
                        notifyDataChanged()
                    }

                }
            }

            override fun onImageClicked() {
                requireContext().apply {
                    ImagesActivity.start(this, ArrayList(images.filter { it.isNotEmpty() }))
                }
            }
        })
        binding.rvImages.adapter = adapter
        // skipInitialValue keeps the error text hidden until the user edits the field. The title
        // needs at least 4 characters and the body at least 6.
        titleTextChangedDispose = RxTextView.afterTextChangeEvents(binding.edtTitle).skipInitialValue()
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                binding.textTitleError.text = if (it.editable().toString().length < 4) {
                    getString(R.string.support_require_title_min_length)
                } else {
                    null
                }
                // The button state comes from the view model's validity flag, not from the length
                // checks above.
                binding.btnRequest.isEnabled = viewModel.requestOfSupport.value?.isValid ?: false
            }
        contentTextChangedDispose = RxTextView.afterTextChangeEvents(binding.edtContent).skipInitialValue()
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                binding.textContentError.text = if (it.editable().toString().length < 6) {
                    getString(R.string.support_require_content_min_length)
                } else {
                    null
                }
                binding.btnRequest.isEnabled = viewModel.requestOfSupport.value?.isValid ?: false
            }

        // An empty result means no prefix, and then the content watcher is never installed.
        fixedContent = viewModel.generatorContent(param.serviceId, param.tripCode ?: "", requireContext())
        if (fixedContent.isNotEmpty()) {
            lengthOfFixedContent = fixedContent.length
            viewModel.autoGenerateRequestContent(fixedContent)
            binding.edtContent.addTextChangedListener(contentChangeListener)
            binding.edtContent.requestFocus()
        }

        binding.edtContent.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                try {
                    // This places the cursor one character before the end. For empty text it
                    // becomes setSelection(-1), which throws and is only logged.
                    binding.edtContent.setSelection(binding.edtContent.length() - 1)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }

    private val contentChangeListener: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // The watcher detaches itself so that its own edits do not call it again. It
            // reattaches only when the service id is non-zero and the trip code is present;
            // otherwise it stays detached after its first call.
            binding.edtContent.removeTextChangedListener(this)
            if (param.serviceId != 0 && !param.tripCode.isNullOrEmpty()) {
                try {
                    // For example, with a 30-character prefix and the cursor at 11 after typing,
                    // 11 < 30, so the view model is asked to restore the generated text.
                    if (binding.edtContent.selectionStart < lengthOfFixedContent) {
                        viewModel.autoGenerateRequestContent(fixedContent)
                        binding.edtContent.setSelection(binding.edtContent.length() - 1)
                    }
                    binding.edtContent.setSelection(binding.edtContent.length())
                } catch (e: Exception) {
                    Timber.e(e)
                }
                binding.edtContent.addTextChangedListener(this)
            }
        }

    }

    /**
     * Reached only after the camera permission is granted. The picker's own Firebase upload is
     * turned off, because files are uploaded when the request is submitted.
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    fun requestUploadedPermission() {
        ImagePickerActivity.start(this, 101, ImagePickerBundle.Builder().apply {
            uploadPath("supports/")
            isUseGallery(true)
            uploadTimeout(20)
            optimize(100, 1024)
            isNeedUploadToFireBase(false)
        }.build())
    }
}
