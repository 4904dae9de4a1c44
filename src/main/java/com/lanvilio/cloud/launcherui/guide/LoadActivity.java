/*
 * Web view screen that loads the url passed in the load_url extra. A fresh launch reads the url in
 * onInit and loads it when onWebViewReady fires. A reused instance gets the url in onNewIntent and
 * loads it at once.
 */
package com.lanvilio.cloud.launcherui.guide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import web.WebViewActivity;

import wendu.webviewjavascriptbridge.WVJBWebView;

public class LoadActivity extends WebViewActivity {

    public String url = null;

    public static void launch(Activity activity, String url) {
        Intent intent = new Intent();
        // With REORDER_TO_FRONT an existing instance is moved forward. onInit does not run again,
        // so onNewIntent reads and loads the new url.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(activity, LoadActivity.class);
        // When url is null no extra is added, so getStringExtra returns null in onInit or
        // onNewIntent.
        if (url != null) {
            intent.putExtra("load_url", url);
        }
        activity.startActivity(intent);
    }

    @Override
    public void onWebViewReady(WVJBWebView webView) {
        super.onWebViewReady(webView);
        loadUrl(url);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent rather than the one that
        // created the activity.
        setIntent(intent);
        url = intent.getStringExtra("load_url");
        loadUrl(url);
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        Intent intent = getIntent();
        url = intent.getStringExtra("load_url");
    }
}
