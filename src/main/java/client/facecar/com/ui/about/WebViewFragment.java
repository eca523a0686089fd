/*
 * Shows a web page whose address comes from the "data" fragment argument.
 * BaseFragment.onViewCreated binds the views before the body here runs, so the fields are usable
 * right after the super call. A missing address or a load error reveals the empty view. A followed
 * link shows the loading dialog, and a finished page hides it. onDestroyView tears the WebView
 * down after the base class has run.
 */
package client.facecar.com.ui.about;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.OnClick;

import client.facecar.com.R;
import client.facecar.com.ui.base.BaseFragment;

public class WebViewFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.web_view_fragment, container, false);
    }

    @Bind(R.id.lable_activity)
    TextView tvLabel;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvLabel.setText("Ridego");
        // Arguments must have been set by whoever created the fragment. A missing or empty "data"
        // value shows only the empty view and leaves the WebView unloaded.
        String url = getArguments().getString("data");
        if (TextUtils.isEmpty(url)) {
            viewEmpty.setVisibility(View.VISIBLE);
            return;
        }

        if (!url.contains("https://") && !url.contains("http://")) {
            url = "http://" + url;
        }
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.getSettings().setLoadWithOverviewMode(true);
        mWebview.getSettings().setUseWideViewPort(true);
        mWebview.setWebViewClient(
                new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        dismissLoading();
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        viewEmpty.setVisibility(View.VISIBLE);
                        dismissLoading();
                    }

                    // Keeps every followed link inside this WebView: the loading dialog is shown,
                    // the new address is loaded here, and returning true stops the default
                    // handling.
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        hideKeyboardAndShowLoading();
                        view.loadUrl(url);
                        return true;
                    }
                }
        );
        mWebview.loadUrl(url);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super. Timers are not paused here: pauseTimers would pause them for every
        // WebView in the process, and destroy releases this one.
        mWebview.clearHistory();
        mWebview.clearCache(true);
        // Loading about:blank replaces the current page before destroy, and clearCache(true) also
        // removes cached disk files.
        mWebview.loadUrl("about:blank");
        mWebview.destroy();
        mWebview = null;
    }

    @Bind(R.id.webview)
    WebView mWebview;

    @Bind(R.id.view_empty)
    View viewEmpty;

    /**
     * mActivity is assigned in BaseFragment.onCreate only when the host is a PreBookingActivity.
     */
    @OnClick(R.id.back)
    void clickBack() {
        mActivity.popFragments();
    }

}
