/*
 * Web page for resetting a password, opened with an account type, username and area code passed
 * through three extras. loadRetrievePage builds the configured URL with these values URL-encoded.
 * When the retrieve switch is enabled, a head-bar control flips between mobile and email and
 * either goes back in the web view or reloads. Otherwise the control is hidden. interceptUrl hands
 * off to LoginActivity when the page reaches the web host's /login page, passing on the username,
 * type and area code it finds in the query.
 */
package com.lanvilio.cloud.launcherui.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import config.ConfigCenter;

import com.lanvilio.base.utils.UrlUtils;

import java.util.Map;

import logging.Logger2;

import web.BaseWebActivity;

import res.R;

import vk.AccountHistoryConfig;

import wendu.webviewjavascriptbridge.WVJBWebView;

/**
 * 找回密码
 */
public class RetrievePasswordActivity extends BaseWebActivity {
    /**
     * Extra keys shared by start and onInitialize; arg1 is the type, arg2 the username and arg3
     * the area code.
     */
    private static final String EXTRA_ARG1 = "extra_arg1";
    private static final String EXTRA_ARG2 = "extra_arg2";
    private static final String EXTRA_ARG3 = "extra_arg3";
    public String accountType;
    public String username;
    public String mobileCode;

    /**
     * REORDER_TO_FRONT brings an existing instance forward. The three values are read back only in
     * onInitialize.
     */
    public static void start(Activity activity, String accountType, String username, String mobileCode) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(activity, RetrievePasswordActivity.class);
        intent.putExtra(EXTRA_ARG1, accountType);
        intent.putExtra(EXTRA_ARG2, username);
        intent.putExtra(EXTRA_ARG3, mobileCode);
        activity.startActivity(intent);
    }

    @Override
    public void interceptUrl(String url) {
        super.interceptUrl(url);
        Logger2.d("interceptUrl", "" + url);
        // Any URL containing webHost + "/login" counts as the end of the reset flow.
        if (!TextUtils.isEmpty(url) && url.contains(AccountHistoryConfig.getWebHost() + "/login")) {
            Map<String, String> params = UrlUtils.parseQuery(url);
            if (params != null) {
                String username = params.get("username");
                String type = params.get("type");
                String mobileCode = params.get("mobileCode");
                Bundle bundle = new Bundle();
                bundle.putBoolean("key_is_reset_edit_text", true);
                bundle.putString("key_user_name", username);
                bundle.putString("key_area_code", mobileCode);

                // A type other than mobile or email opens no login form, but the page still
                // finishes.
                if ("mobile".equals(type)) {
                    LoginActivity.startMobileLogin(getActivity(), bundle);
                } else if ("email".equals(type)) {
                    LoginActivity.startEmailLogin(getActivity(), bundle);
                }
                finish();
            }
        }
    }

    @Override
    public void registerJavaScript(WVJBWebView wvjbWebView) {
        super.registerJavaScript(wvjbWebView);
        loadRetrievePage();
    }

    public void loadRetrievePage() {
        StringBuilder sb = new StringBuilder(ConfigCenter.getInstance().getRetrievePasswordUrl());
        sb.append("&type=").append(accountType)
                .append("&username=").append(Uri.encode(username, "@"));
        sb.append("&mobileCode=").append(Uri.encode(mobileCode));
        loadUrl(sb.toString());
    }

    @Override
    public void onInitialize(Bundle savedInstanceState) {
        super.onInitialize(savedInstanceState);

        accountType = getIntent().getStringExtra(EXTRA_ARG1);
        username = getIntent().getStringExtra(EXTRA_ARG2);
        mobileCode = getIntent().getStringExtra(EXTRA_ARG3);

        // Without the switch, the control is hidden and accountType stays what the caller passed.
        if (AccountHistoryConfig.isRetrieveSwitchEnabled()) {
            // The label names the other mode, the one a tap switches to.
            if ("mobile".equals(accountType)) {
                setHeadBarText(2, R.string.email_retrieve);
            } else if ("email".equals(accountType)) {
                setHeadBarText(2, R.string.mobile_retrieve);
            }

            setHeadBarBackground(2, R.drawable.head_bar_done);

            setHeadBarClickListener(2, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the type and label, then goes back in web history if possible,
                    // otherwise reloads with the new type.
                    if ("mobile".equals(accountType)) {
                        accountType = "email";
                        setHeadBarText(2, R.string.mobile_retrieve);
                    } else if ("email".equals(accountType)) {
                        accountType = "mobile";
                        setHeadBarText(2, R.string.email_retrieve);
                    }
                    if (getWebView().canGoBack()) {
                        getWebView().goBack();
                    } else {
                        loadRetrievePage();
                    }
                }
            });
        } else {
            setHeadBarVisibility(2, View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, the type and label flip exactly as a tap on the control
        // does.
        if ("mobile".equals(accountType)) {
            accountType = "email";
            setHeadBarText(2, R.string.mobile_retrieve);
        } else if ("email".equals(accountType)) {
            accountType = "mobile";
            setHeadBarText(2, R.string.email_retrieve);
        }
    }
}
