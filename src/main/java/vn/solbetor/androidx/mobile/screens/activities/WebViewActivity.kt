/*
 * Shows a web page in a WebView, with the address and toolbar title passed as intent extras by
 * start. onSyncData chooses the address and falls back to a fixed default when none is given. When
 * the network is up, it first fetches an ID token asynchronously, then loads the page with
 * platform, device id, app version and token headers. With no network it shows a connection error
 * instead. onSyncViews applies the WebView settings and passes a callback that hides the loading
 * indicator.
 */
package vn.solbetor.androidx.mobile.screens.activities

import android.content.Context
import org.jetbrains.anko.internals.AnkoInternals
import vn.solbetor.androidx.mobile.R
import vn.solbetor.androidx.mobile.databinding.ActivityWebViewBinding
import vn.solbetor.androidx.shared.data.GoogleService
import vn.solbetor.androidx.shared.extensions.activityBinding
import vn.solbetor.androidx.shared.screens.activities.CoreActivity
import vn.solbetor.androidx.shared.utils.CommonUtils
import vn.solbetor.androidx.shared.utils.Consumer
import vn.solbetor.androidx.shared.utils.NetworkUtils
import vn.solbetor.androidx.shared.utils.PrefsUtils
import vn.solbetor.androidx.shared.utils.WebViewUtils

class WebViewActivity : CoreActivity() {
    private val binding by activityBinding<ActivityWebViewBinding>(R.layout.activity_web_view)
    private var url: String? = null
    private var content: String? = null

    companion object {
        const val TAG_URL = "TAG_URL"
        const val TAG_TITLE = "TAG_TITLE"

        @JvmStatic
        fun start(context: Context, title: String?, url: String?) {
            // A null or empty url launches nothing, so this entry point never opens the screen
            // without an address.
            if (url.isNullOrEmpty()) {
                return
            }
            context.startActivity(
                AnkoInternals.createIntent(
                    context, WebViewActivity::class.java,
                    arrayOf(TAG_URL to url, TAG_TITLE to title)
                )
            )
        }
    }

    override fun onSyncData() {
        super.onSyncData()
        url = intent.getStringExtra(TAG_URL)
        if (url.isNullOrEmpty()) {
            url = "https://home.example"
        }
        // A missing title extra leaves the toolbar untouched, while an empty one shows the app
        // name.
        intent.getStringExtra(TAG_TITLE)?.let {
            if (it.isNotEmpty()) {
                binding.toolbar.setTitle(it, true)
            } else {
                binding.toolbar.setTitle(getString(R.string.app_name), true)
            }
        }
        if (url != null) {
            showLoading(true)
            // The page loads only inside the token callback, so loading starts after the token
            // request returns; a null token is still sent as the header value.
            if (NetworkUtils.isNetworkAvailable()) GoogleService.getIdTokenAsync(object : Consumer<String> {
                override fun accept(token: String?) {
                    binding.webView.loadUrl(
                        url!!, hashMapOf(
                            "x-platform" to "android",
                            "x-device-id" to PrefsUtils.self().getDeviceId(),
                            "x-app-version" to PrefsUtils.self().getAppVersionName(),
                            "x-access-token" to token
                        )
                    )
                }
            }) else {
                // Hides the indicator shown just above, since no page load will run to clear it.
                showLoading(false)
                showError(getString(R.string.common_error_connect))
            }
        } else {
            binding.webView.loadDataWithBaseURL(
                "file:///android_asset/",
                CommonUtils.formatWithFont(content!!, "roboto_regular", "ttf"), "text/html; charset=UTF-8", "utf-8", "about:blank"
            )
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
        binding.lifecycleOwner = this
        // The lambda hides the loading indicator that onSyncData shows; when it runs is decided by
        // WebViewUtils.
        WebViewUtils.applySettingForWebView(binding.webView) {
            showLoading(false)
        }
    }
}
