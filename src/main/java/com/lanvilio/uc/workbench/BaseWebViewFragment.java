package com.lanvilio.uc.workbench;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanvilio.base.framework.YlCompatFragment;
import com.lanvilio.module.common.R;

import network.NetworkErrorCodes;
import res.LayoutRes;
import webcall.WebCallProxy;
import wendu.webviewjavascriptbridge.WVJBWebView;

/**
 * A web page in a fragment: its bridge web view with a progress line, and the proxy through which
 * the page's calls reach the app's services. A page asked for before the view exists loads when
 * it does. A page that fails to load, or has no address, gives way to the error view (the
 * fragment's own error layout in it), from which the failed page can be loaded again.
 */
public class BaseWebViewFragment extends YlCompatFragment<Object> {
    protected WVJBWebView mWebView;
    protected View mRlParent;
    private String failedUrl;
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
        mRlParent = view.findViewById(R.id.rl_error);
        if (inflateNetWorkErrorLayout() > 0) {
            LayoutInflater.from(requireContext()).inflate(inflateNetWorkErrorLayout(), (ViewGroup) mRlParent, true);
        }
        inflateWebView();
        if (pendingUrl != null) {
            loadUrl(pendingUrl);
            pendingUrl = null;
        }
    }

    /** The fragment's own view for a failed load: by default the error view with its retry. */
    protected int inflateNetWorkErrorLayout() {
        return LayoutRes.layout_file_preview_error;
    }

    protected void inflateWebView() {
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    failedUrl = request.getUrl().toString();
                    onLoadError(error.getErrorCode());
                }
            }
        });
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
        } else if (TextUtils.isEmpty(url)) {
            failedUrl = url;
            onLoadError(NetworkErrorCodes.EMPTY_URL);
        } else {
            mWebView.setVisibility(View.VISIBLE);
            mRlParent.setVisibility(View.GONE);
            mWebView.loadUrl(url);
        }
    }

    public void onLoadError(int errorCode) {
        mWebView.setVisibility(View.GONE);
        mRlParent.setVisibility(View.VISIBLE);
        TextView desc = mRlParent.findViewById(ViewIds.tv_desc);
        TextView retry = mRlParent.findViewById(ViewIds.tv_retry);
        if (desc != null && retry != null) {
            desc.setText(R.string.load_failed);
            retry.setVisibility(View.VISIBLE);
            retry.setOnClickListener(v -> retryLoadFailedUrl());
        }
    }

    public void retryLoadFailedUrl() {
        loadUrl(failedUrl);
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
