/*
 * Turns view-model state into UI for a fragment: render drives the loading dialog, error toasts,
 * the timeout message and vibration from one UIViewState. One ProgressDialog is made on first use
 * and then reused through childFragmentManager. Subscriptions go into a CompositeDisposable that
 * is cleared, not disposed, when the view goes, so the same fragment can take new ones once a new
 * view is created.
 */
package vn.solbetor.androidx.shared.screens.fragments

import android.os.Bundle
import android.view.View
import android.widget.Toast
import dagger.android.support.DaggerFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import vn.solbetor.androidx.shared.R
import vn.solbetor.androidx.shared.extensions.formatHtml
import vn.solbetor.androidx.shared.extensions.hideKeyboardIfNeed
import vn.solbetor.androidx.shared.screens.common.UIBehaviour
import vn.solbetor.androidx.shared.screens.dialogs.ProgressDialog
import vn.solbetor.androidx.shared.utils.CommonUtils
import vn.solbetor.androidx.shared.utils.NetworkUtils
import vn.solbetor.androidx.shared.vm.HasDisposableManager
import vn.solbetor.androidx.shared.vm.UIViewState

/**
 * Base fragment: once the view exists it runs onSyncViews, then onSyncEvents, then onSyncData,
 * like CoreActivity does in onCreate. Subscriptions added here are cleared with the view.
 */
open class CoreFragment : DaggerFragment(), UIBehaviour, HasDisposableManager {

    override val TAG: String get() = javaClass.name

    /**
     * A var because getCompositeDisposable swaps in a new container once this one is disposed.
     */
    private var compositeDisposable = CompositeDisposable()

    /**
     * Null until the first showLoading(true), then kept for the fragment's lifetime.
     */
    private var progressDialog: ProgressDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onSyncViews()
        onSyncEvents()
        onSyncData()
    }

    override fun onPause() {
        super.onPause()
        hideKeyboardIfNeed()
    }

    override fun onDestroyView() {
        // The loading dialog and the subscriptions belong to this view.
        try {
            dismissLoading()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs before super so subscriptions stop while the view still exists.
        dispose()
        super.onDestroyView()
    }

    override fun onSyncViews() {
    }

    override fun onSyncEvents() {
    }

    override fun onSyncData() {
    }

    override fun doNotCare() {
    }

    override fun makeVibrator() {
        CommonUtils.makeVibrator(requireContext())
    }

    override fun render(viewState: UIViewState) {
        // Called on every state, so a state with isLoading false dismisses a dialog left open by
        // an earlier state.
        showLoading(viewState.isLoading)
        // Any non-null value shows a toast, an empty string included, which showError turns into
        // generic text.
        viewState.isError?.let {
            showError(it)
        }
        if (viewState.isTimeout)
            showTimeout(getString(R.string.common_error_connect))
        if (viewState.isVibrator)
            makeVibrator()
    }

    fun showLoadingAndHideKeyboard() {
        hideKeyboardIfNeed()
        showLoading(true)
    }

    fun dismissLoading() {
        showLoading(false)
    }

    override fun showLoading(isShow: Boolean) = showLoading(isShow, 0L)

    override fun showLoading(isShow: Boolean, timeout: Long) {
        if (isShow) {
            // Needs a host: a detached fragment shows nothing.
            if (!isAdded) return
            if (progressDialog == null)
                progressDialog = ProgressDialog()
            progressDialog?.show(childFragmentManager, timeout)
        } else if (progressDialog?.isAdded == true) {
            progressDialog?.dismiss()
        }
    }

    override fun showError(message: String?) {
        val context = context ?: return
        // A null or empty message falls back to generic text chosen by connectivity, as in
        // CoreActivity.
        val errMsg = if (message.isNullOrEmpty()) {
            if (NetworkUtils.isNetworkAvailable()) getString(R.string.common_error_unknown)
            else getString(R.string.common_error_connect)
        } else message
        Toast.makeText(context, errMsg.formatHtml(), Toast.LENGTH_LONG).show()
    }

    override fun showTimeout(message: String?) {
        // A timeout shows the same long toast as an error.
        showError(message)
    }

    override fun getCompositeDisposable(): CompositeDisposable {
        // An add to a disposed container would dispose the new subscription at once, so it is
        // replaced first.
        if (compositeDisposable.isDisposed) compositeDisposable = CompositeDisposable()
        return compositeDisposable
    }

    override fun addToDisposable(disposable: Disposable) {
        getCompositeDisposable().add(disposable)
    }

    override fun dispose() {
        // clear() disposes every held subscription but leaves the container open for later adds.
        getCompositeDisposable().clear()
    }
}
