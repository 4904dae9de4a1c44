/*
 * Shows the privacy policy in a web view and chooses its source in registerJavaScript. A
 * logged-out user gets the configured privacy policy URL. A logged-in user gets the
 * account-history policy URL, or, when that is empty, inline HTML from the privacy policy detail,
 * in Chinese or English by locale. With no inline content either, the activity finishes.
 */
package com.lanvilio.cloud.launcherui.login.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import html.HtmlContent;

import config.ConfigCenter;

import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
import com.lanvilio.ylservice.account.bean.PrivacyPolicyModel;

import locale.LocaleHelper;

import logging.Logger2;

import web.BaseWebActivity;

import res.R;

import permission.PermissionResultListener;

import manager.LoginManager;

import vk.AccountHistoryConfig;

import wendu.webviewjavascriptbridge.WVJBWebView;

/**
 * 隐私协议/隐私政策
 */
public class PolicyActivity extends BaseWebActivity implements PermissionResultListener {

    public static void startPolicy(Activity activity, @Nullable Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(activity, PolicyActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

    /**
     * Adds NEW_TASK because a non-activity Context cannot start an activity without it.
     * REORDER_TO_FRONT reuses an instance already open.
     */
    public static void startPolicyInNewTask(Context context, @Nullable Bundle bundle) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(context, PolicyActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    @Override
    public void registerJavaScript(WVJBWebView wvjbWebView) {
        super.registerJavaScript(wvjbWebView);
        if (LoginManager.getInstance().isLoggedIn()) {
            String loadUrlString = AccountHistoryConfig.getPolicyUrl();
            if (TextUtils.isEmpty(loadUrlString)) {
                PrivacyPolicyModel policy = AccountServiceImpl.getInstance().getPrivacyPolicyDetail();
                // A null policy leads to null content, which ends in finish below. Otherwise the
                // locale picks the zh or en text.
                String content = policy == null ? null : LocaleHelper.isChineseLocale() ? policy.getZh() : policy.getEn();
                if (TextUtils.isEmpty(content)) {
                    finish();
                    Logger2.e(TAG, "registerJavaScript: content is null");
                    return;
                }

                // The stored text is only a body, so HTML_HEAD is prepended and the page is loaded
                // with no base URL.
                wvjbWebView.loadDataWithBaseURL(null, HtmlContent.HTML_HEAD + content, HtmlContent.MIME_TYPE, HtmlContent.ENCODING, null);
            } else {
                loadUrl(loadUrlString);
            }
        } else {
            loadUrl(ConfigCenter.getInstance().getPrivacyPolicyUrl());
        }
    }

    @Override
    public void onInitialize(Bundle savedInstanceState) {
        super.onInitialize(savedInstanceState);
        // The title is the same for every content source.
        setTitle(R.string.privacy_policy);
    }
}
