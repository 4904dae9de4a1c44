package web;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;

import com.lanvilio.uc.workbench.ViewIds;

import wendu.webviewjavascriptbridge.WVJBWebView;

/**
 * A web page under the title bar whose screen adds its bridge handlers in {@link #onBridgeReady}:
 * the page to load ({@link #loadUrl}, and the address it came from, {@link #rawUrl}), the end of
 * each load ({@link #onPageLoaded}) and a failed load of the main page ({@link #onLoadError}),
 * with an error view the screen puts into the page's container ({@link ViewIds#CONTAINER}).
 */
public abstract class WebViewActivity extends BaseWebActivity {
    protected String loadUrl;
    protected String rawUrl;
    protected View errorView;

    /** The title bar as one view. */
    public static final class TitleBarHolder {
        private final View container;

        TitleBarHolder(View container) {
            this.container = container;
        }

        public View getContainer() {
            return container;
        }
    }

    @Override
    public void onWebViewCreated(WVJBWebView webView) {
        ((View) webView.getParent()).setId(ViewIds.CONTAINER);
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
                onPageLoaded(view);
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                onUrlChanged(url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    onLoadError(String.valueOf(error.getDescription()));
                }
            }
        });
    }

    @Override
    public void onWebViewReady(WVJBWebView webView) {
        onBridgeReady(webView);
    }

    /** Adds the page's handlers; the screen loads its page here. */
    public void onBridgeReady(WVJBWebView mBridgeWebView) {
    }

    public void onPageLoaded(WebView view) {
    }

    public void onLoadError(String description) {
    }

    @Override
    public void loadPage(String url) {
        if (getWebView() != null) {
            getWebView().setVisibility(View.VISIBLE);
        }
        super.loadPage(url);
    }

    public void hideWebContent() {
        if (getWebView() != null) {
            getWebView().setVisibility(View.GONE);
        }
    }

    public TitleBarHolder getTitleBarHolder() {
        return new TitleBarHolder(getTitleBarView());
    }

    /** An icon in the title bar slot, tinted with the colour resource. */
    public void setTitleBarIcon(int slot, int iconRes, int colorRes) {
        setTitleBarIcon(slot, iconRes);
        setTitleBarIconTint(slot, ColorStateList.valueOf(ContextCompat.getColor(this, colorRes)));
    }

    public Activity getActivity() {
        return this;
    }

    /** Each address the page goes to is the screen's to handle. */
    @Override
    public void interceptUrl(String url) {
        handleUrl(url);
    }

    public void handleUrl(String url) {
    }
}
