package com.lanvilio.settings;

import android.text.TextUtils;

import com.lanvilio.router.IAccountServiceRouter;

import java.util.function.Consumer;

import routing.RouterHelper;
import web.WebViewActivity;
import wendu.webviewjavascriptbridge.WVJBWebView;

/**
 * A settings page that is one of the service's web pages: it loads the address that its screen
 * finds, once known; without an address the page stays empty.
 */
public abstract class SettingsWebActivity extends WebViewActivity {

    @Override
    public void onBridgeReady(WVJBWebView webView) {
        super.onBridgeReady(webView);
        findUrl(url -> {
            if (!TextUtils.isEmpty(url)) {
                loadPage(url);
            }
        });
    }

    /** Hands the page's address on once it is known. */
    protected abstract void findUrl(Consumer<String> page);

    /** The account service, which holds the addresses of the service's web pages. */
    protected static IAccountServiceRouter accountRouter() {
        return (IAccountServiceRouter) RouterHelper.getService("/account/service");
    }
}
