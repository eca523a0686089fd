/*
 * Shows an HTML verification form, passed in as a navigation argument, inside a WebView and
 * reports a successful top-up to the activity-scoped RechargeViewModel. onCreateView inflates the
 * binding. onSyncViews then configures the WebView and loads the form, which relies on that
 * binding already being set. Each time a page finishes loading, the WebView client reads the page
 * URL's status query parameter. The chrome client toggles the loading indicator as load progress
 * changes.
 */
package vn.solbetor.androidx.mobile.screens.fragments

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import timber.log.Timber
import vn.solbetor.androidx.mobile.R
import vn.solbetor.androidx.mobile.databinding.FragmentRechargeVerifyBinding
import vn.solbetor.androidx.mobile.vm.RechargeViewModel
import vn.solbetor.androidx.shared.screens.fragments.CoreFragment
import vn.solbetor.androidx.shared.utils.autoCleared
import javax.inject.Inject

class RechargeVerifyFragment : CoreFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var binding: FragmentRechargeVerifyBinding by autoCleared()
    private val params: RechargeVerifyFragmentArgs by navArgs()
    /**
     * Scoped to the hosting activity through requireActivity(), so other fragments of that
     * activity get the same instance; first access needs the fragment attached and
     * viewModelFactory already injected.
     */
    private val viewModel: RechargeViewModel by lazy {
        ViewModelProviders.of(
            requireActivity(),
            viewModelFactory
        ).get(RechargeViewModel::class.java)
    }

    @SuppressLint("SetJavaScriptEnabled", "ObsoleteSdkInt")
    private fun initWebView() {
        // Clears the cache and history so each verification starts without pages from an earlier
        // load.
        binding.webview.clearCache(true)
        binding.webview.clearHistory()
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webview.settings.loadsImagesAutomatically = true
        binding.webview.settings.domStorageEnabled = true
        binding.webview.settings.loadWithOverviewMode = true
        binding.webview.settings.useWideViewPort = true
        binding.webview.settings.allowFileAccess = true

        binding.webview.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // A failure while parsing or reading the query is only logged through Timber, so
                // the callback never throws.
                try {
                    val uri = Uri.parse(url.toString())
                    if (uri != null) {
                        val status = uri.getQueryParameter("status")
                        // Only an exact match counts: a URL ending "?status=SUCCESS" notifies, but
                        // "status=success" or no status does not; this runs on every finished
                        // page, so each matching page notifies again.
                        if (status != null && status.isNotEmpty() && status == "SUCCESS") {
                            viewModel.notifyTopupSuccess()
                        }
                    }
                }catch (e: Exception){
                    Timber.e(e)
                }
                Log.d("### web", url.toString())
            }
        }

        binding.webview.webChromeClient = object : WebChromeClient() {

            override fun onProgressChanged(view: WebView, progress: Int) {
                // The indicator is shown on every progress update and hidden only at 100, so it
                // stays visible until a load completes.
                showLoading(true)
                // auto cancel loading when progress equals 100
                if (progress == 100) {
                    showLoading(false)
                }
            }
        }
        binding.webview.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webview.requestFocus(View.FOCUS_DOWN)
        // formVerify must be set in the arguments; the !! throws NullPointerException when it is
        // null.
        val formVerify = params.formVerify!!
        // Loads the HTML string with a fixed base URL, so relative links and form actions resolve
        // against that host.
        binding.webview.loadDataWithBaseURL("https://dps-staging.napas.com.vn", formVerify, "text/html", "utf-8", ""
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_recharge_verify,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Sets the title on every resume through the shared view model.
        viewModel.toolbarTitle(getString(R.string.s_verify))
    }

    override fun onSyncViews() {
        super.onSyncViews()
        initWebView()
        val formVerify = params.formVerify
        Log.d("### web\n", formVerify ?:"")
    }
}
