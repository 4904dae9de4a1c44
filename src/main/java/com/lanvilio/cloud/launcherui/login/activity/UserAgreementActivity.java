/*
 * Shows the user agreement in a web view. When logged in, it loads the saved agreement content; if
 * that is empty, it falls back to the party-domain string, prefixed with an HTML head and rendered
 * inline. If that is empty too, the screen closes. When logged out, it loads the agreement URL
 * from the config centre. The two static launchers differ only in their intent flags and the
 * context they accept.
 */
package com.lanvilio.cloud.launcherui.login.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import html.HtmlContent;

import config.ConfigCenter;

import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;

import logging.Logger2;

import web.BaseWebActivity;

import res.StringRes;

import manager.LoginManager;

import vk.AccountHistoryConfig;

import wendu.webviewjavascriptbridge.WVJBWebView;

public class UserAgreementActivity extends BaseWebActivity {

    @Override
    public void registerJavaScript(WVJBWebView webView) {
        super.registerJavaScript(webView);
        // Login state picks the source: the account history config when logged in, the config
        // centre otherwise.
        if (LoginManager.getInstance().isLoggedIn()) {
            String content = AccountHistoryConfig.getAgreementContent();
            if (TextUtils.isEmpty(content)) {
                String domain = AccountServiceImpl.getInstance().getPartyDomain();
                if (TextUtils.isEmpty(domain)) {
                    // Finishes before loading anything; the return stops the method from reaching
                    // loadDataWithBaseURL with an empty string.
                    finish();
                    Logger2.error(TAG, "registerJavaScript: content is null");
                    return;
                }
                domain = HtmlContent.HTML_HEAD + domain;
                // A null base URL and null history URL render the string as inline HTML with the
                // stated MIME type and encoding.
                webView.loadDataWithBaseURL(null, domain, HtmlContent.MIME_TYPE, HtmlContent.ENCODING, null);
            } else {
                loadAgreement(content);
            }
        } else {
            String content = ConfigCenter.getInstance().getAgreementUrl();
            loadAgreement(content);
        }
    }

    @Override
    public void onInitialize(Bundle savedInstanceState) {
        super.onInitialize(savedInstanceState);
        setTitle(StringRes.privacy_policy);
    }

    /**
     * Needs an Activity, so no NEW_TASK is set, and an existing instance is reordered to the front
     * rather than duplicated.
     */
    public static void openWithFlags(Activity activity, Bundle bundle) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(activity, UserAgreementActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

    /**
     * 打开用户协议页面
     *
     * @param bundle 携带的参数
     */
    public static void launch(Context context, Bundle bundle) {
        Intent intent = new Intent();
        // NEW_TASK lets a non-Activity context such as the application start this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(context, UserAgreementActivity.class);

        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }
}
