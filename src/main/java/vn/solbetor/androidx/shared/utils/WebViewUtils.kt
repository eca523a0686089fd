/*
 * Sets up a WebView for in-app pages. A single call installs a Chrome client that logs console
 * output and grows the cache quota, plus a view client that keeps every link inside the same view
 * and reports when a page has loaded. It also sets encoding, JavaScript, DOM storage, cache, file
 * access, zoom and scrollbar options.
 */
package vn.solbetor.androidx.shared.utils

import android.os.Build
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import timber.log.Timber

object WebViewUtils {

    @JvmStatic
    fun applySettingForWebView(webView: WebView, onPageFinished: (() -> Unit)?) {
        // setWebContentsDebuggingEnabled exists only from KitKat on, so older devices skip the
        // call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(false)
        }

        webView.webChromeClient = BrowserWebClient()
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The caller's callback runs after the base handling and is skipped when it is
                // null.
                onPageFinished?.invoke()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String
            ): Boolean {
                // Each navigation is loaded into this same view. Returning true stops the system
                // from handing the URL to another app.
                view.loadUrl(url)
                return true
            }
        }

        webView.settings.defaultTextEncodingName = "utf-8"
        webView.settings.javaScriptEnabled = true
        webView.settings.loadsImagesAutomatically = true
        webView.settings.setSupportZoom(false)
        webView.settings.useWideViewPort = false

        webView.settings.loadWithOverviewMode = true
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false
        webView.settings.builtInZoomControls = false
        webView.settings.displayZoomControls = false
        webView.settings.domStorageEnabled = true
        webView.context.cacheDir.absolutePath
        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        webView.settings.allowFileAccess = true
    }


    class BrowserWebClient : WebChromeClient() {
        override fun onConsoleMessage(cm: ConsoleMessage): Boolean {
            // Console output goes to the debug log with its source and line. Returning true marks
            // the message as handled.
            Timber.d("${cm.message()} at ${cm.sourceId()} : ${cm.lineNumber()}")
            return true
        }

        override fun onReachedMaxAppCacheSize(
            spaceNeeded: Long,
            totalUsedQuota: Long,
            quotaUpdater: WebStorage.QuotaUpdater
        ) {
            // The quota is set to twice the space needed: a 5 MB request gives 10 MB.
            quotaUpdater.updateQuota(spaceNeeded * 2)
        }
    }
}
