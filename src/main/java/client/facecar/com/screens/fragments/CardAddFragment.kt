/*
 * Shows a payment web page for adding a card inside a WebView. The page URL is built
 * asynchronously from the user's auth token. onSyncData requests the token, and each callback
 * loads the page into the WebView only if the fragment is still alive and has a view. On failure
 * it loads the page with an empty fragment. onSyncViews applies shared WebView settings, then
 * switches the view to a hardware layer and hides the loading indicator.
 */
package client.facecar.com.screens.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import client.facecar.com.R
import client.facecar.com.services.UserDataService

import timber.log.Timber

import vn.solbetor.androidx.shared.screens.fragments.CoreFragment
import vn.solbetor.androidx.shared.utils.WebViewUtils

class CardAddFragment : CoreFragment() {
    /**
     * Set false in onDestroy so that a token callback arriving after destruction does not touch
     * the WebView.
     */
    private var isActive = true
    private var currentUrl = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_add_card,
            container,
            false
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        isActive = false
    }

    override fun onSyncData() {
        super.onSyncData()
        UserDataService.shareInstance().getAuthToken(object : UserDataService.OnGetAuthToken {
            override fun onGetAuthFailed(message: String?) {
                val url = "https://web-payment.example/napas/add-card.html#"
                // The view null check has to come before requireView(), because requireView()
                // throws when there is no view.
                if (!isActive || view == null) return
                if (requireView().findViewById<WebView?>(R.id.web_view) == null) return
                requireView().findViewById<WebView>(R.id.web_view).loadUrl(url)
            }

            override fun onGetAuthToken(token: String?) {
                // The auth token is passed to the payment page as the URL fragment
                val url = "https://web-payment.example/napas/add-card.html#$token"
                currentUrl = url
                // currentUrl is recorded even when the fragment is gone or has no view and the
                // load is skipped.
                if (!isActive || view == null) return
                if (requireView().findViewById<WebView>(R.id.web_view) == null) {
                    return
                }
                requireView().findViewById<WebView>(R.id.web_view)?.loadUrl(url)
            }
        })
    }

    override fun onSyncViews() {
        super.onSyncViews()
        if (requireView().findViewById<WebView?>(R.id.web_view) == null) return

        with(requireView().findViewById<WebView>(R.id.web_view)) {
            WebViewUtils.applySettingForWebView(this) {

                // Inside the callback the WebView is looked up again rather than reusing the
                // captured receiver.
                if (requireView().findViewById<WebView?>(R.id.web_view) == null) return@applySettingForWebView

                requireView().findViewById<WebView>(R.id.web_view)
                    .setLayerType(View.LAYER_TYPE_HARDWARE, null)
                // A failure in showLoading is only logged, so it cannot escape the settings
                // callback.
                try {
                    showLoading(false)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }
}
