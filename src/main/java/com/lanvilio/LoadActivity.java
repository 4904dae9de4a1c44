/*
 * Hosts a web page for the URL passed in the "load_url" extra. onInit reads the URL,
 * onWebViewLoaded loads it once the WebView is ready, and onNewIntent replaces it and reloads when
 * an existing instance is brought forward again.
 */
package com.lanvilio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import web.BaseWebActivity;

import wendu.webviewjavascriptbridge.WVJBWebView;

/**
 * 页面加载
 * 参数
 * load_url
 */
public class LoadActivity extends BaseWebActivity {
    public String loadUrl = null;

    /**
     * 启动页面并加载url
     */
    public static void startLoadActivity(Activity context, String url) {
        Intent intent = new Intent();
        // REORDER_TO_FRONT reuses a running instance, which then receives the new URL through
        // onNewIntent instead of onInit.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(context, LoadActivity.class);
        if (null != url) {
            intent.putExtra("load_url", url);
        }
        context.startActivity(intent);
    }

    @Override
    public void onWebViewLoaded(WVJBWebView webView) {
        super.onWebViewLoaded(webView);
        loadPage(loadUrl);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent.
        setIntent(intent);
        loadUrl = intent.getStringExtra("load_url");
        loadPage(loadUrl);
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        loadUrl = getIntent().getStringExtra("load_url");
    }
}
