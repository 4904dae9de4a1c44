package web;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import baseui.BaseActivity2;
import wendu.webviewjavascriptbridge.WVJBWebView;

/**
 * The base of the web page screens (policy, agreement, register, SSO): a WVJBWebView under the
 * title bar, with a spinner while a page loads. Its hooks: onWebViewCreated when the view is
 * made, registerJavaScript to add bridge handlers and load the first page, onWebViewReady and
 * then onWebViewLoaded (the web view set up, once) after that; interceptUrl for each link the page
 * follows, onUrlChanged for each page in the history, onPageLoaded when a page has finished.
 */
public abstract class BaseWebActivity extends BaseActivity2 {

    /** The screen's log tag. */
    protected final String TAG = getClass().getSimpleName();

    private WVJBWebView webView;
    private ProgressBar progressBar;
    private boolean foreground;

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        FrameLayout container = new FrameLayout(this);
        webView = new WVJBWebView(this);
        container.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        progressBar = new ProgressBar(this);
        progressBar.setVisibility(View.GONE);
        container.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(container);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                interceptUrl(request.getUrl().toString());
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                setIsLoading(true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                setIsLoading(false);
                onPageLoaded(view, url);
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                onUrlChanged(url);
            }
        });
        super.onCreateContent(savedInstanceState);
        initData(savedInstanceState);
        onWebViewCreated(webView);
        registerJavaScript(webView);
        onWebViewReady(webView);
        onWebViewLoaded(webView);
    }

    public void onWebViewCreated(WVJBWebView webView) {
    }

    public void initData(Bundle savedInstanceState) {
    }

    /** Adds the page's bridge handlers; screens load their first page here too. */
    public void registerJavaScript(WVJBWebView webView) {
    }

    public void onWebViewReady(WVJBWebView webView) {
    }

    public void onWebViewLoaded(WVJBWebView webView) {
    }

    public void onPageLoaded(WebView webView, String url) {
    }

    public void onUrlChanged(String url) {
    }

    public void interceptUrl(String url) {
    }

    public WVJBWebView getWebView() {
        return webView;
    }

    public void loadUrl(String url) {
        if (webView != null && !TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    public void loadPage(String url) {
        loadUrl(url);
    }

    /** Shows the agreement: its page when given its address, else its HTML text. */
    public void loadAgreement(String content) {
        if (URLUtil.isNetworkUrl(content)) {
            loadUrl(content);
        } else if (webView != null) {
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
    }

    public void setIsLoading(boolean loading) {
        if (progressBar != null) {
            progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    public boolean isForeground() {
        return foreground;
    }

    // The head bar is the title bar, by slot

    public void setHeadBarText(int slot, int textRes) {
        setTitleBarTextRes(slot, textRes);
    }

    public void setHeadBarVisibility(int slot, int visibility) {
        setTitleBarItemVisibility(slot, visibility);
    }

    public void setHeadBarBackground(int slot, int drawableRes) {
        setTitleBarBackground(slot, drawableRes);
    }

    public void setHeadBarClickListener(int slot, View.OnClickListener listener) {
        setTitleBarClickListener(slot, listener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        foreground = true;
    }

    @Override
    protected void onPause() {
        foreground = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
