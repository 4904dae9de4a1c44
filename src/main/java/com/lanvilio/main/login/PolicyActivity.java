/*
 * Shows the mobile privacy policy page in the shared web view screen, under a fixed title, loading
 * the policy URL supplied by the H5 service.
 */
package com.lanvilio.main.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanvilio.main.R;
import com.lanvilio.module.common.web.WebViewActivity;
import com.lanvilio.ylservice.ServiceManager;

import wendu.webviewjavascriptbridge.WVJBWebView;

/**
 * 隐私政策页面
 */

public class PolicyActivity extends WebViewActivity {
    /**
     * The Context variant adds NEW_TASK, which Android requires when starting an activity from a
     * non-activity context, together with reorder-to-front.
     */
    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(context, PolicyActivity.class);

        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /**
     * The Activity variant starts the page as a normal activity with no extra flags.
     */
    public static void start(Activity activity, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(activity, PolicyActivity.class);

        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

    @Override
    protected void onCreateCustom(Bundle savedInstanceState) {
        super.onCreateCustom(savedInstanceState);
        setTitle(R.string.login_policy);
    }

    @Override
    public void registerJavaScript(WVJBWebView webView) {
        super.registerJavaScript(webView);
        // The policy URL is loaded only after the superclass has registered the JavaScript bridge
        // handlers.
        loadUrl(ServiceManager.getH5Service().getMobilePrivacyPolicy());
    }
}
