/*
 * Shows either a web page or an HTML snippet in a WebView, chosen by the TAG_CONTENT extra that
 * start passes in. onSyncData reads the extras, sets the toolbar title and picks how to load.
 * onSyncViews sets up the WebView so that a finished page hides the loading indicator.
 * onSyncEvents makes the toolbar's left button go back. HTTPS pages load only after an ID token
 * arrives, and the token is sent with platform, device and app-version headers.
 */
package vn.solbetor.androidx.shared.screens.activities

import android.content.Context
import android.webkit.URLUtil
import android.webkit.WebView
import org.jetbrains.anko.intentFor
import vn.solbetor.androidx.shared.R
import vn.solbetor.androidx.shared.data.GoogleService
import vn.solbetor.androidx.shared.databinding.ActivityWebViewBinding
import vn.solbetor.androidx.shared.utils.CommonUtils
import vn.solbetor.androidx.shared.utils.Consumer
import vn.solbetor.androidx.shared.utils.NetworkUtils
import vn.solbetor.androidx.shared.utils.PrefsUtils
import vn.solbetor.androidx.shared.utils.WebViewUtils

class WebViewActivity : BindingCoreActivity<ActivityWebViewBinding>(R.layout.shared_activity_web_view) {

    /**
     * Set in onSyncData before any load, and read again later inside the token callback.
     */
    private lateinit var content: String

    private fun loadDataWithBaseURL(content: String) {
        // The asset base URL lets relative references in the formatted HTML resolve against the
        // app's assets folder.
        val realContent = CommonUtils.formatWithFont(content = content, fontFileName = "roboto_regular", fileExtension = "ttf")

        binding.webView.loadDataWithBaseURL("file:///android_asset/", realContent, "text/html; charset=UTF-8", "utf-8", "about:blank")
    }

    override fun onSyncData() {
        super.onSyncData()

        // Fallback for an absent extra; start never launches with null or empty content, so this
        // only matters for other launchers.
        this.content = intent.getStringExtra(TAG_CONTENT) ?: "https://app.example"

        val title = intent.getStringExtra(TAG_TITLE)
        // A null or empty title falls back to the notification string resource.
        if (title.isNullOrEmpty()) {
            binding.toolbar.setTitle(getString(R.string.common_notification), withBack = true)
        } else {
            binding.toolbar.setTitle(text = title, withBack = true)
        }

        //render UI after binding
        if (URLUtil.isNetworkUrl(content)) {
            // Shown for every network URL; the onPageFinished callback set in onSyncViews hides
            // it.
            showLoading(true)
            if (NetworkUtils.isNetworkAvailable() && !URLUtil.isHttpsUrl(content)) {
                binding.webView.loadUrl(content)
            } else if (NetworkUtils.isNetworkAvailable()) {
                // For HTTPS the load waits for the token, and the token sent in the headers may be
                // null.
                GoogleService.getIdTokenAsync(object : Consumer<String> {
                    override fun accept(idToken: String?) {
                        binding.webView.loadUrl(content, hashMapOf("x-platform" to "android",
                                "x-device-id" to PrefsUtils.self().getDeviceId(),
                                "x-app-version" to PrefsUtils.self().getAppVersionName(),
                                "x-access-token" to idToken))
                    }
                })
            } else {
                // Offline, the URL string itself is handed over as HTML body text rather than
                // fetched.
                loadDataWithBaseURL(content)
            }
        } else {
            // Content that is not a network URL is treated as an HTML body.
            loadDataWithBaseURL(content)
        }
    }

    override fun onSyncEvents() {
        super.onSyncEvents()

        binding.toolbar.onLeftClickListener {
            onBackPressed()
        }
    }

    override fun onSyncViews() {
        super.onSyncViews()

        val webView: WebView = binding.webView
        // Hiding the spinner is tied to page completion here, not to when the load starts.
        WebViewUtils.applySettingForWebView(webView = webView, onPageFinished = {
            showLoading(false)
        })
    }

    companion object {
        const val TAG_CONTENT = "TAG_CONTENT"
        const val TAG_TITLE = "TAG_TITLE"

        @JvmStatic
        fun start(context: Context, title: String?, content: String?) {
            // Null or empty content opens nothing, so the activity is never shown blank.
            if (content.isNullOrEmpty()) {
                return
            }

            // Both values go in as intent extras, and the title may be null.
            context.startActivity(context.intentFor<WebViewActivity>(TAG_CONTENT to content, TAG_TITLE to title))
        }
    }
}
