/*
 * Web screen that loads one URL given at launch: startLoad passes it as an intent extra,
 * onActivityCreate reads it into loadUrl, and onWebViewReady loads it once the web view exists.
 */
package com.lanvilio.module.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import web.WebViewActivity;

import wendu.webviewjavascriptbridge.WVJBWebView;

public class LoadActivity extends WebViewActivity {

    public String loadUrl = null;
    public static void startLoad(Activity context, String url){
        Intent intent = new Intent();
        // NEW_TASK with CLEAR_TASK clears the target task's existing activities, so this page
        // starts alone there.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK); //清除
        intent.setClass(context, LoadActivity.class);
        // With a null url no extra is put, loadUrl stays null, and loadPage receives null.
        if(url != null){
            intent.putExtra("load_url",url);
        }
        context.startActivity(intent);
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        loadUrl = getIntent().getStringExtra("load_url");
    }

    @Override
    public void onWebViewReady(WVJBWebView webView) {
        super.onWebViewReady(webView);
        loadPage(loadUrl);
    }
}
