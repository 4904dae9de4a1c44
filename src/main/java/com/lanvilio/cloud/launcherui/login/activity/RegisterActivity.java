/*
 * Web registration page that can switch between mobile and email sign-up. loadRegisterPage appends
 * the current accountType to the configured URL. The head-bar control set up in onInitialize flips
 * the type and either goes back in web history or reloads. interceptUrl watches for navigation to
 * the web host's /login page, reads username, type and mobileCode from its query, opens the
 * matching LoginActivity form with them and finishes.
 */
package com.lanvilio.cloud.launcherui.login.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import config.ConfigCenter;

import com.lanvilio.base.utils.UrlUtils;

import java.util.Map;

import web.BaseWebActivity;

import res.R;

import vk.AccountHistoryConfig;

import wendu.webviewjavascriptbridge.WVJBWebView;

/**
 * 注册账号
 */
public class RegisterActivity extends BaseWebActivity {
    /**
     * Either "mobile" or "email"; it is sent as the type parameter on every load.
     */
    public String accountType = "mobile";

    @Override
    public void interceptUrl(String url) {
        super.interceptUrl(url);
        // Matched by substring, so any URL containing webHost + "/login" triggers the hand-off.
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
        loadRegisterPage();
    }

    public void loadRegisterPage() {
        StringBuilder sb = new StringBuilder(ConfigCenter.getInstance().getRegisterUrl());
        // The type is joined with "&", for example accountType "email" gives registerUrl +
        // "&type=email".
        sb.append("&type=").append(accountType);
        loadUrl(sb.toString());
    }

    @Override
    public void onInitialize(Bundle savedInstanceState) {
        super.onInitialize(savedInstanceState);

        // Register type 1 starts in email mode. The control's label names the mode a tap switches
        // to, so email mode shows the mobile label.
        if (AccountHistoryConfig.getRegisterType() == 1) {
            accountType = "email";
            setHeadBarText(2, R.string.mobile_register);
        } else {
            accountType = "mobile";
            setHeadBarVisibility(2, View.INVISIBLE);
        }

        setHeadBarBackground(2, R.drawable.head_bar_done);

        // Each tap flips the type and relabels the control. Going back in history is preferred; a
        // fresh load happens only when there is no history.
        setHeadBarClickListener(2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("mobile".equals(accountType)) {
                    accountType = "email";
                    setHeadBarText(2, R.string.mobile_register);
                } else if ("email".equals(accountType)) {
                    accountType = "mobile";
                    setHeadBarText(2, R.string.email_register);
                }
                if (getWebView().canGoBack()) {
                    getWebView().goBack();
                } else {
                    loadRegisterPage();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, the type and label flip the same way a tap on the
        // control does.
        if ("mobile".equals(accountType)) {
            accountType = "email";
            setHeadBarText(2, R.string.mobile_register);
        } else if ("email".equals(accountType)) {
            accountType = "mobile";
            setHeadBarText(2, R.string.email_register);
        }
    }
}
