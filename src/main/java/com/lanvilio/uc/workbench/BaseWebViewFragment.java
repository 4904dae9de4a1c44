package com.lanvilio.uc.workbench;

import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.lanvilio.base.framework.YlCompatFragment;
import com.lanvilio.module.common.R;

import webcall.WebCallProxy;
import wendu.webviewjavascriptbridge.WVJBWebView;

/**
 * A web page in a fragment: its bridge web view with a progress line, and the proxy through which
 * the page's calls reach the app's services. A page asked for before the view exists loads when
 * it does.
 */
public class BaseWebViewFragment extends YlCompatFragment<Object> {
    protected WVJBWebView mWebView;
    private ProgressBar progressBar;
    private String pendingUrl;
    private WebCallProxy webCallProxy;

    @Override
    public int getLayoutId() {
        return R.layout.bs_fragment_webview;
    }

    @Override
    public void initView(View view) {
        mWebView = view.findViewById(R.id.webview);
        progressBar = view.findViewById(R.id.web_view_pb);
        inflateWebView();
        if (pendingUrl != null) {
            mWebView.loadUrl(pendingUrl);
            pendingUrl = null;
        }
    }

    protected void inflateWebView() {
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                return onFileChooser(webView, filePathCallback);
            }
        });
    }

    /** True when the page's file chooser is taken care of. */
    protected boolean onFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback) {
        return false;
    }

    public void loadUrl(String url) {
        if (mWebView == null) {
            pendingUrl = url;
        } else {
            mWebView.loadUrl(url);
        }
    }

    public WVJBWebView getWebView() {
        return mWebView;
    }

    public WebCallProxy getWebCallProxy() {
        if (webCallProxy == null) {
            webCallProxy = new WebCallProxy();
        }
        return webCallProxy;
    }
}
