/*
 * Base bottom sheet that turns a UIViewState into loading, error toast, timeout and vibration
 * feedback, and hides the keyboard when paused or dismissed. Subclasses override the three sync
 * hooks and may override showLoading, which does nothing here. Subscriptions go into a single
 * CompositeDisposable that is cleared rather than disposed, so the same container keeps working
 * after a clear.
 */
package vn.solbetor.androidx.shared.screens.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import vn.solbetor.androidx.shared.R
import vn.solbetor.androidx.shared.extensions.hideKeyboardIfNeed
import vn.solbetor.androidx.shared.screens.common.UIBehaviour
import vn.solbetor.androidx.shared.utils.CommonUtils
import vn.solbetor.androidx.shared.vm.HasDisposableManager
import vn.solbetor.androidx.shared.vm.UIViewState

/**
 * Base rounded bottom sheet. It runs the sync hooks once the view exists and keeps Rx
 * subscriptions until dismiss or until the view is destroyed.
 */
open class RoundedBottomSheetDialogFragment : BottomSheetDialogFragment(), UIBehaviour, HasDisposableManager {

    private var compositeDisposable = CompositeDisposable()

    /**
     * A disposed CompositeDisposable disposes anything added to it at once, so a fresh one
     * replaces it here.
     */
    override fun getCompositeDisposable(): CompositeDisposable {
        if (compositeDisposable.isDisposed) compositeDisposable = CompositeDisposable()
        return compositeDisposable
    }

    override val TAG: String
        get() = javaClass.name

    override fun onSyncViews() {}
    override fun onSyncEvents() {}

    override fun onSyncData() {}

    /**
     * The checks run in order and more than one can fire: an error and a timeout in the same state
     * give two toasts.
     */
    override fun render(viewState: UIViewState) {
        showLoading(viewState.isLoading)
        viewState.isError?.apply {
            showError(this)
        }
        if (viewState.isTimeout) {
            // The timeout message is always the fixed connection-error string, whatever the state
            // carries.
            showTimeout(getString(R.string.common_error_connect))
        }
        if (viewState.isVibrator) {
            makeVibrator()
        }
    }

    /**
     * Calling clear instead of dispose keeps the container usable for later subscriptions.
     */
    override fun dispose() {
        getCompositeDisposable().clear()
    }

    /**
     * The hooks run in this order, views, events, then data, so data code can use views that were
     * already set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onSyncViews()
        onSyncEvents()
        onSyncData()
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    /**
     * Uses the theme from getTheme, which is the rounded bottom sheet style.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun showLoading(isShow: Boolean) {
        /* Do nothing */
    }

    override fun showLoading(isShow: Boolean, timeout: Long) {


    }

    /**
     * A null or empty message falls back to the generic unknown-error string.
     */
    override fun showError(message: String?) {
        if (message.isNullOrEmpty()) {
            Toast.makeText(requireActivity(), R.string.common_error_unknown, Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(requireActivity(), message, Toast.LENGTH_LONG).show()
        }
    }

    override fun showTimeout(message: String?) {
        showError(message)
    }

    override fun doNotCare() {
        /* Do nothing */
    }

    override fun onPause() {
        super.onPause()
        hideKeyboardIfNeed(this)
    }

    override fun addToDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    override fun makeVibrator() {
        CommonUtils.makeVibrator(requireContext())
    }

    override fun onDestroyView() {
        // Subscriptions are cleared before the superclass destroys the view.
        dispose()
        super.onDestroyView()
    }

    override fun dismiss() {
        // The keyboard is hidden and subscriptions are cleared before the sheet closes.
        hideKeyboardIfNeed(this)
        dispose()
        super.dismiss()
    }


}
