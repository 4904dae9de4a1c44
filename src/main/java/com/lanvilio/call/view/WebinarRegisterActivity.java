/*
 * Shows a webinar registration page in the shared WebViewActivity. start puts the URL under
 * "extra_arg1". onCreateCustom closes the screen when that extra is empty and otherwise sets the
 * approval title. onWebViewCreated reads the same extra and loads it.
 */
package com.lanvilio.call.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import lib.common.base.log.Logger;

import com.lanvilio.yltalk.R;

import web.WebViewActivity;
import wendu.webviewjavascriptbridge.WVJBWebView;

public class WebinarRegisterActivity extends WebViewActivity {

    public String registerLink;

    public static void start(Activity activity, String url) {
        Intent intent = new Intent();
        // If an instance is already in the task, it is brought to the front instead of a new one
        // being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(activity, WebinarRegisterActivity.class);
        intent.putExtra("extra_arg1", url);
        activity.startActivity(intent);
    }

    @Override
    public void onCreateCustom(Bundle savedInstanceState) {
        super.onCreateCustom(savedInstanceState);
        registerLink = getIntent().getStringExtra("extra_arg1");
        // isEmpty treats a missing (null) extra and an empty string alike.
        if (TextUtils.isEmpty(registerLink)) {
            Logger.warn(TAG, "onCreateCustom: webinarRegisterLink is null");
            finish();
            return;
        }
        setTitle(R.string.tk_webinar_approval);
    }

    @Override
    public void onWebViewCreated(WVJBWebView webView) {
        super.onWebViewCreated(webView);
        // The web view is made before onCreateCustom runs, so the link is read here as well.
        registerLink = getIntent().getStringExtra("extra_arg1");
        // Loads the extra exactly as passed to start, with no check here for an empty value.
        loadUrl(registerLink);
    }

    @Override
    public void handleUrl(String url) {
        super.handleUrl(url);
    }

}
