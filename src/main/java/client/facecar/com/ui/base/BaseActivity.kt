/*
 * Base activity that owns a single, lazily created progress dialog shared by all its loading
 * calls. The dialog is dismissed on pause and on destroy, so it is not left showing over a screen
 * that is leaving.
 */
package client.facecar.com.ui.base

import androidx.appcompat.app.AppCompatActivity
import timber.log.Timber
import vn.solbetor.androidx.shared.extensions.hideKeyboardIfNeed
import vn.solbetor.androidx.shared.screens.dialogs.ProgressDialog

open class BaseActivity : AppCompatActivity() {
    private var progressDialog: ProgressDialog? = null

    /**
     * This only logs the message through Timber; nothing is shown to the user.
     */
    protected fun showError(message: String) {
        Timber.e(message)
    }

    fun dismissLoading() {
        showLoading(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissLoading()
    }

    override fun onPause() {
        super.onPause()
        showLoading(false)
    }

    /**
     * The keyboard is hidden first so that it does not stay over the loading dialog.
     */
    fun showLoading() {
        this.hideKeyboardIfNeed()
        this.showLoading(true)
    }

    /**
     * The same dialog instance is reused across calls; asking to hide it before one was ever
     * created does nothing.
     */
    fun showLoading(isShow: Boolean) {
        if (isShow) {
            if (progressDialog == null) progressDialog = ProgressDialog()
            progressDialog?.show(supportFragmentManager)
        } else if (progressDialog != null) {
            progressDialog?.dismiss()
        }
    }
}
