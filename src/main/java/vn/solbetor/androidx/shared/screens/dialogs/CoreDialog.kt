/*
 * Dialog whose texts and callbacks come from a CoreDialogBundle held in LiveData. show adds the
 * fragment and posts the bundle, and onSyncViews binds the layout to that LiveData. onSyncEvents
 * wires the close, cancel and OK taps; each one dismisses first and then runs the matching bundle
 * callback if present.
 */
package vn.solbetor.androidx.shared.screens.dialogs

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import vn.solbetor.androidx.shared.R
import vn.solbetor.androidx.shared.databinding.DialogCoreBinding
import vn.solbetor.androidx.shared.extensions.formatHtml
import vn.solbetor.androidx.shared.extensions.rxOnClick

/**
 * Dialog showing a [CoreDialogBundle] with close, cancel and OK actions
 *
 */
class CoreDialog : BindingDialogFragment<DialogCoreBinding>(R.layout.dialog_core) {

  private val _bundle = MutableLiveData<CoreDialogBundle?>()
  private val bundle: LiveData<CoreDialogBundle?> = _bundle

  override fun onSyncEvents() {
    super.onSyncEvents()
    binding.textCancel.formatHtml(
      if (bundle.value?.noButtonTitle.isNullOrEmpty()) {
        getString(R.string.common_close)
      } else {
        bundle.value?.noButtonTitle
      }
    )
    // The click handlers read the bundle when tapped, so they see the value posted by show.
    binding.imageClose.rxOnClick { dismiss(); _bundle.value?.dismissButton?.invoke() }
    binding.textCancel.rxOnClick { dismiss(); _bundle.value?.noButton?.invoke() }
    binding.textOk.rxOnClick { dismiss(); _bundle.value?.yesButton?.invoke() }
  }

  override fun onSyncViews() {
    super.onSyncViews()
    binding.bundle = bundle
  }

  /**
   * Ignored while already added; a null bundle leaves the dialog cancelable and with no callbacks.
   */
  fun show(manager: FragmentManager, bundle: CoreDialogBundle?) {
    if (this.isAdded) return
    super.show(manager, CoreDialog::class.java.name)
    isCancelable = bundle?.isCancelable ?: true
    _bundle.postValue(bundle)
  }
}
