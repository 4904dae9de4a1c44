/*
 * Shows a web page in the shared web activity: initData reads the page address and title from the
 * launching intent's "url" and "name" extras, and once the bridge web view is created it loads
 * that stored address.
 */
package com.lanvilio.cloud.launcherui.onekeylogin;

import android.os.Bundle;

import web.BaseWebActivity;

import wendu.webviewjavascriptbridge.WVJBWebView;

public class CustomWebViewActivity extends BaseWebActivity {
    public String pageUrl;

    @Override
    public void onWebViewCreated(WVJBWebView webView) {
        super.onWebViewCreated(webView);
        loadUrl(pageUrl);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        pageUrl = getIntent().getStringExtra("url");
        setTitle(getIntent().getStringExtra("name"));
    }
}
