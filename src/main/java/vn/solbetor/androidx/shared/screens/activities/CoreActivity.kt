/*
 * Base activity for screens. onCreate runs three sync hooks in the order views, events, data, and
 * subclasses override them to build the UI, wire listeners and load content. render maps a
 * UIViewState onto a shared progress dialog, error toasts, a timeout message and vibration.
 * Starting and finishing activities adds slide transitions. The back key can be switched off per
 * screen.
 */
package vn.solbetor.androidx.shared.screens.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import dagger.android.support.DaggerAppCompatActivity
import vn.solbetor.androidx.shared.R
import vn.solbetor.androidx.shared.extensions.formatHtml
import vn.solbetor.androidx.shared.extensions.hideKeyboardIfNeed
import vn.solbetor.androidx.shared.screens.common.UIBehaviour
import vn.solbetor.androidx.shared.screens.dialogs.CoreDialog
import vn.solbetor.androidx.shared.screens.dialogs.CoreDialogBundle
import vn.solbetor.androidx.shared.screens.dialogs.ProgressDialog
import vn.solbetor.androidx.shared.utils.CommonUtils
import vn.solbetor.androidx.shared.utils.LocaleUtils
import vn.solbetor.androidx.shared.utils.NetworkUtils
import vn.solbetor.androidx.shared.vm.UIViewState

open class CoreActivity : DaggerAppCompatActivity(), UIBehaviour {

    private fun overridePendingTransitionEnter() {
        overridePendingTransition(R.anim.anim_slide_from_right, R.anim.anim_slide_to_left)
    }

    private fun overridePendingTransitionExit() {
        overridePendingTransition(R.anim.anim_slide_from_left, R.anim.anim_slide_to_right)
    }

    //region override base
    override val TAG: String get() = javaClass.name

    private var progressDialog: ProgressDialog? = null

    /**
     * Replaces whatever is in containerID and pushes the change onto the back stack, tagged with
     * the fragment's class name. commitAllowingStateLoss lets this run after state is saved, at
     * the cost that the change may not be restored. A null fragment is ignored.
     */
    fun addFragment(fragment: Fragment?, containerID: Int) {
        if (fragment == null) return
        val fragmentTag = fragment.javaClass.name
        val fragTrans = supportFragmentManager.beginTransaction()
        fragTrans.replace(containerID, fragment, fragmentTag)
        fragTrans.addToBackStack(fragmentTag)
        fragTrans.commitAllowingStateLoss()
    }

    override fun attachBaseContext(newBase: Context?) {
        // The localized context is attached when available, otherwise the original base context
        super.attachBaseContext(LocaleUtils.self()?.setLocale(newBase) ?: newBase)
    }

    override fun doNotCare() {
    }

    private var backAllowed = true

    /**
     * With false the back key does nothing, for a screen the user has to finish first.
     */
    fun setAllowBackStack(allow: Boolean) {
        backAllowed = allow
    }

    override fun onBackPressed() {
        if (backAllowed) super.onBackPressed()
    }

    open fun dismissLoading() {
        showLoading(false)
    }

    override fun finish() {
        super.finish()
        // The exit animation is set after super.finish so it becomes the transition used for this
        // close.
        overridePendingTransitionExit()
    }

    override fun makeVibrator() {
        CommonUtils.makeVibrator(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views are set up before data so that subclasses can fill adapters created in
        // onSyncViews, as ImagesActivity does.
        onSyncViews()
        onSyncEvents()
        onSyncData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any exception from dismissing the dialog during teardown is printed and swallowed so
        // onDestroy still completes.
        try {
            dismissLoading()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        hideKeyboardIfNeed(this)
    }

    override fun onSyncData() {
    }

    override fun onSyncEvents() {
    }

    override fun onSyncViews() {
    }

    override fun render(viewState: UIViewState) {
        showLoading(viewState.isLoading)
        // An error is shown only when isError is non-null. A timeout always shows the generic
        // connection message, whatever other text the state carries.
        viewState.isError?.let {
            showError(viewState.isError)
        }
        if (viewState.isTimeout)
            showTimeout(getString(R.string.common_error_connect))

        if (viewState.isVibrator)
            makeVibrator()
    }

    override fun showError(message: String?) {
        var errMsg = message ?: ""
        // Null or empty text falls back to a generic message chosen by connectivity: the
        // unknown-error string when a network is available, the connection-error string otherwise.
        if (message.isNullOrEmpty())
            errMsg =
                if (NetworkUtils.isNetworkAvailable()) {
                    getString(R.string.common_error_unknown)
                } else getString(R.string.common_error_connect)
        Toast.makeText(
            this,
            errMsg.formatHtml(),
            Toast.LENGTH_LONG
        ).show()
    }

    open fun showLoading() {
        hideKeyboardIfNeed(this)
        showLoading(true)
    }

    override fun showLoading(isShow: Boolean) = showLoading(isShow, 0L)

    override fun showLoading(isShow: Boolean, timeout: Long) {
        if (isShow) {
            // A single dialog is created on first show and reused afterwards. Hiding only
            // dismisses it if it was ever created, and the one-argument overload passes a timeout
            // of 0L.
            if (progressDialog == null)
                progressDialog = ProgressDialog()
            progressDialog?.show(supportFragmentManager, timeout)
        } else
            progressDialog?.dismiss()
    }

    fun showNetworkError() {
        CoreDialogBundle.showCoreDialog(
            this,
            CoreDialog(),
            supportFragmentManager,
            CoreDialogBundle.Builder().apply {
                this.setTitle(getString(R.string.common_notification))
                this.setIcon(R.drawable.ic_vector_process_error)
                this.setDescription(getString(R.string.common_error_connect))
            }.build()
        )
    }

    override fun showTimeout(message: String?) {
        this.showError(message)
    }

    override fun startActivity(intent: Intent?) {
        try {
            super.startActivity(intent)
            overridePendingTransitionEnter()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun startActivityForResult(intent: Intent?, requestCode: Int) {
        try {
            super.startActivityForResult(intent, requestCode)
            overridePendingTransitionEnter()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

// endregion
}
