/*
 * Opens a web page whose address comes from the chat session manager, started from an activity and
 * reordered to the front if already running.
 */
package com.lanvilio.call;

import android.app.Activity;
import android.content.Intent;

import l6.WebActivity;

import ql.ServiceUpgradeListener;

import wendu.webviewjavascriptbridge.WVJBWebView;

import oe.ChatSessionManager;

public class ServiceUpgradeActivity extends WebActivity implements ServiceUpgradeListener {
    public static void launch(Activity context) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(context, ServiceUpgradeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onWebViewCreated(WVJBWebView webView) {
        super.onWebViewCreated(webView);
        // The URL is read and loaded only after the superclass has set up the web view.
        String serviceUrl = ChatSessionManager.getInstance().getServiceUrl();
        loadServiceUrl(serviceUrl);
    }
}
