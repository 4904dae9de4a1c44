/*
 * Hosts a bridge-capable WebView in a fragment, configures its settings, and turns page-load
 * events into UI state and notifications for host code. initView finds the views, applies the
 * settings and installs the two client classes, then tells the delegate and then the callback that
 * the view is ready. The clients share the errorShown flag: a load error sets it, and when
 * progress reaches 100 it decides whether the page or the error layout stays visible. SSL errors
 * queue their handlers behind a single dialog whose buttons settle them all at once.
 */
package com.lanvilio.module.common.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.AppContext;
import lib.common.base.log.Logger;
import dialog.CommonDialog;
import com.lanvilio.base.widget.DialogCallback;

import com.lanvilio.base.dialog.DialogType;
import com.lanvilio.base.framework.YlCompatActivity;
import com.lanvilio.base.framework.YlCompatFragment;
import com.lanvilio.module.common.R;
import com.lanvilio.module.common.utils.Oem;

import wendu.webviewjavascriptbridge.WVJBWebView;

import java.util.ArrayList;
import java.util.List;

/**
 * The type parameter is WebViewDelegate, yet every use of the inherited delegate still checks it
 * with instanceof, so a null delegate simply skips those hooks.
 */
public class WebViewFragment extends YlCompatFragment<WebViewFragment.WebViewDelegate> {
    private static final String TAG = "WebViewFragment";

    private WVJBWebView webView;

    private ViewGroup contentLayout;

    private RelativeLayout errorLayout;
    private TextView errorTipsView;

    private ProgressBar progressBar;

    private WebViewCallback callback;

    /**
     * Set only by onReceivedError and cleared by loadUrl, reload and onBackPressed;
     * onProgressChanged reads it at 100 percent so the error layout stays up after a failed load
     * finishes.
     */
    private boolean errorShown = false;

    /**
     * Built on the first SSL error and reused for every later one.
     */
    private CommonDialog sslErrorDialog;

    /**
     * Handlers still waiting for an answer from the SSL dialog; either dialog button empties it
     * after resolving each entry.
     */
    private final List<SslErrorHandler> pendingSslErrorHandlers = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.bs_fragment_webview;
    }

    @Override
    public void initView(View view) {
        webView = view.findViewById(R.id.webview);
        errorLayout = view.findViewById(R.id.rl_error);
        progressBar = findViewById(R.id.web_view_pb);
        errorTipsView = findViewById(R.id.tv_error_tips);
        // Starts visible for the first load; WebChromeClientImpl hides it once progress reaches
        // 100.
        progressBar.setVisibility(View.VISIBLE);
        contentLayout = view.findViewById(R.id.layout_content);
        // Only a positive id from the delegate adds a custom view to the error container; with -1
        // the container keeps whatever the fragment layout already holds.
        if (getErrorLayoutId() > 0) {
            View errorView = LayoutInflater.from(requireContext()).inflate(getErrorLayoutId(), null, false);
            errorLayout.addView(errorView);
        }
        // Runs before the delegate sees the WebView, so settings and clients are already installed
        // when onWebViewReady is called.
        configureWebView();

        if (delegate instanceof WebViewDelegate) {
            ((WebViewDelegate) delegate).onWebViewReady(webView);
        }

        // The callback hears onViewReady only if setCallback was called before the view was
        // created; setting it later misses this call.
        if (callback != null) {
            callback.onViewReady();
        }
    }

    public WVJBWebView getWebView() {
        return webView;
    }

    /**
     * Restores the page after an error: hides the error layout if shown and makes the WebView
     * visible again.
     */
    public void showWebView() {
        if (errorLayout.getVisibility() == View.VISIBLE) {
            errorLayout.setVisibility(View.GONE);
        }
        webView.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the delegate's layout id when it is positive, otherwise -1, which initView treats as
     * no custom error view.
     */
    public int getErrorLayoutId() {
        Logger.info(TAG, "inflateNetWorkErrorLayout");
        if (delegate instanceof WebViewDelegate) {
            int errorLayout = ((WebViewDelegate) delegate).getErrorLayoutResId();

            if (errorLayout > 0) {
                return errorLayout;
            }
        }
        return -1;
    }

    /**
     * Applies storage, cookie, zoom and JavaScript settings and installs both clients, then shows
     * the activity's loading indicator with 500 as its argument; onProgressChanged hides it at 100
     * percent. The casts assume the host activity is a YlCompatActivity.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebView() {
        WebSettings webSettings = webView.getSettings();

        // Appends a fixed token to the default agent, e.g. "Mozilla/5.0 (...)" becomes
        // "Mozilla/5.0 (...) lanvilio/ume/mobile"; an empty default is replaced by the token
        // alone.
        String existingAgent = webSettings.getUserAgentString();
        if (!TextUtils.isEmpty(existingAgent)) {
            existingAgent += " lanvilio/ume/mobile";
        } else {
            existingAgent = "lanvilio/ume/mobile";
        }
        webSettings.setUserAgentString(existingAgent);
        Logger.error(TAG, "webview info " + webSettings.getUserAgentString());


        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // APPCache 64M
        webSettings.setAppCacheMaxSize(1024 * 1024 * 64);
        // 启用应用缓存
        webSettings.setAppCacheEnabled(true);
        // APPCACHE路径
        webSettings.setAppCachePath(getActivity().getDir("cache", Context.MODE_PRIVATE).getPath());
        webSettings.setDomStorageEnabled(true);

        webSettings.setDatabaseEnabled(true);
        // Web databases and the app cache each use their own private directory from getDir,
        // created under the app's data folder if absent.
        String databasePath = getActivity().getDir("database", Context.MODE_PRIVATE).getPath();
        webSettings.setDatabasePath(databasePath);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);

        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Creates the legacy cookie sync singleton, flushes once with sync, then starts its
        // periodic syncing.
        CookieSyncManager cookie = CookieSyncManager.createInstance(getContext());
        cookie.sync();
        cookie.startSync();

        CookieManager.getInstance().setAcceptCookie(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSavePassword(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 禁止缩放（webView的双击缩放）
        webSettings.setSupportZoom(false);

        // WebView custom functions
        webView.setWebChromeClient(new WebChromeClientImpl());
        webView.setWebViewClient(new WebViewClientImpl());

        ((YlCompatActivity) getActivity()).showLoading(500);
    }

    /**
     * Does nothing if the fragment is detached, its activity is finishing, or the view has not
     * been created yet; any exception from the load is printed rather than thrown.
     */
    public void loadUrl(String url) {
        try {
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }

            if (webView != null) {
                // Clears any earlier failure so the coming progress-100 event shows the page
                // instead of the error layout.
                errorShown = false;
                webView.loadUrl(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns navigation events into history, error, SSL and URL-routing notifications for the
     * callback and the delegate.
     */
    private class WebViewClientImpl extends WebViewClient {

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            // Lets the host update its back control whenever the history list changes.
            if (callback != null) {
                callback.onHistoryChanged(view.canGoBack());
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap bitmap) {
            super.onPageStarted(view, url, bitmap);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            Logger.info(TAG, "onReceivedError: errorCode=" + errorCode);
            // Recorded so the later progress-100 event keeps the WebView hidden instead of showing
            // it again.
            errorShown = true;
            view.setVisibility(View.GONE);

            errorLayout.setVisibility(View.VISIBLE);

            // The delegate gets the numeric error code first, then the failing URL.
            notifyLoadError(errorCode);
            notifyLoadErrorUrl(failingUrl);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, final SslError error) {
            Logger.error(TAG, "onReceivedSslError: SslError=" + error);
            // From API 21 onward, each SSL error also switches the WebView to refuse mixed HTTP
            // content for the rest of its life.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            }
            // The load stays paused until the dialog answers through the queued handler.
            showSslErrorAlert(handler);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            Logger.info(TAG, "shouldOverrideUrlLoading:" + url);
            if (delegate instanceof WebViewDelegate) {
                String interceptedUrl = ((WebViewDelegate) delegate).interceptUrl(this, view, url);
                if (!TextUtils.isEmpty(interceptedUrl)) {
                    return super.shouldInterceptRequest(view, interceptedUrl);
                }
            }
            return super.shouldInterceptRequest(view, url);
        }

        /**
         * The delegate is told about every URL before any check. http and https go to the base
         * implementation; other schemes load normally unless they match the join-meeting route.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                if (delegate != null && delegate instanceof WebViewDelegate) {
                    ((WebViewDelegate) delegate).onOverrideUrl(view, url);
                }

                Logger.info(TAG, "shouldOverrideUrlLoading:" + url);
                Uri uri = Uri.parse(url);
                if (uri.getScheme().equals("http") || uri.getScheme().equals("https")) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                Logger.error(TAG, "uri.getScheme() + uri.getPath():" + uri.getScheme() + uri.getPath());
                if ((uri.getScheme() + uri.getPath()).equals(Oem.getInstance().getInterceptUrlScheme() + "/app/joinmeeting")) {
                    Intent urlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(urlIntent);
                    return true;
                }
            } catch (Exception e) {
                Logger.info(TAG, "Exception:" + e);
            }
            // Also reached when parsing fails: a URL with no scheme makes getScheme() null, the
            // exception is logged, and the WebView loads the URL itself.
            return false;
        }
    }

    public void notifyLoadError(int errorCode) {
        Logger.info(TAG, "onLoadError errorCode=" + errorCode);
        if (delegate instanceof WebViewDelegate) {
            ((WebViewDelegate) delegate).onErrorCode(errorCode);
        }
    }

    /**
     * Consumes the key and steps back while the WebView has history, clearing any error view; only
     * at the first page does the base fragment handle back.
     */
    @Override
    public boolean onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
            errorShown = false;
            showWebView();
        } else {
            return super.onBackPressed();
        }
        return true;
    }

    public void notifyLoadErrorUrl(String errorUrl) {
        Logger.info(TAG, "onLoadError url=" + errorUrl);
        if (delegate instanceof WebViewDelegate) {
            ((WebViewDelegate) delegate).onUrlLoadError(errorUrl);
        }
    }

    /**
     * Clears the error flag and shows the progress bar again before reloading, matching what
     * loadUrl does for a new URL.
     */
    public void reload() {
        errorShown = false;
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        if (webView != null) {
            webView.reload();
        }
    }

    public void setErrorTips(String tips) {
        if (errorTipsView != null) {
            errorTipsView.setText(tips);
        }
    }

    public void setCallback(WebViewCallback callback) {
        this.callback = callback;
    }

    /**
     * Optional listener for the hosting screen; all calls come from the client classes above,
     * except onViewReady, which comes from initView.
     */
    public interface WebViewCallback {
        void onTitleReceived(String title);

        void onViewReady();

        void onHistoryChanged(boolean canGoBack);

        /**
         * The returned value becomes onShowFileChooser's result, so returning true means the
         * listener owns filePathCallback and must complete it.
         */
        boolean onFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);
    }

    private class WebChromeClientImpl extends WebChromeClient {
        WebChromeClientImpl() {
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden even if the fragment has lost its activity; the view
            // switching below needs the activity.
            progressBar.setProgress(newProgress);
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            }
            if (newProgress == 100 && getActivity() != null) {
                // This is where a failed load's error layout survives the final progress event;
                // otherwise the page is shown and the error layout hidden.
                if (errorShown) {
                    view.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.VISIBLE);
                    errorLayout.setVisibility(View.GONE);
                }
                // Closes the loading indicator shown at the end of configureWebView, then tells
                // the delegate the page finished.
                Logger.error(TAG, "onProgressChanged: hideLoading");
                ((YlCompatActivity) getActivity()).hideLoading();

                if (delegate instanceof WebViewDelegate) {
                    ((WebViewDelegate) delegate).onPageLoaded(view);
                }
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Logger.info(TAG, "onReceivedTitle: title=" + title);
            if (callback != null) {
                callback.onTitleReceived(title);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            Logger.debug(TAG, "onShowFileChooser=" + fileChooserParams);
            // With a callback set, its answer decides the chooser; otherwise the base
            // WebChromeClient behaviour applies.
            if (callback != null) {
                return callback.onFileChooser(webView, filePathCallback, fileChooserParams);
            }
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
    }

    /**
     * Each SSL error queues its handler and calls show again. If two errors arrive before the user
     * answers, both handlers wait and one click proceeds or cancels both. The dialog cannot be
     * cancelled, so only a button click resolves the queue.
     */
    private void showSslErrorAlert(final SslErrorHandler handler) {
        // The dialog is built once, so its buttons answer every handler still pending
        pendingSslErrorHandlers.add(handler);
        if (sslErrorDialog == null) {
            sslErrorDialog = new CommonDialog.DialogBuilder(getActivity())
                    .setDialogType(DialogType.TITLE_CONTENT_LEFT_RIGHT_BTN)
                    .setContent(AppContext.getString(R.string.com_ssl_error_tips))
                    .setCancelable(false)
                    .setRightButtonText(AppContext.getString(R.string.button_continue))
                    .setCallback(new DialogCallback.DialogCallbackAdapter() {
                        @Override
                        public void onLeftBtnClick(String dialogId) {
                            for (SslErrorHandler pending : pendingSslErrorHandlers) {
                                pending.cancel();
                            }
                            pendingSslErrorHandlers.clear();
                        }

                        @Override
                        public void onRightBtnClick(String dialogId) {
                            for (SslErrorHandler pending : pendingSslErrorHandlers) {
                                pending.proceed();
                            }
                            pendingSslErrorHandlers.clear();
                        }
                    })
                    .build();
        }

        sslErrorDialog.show();
    }

    /**
     * The WebView is removed from its parent and destroyed only when both views were found;
     * failures during teardown are printed and ignored.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            if (webView != null && contentLayout != null) {
                contentLayout.removeAllViews();
                webView.removeAllViews();
                webView.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (webView != null) {
            webView.onPause();
        }
    }

    /**
     * The WebView resumes before the base fragment's onResume, mirroring onPause, where it pauses
     * after the base call.
     */
    @Override
    public void onResume() {
        if (webView != null) {
            webView.onResume();
        }

        super.onResume();
    }


    /**
     * Hooks the host supplies as the fragment's delegate; every call checks the delegate with
     * instanceof first, so a null delegate just skips them.
     */
    public interface WebViewDelegate {
        void onPageLoaded(WebView view);

        void onWebViewReady(WVJBWebView webView);

        /**
         * A positive value is inflated into the error container; zero or negative adds no custom
         * error view.
         */
        int getErrorLayoutResId();

        void onErrorCode(int errcode);

        /**
         * Called for every resource request; return a non-empty URL to substitute it, or null or
         * empty to keep the original.
         */
        String interceptUrl(WebViewClient client, WebView view, String url);

        void onUrlLoadError(String url);

        void onOverrideUrl(WebView view, String url);
    }
}
