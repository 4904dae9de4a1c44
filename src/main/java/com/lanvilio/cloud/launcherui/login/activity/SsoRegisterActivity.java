/*
 * Hosts a web page for single sign-on: onWebViewCreated loads the URL passed in extra_arg1, and
 * every URL change or page load goes to handleSsoUrl. When a navigation's path contains ssoLogin,
 * its query parameters are sent to AccountServiceImpl.updateUserInfo, and the returned third-party
 * id, name and token are bound together with the domain parameter. Login results arrive through
 * loginListener, which is registered in onStart and removed in onDestroy; success closes the page
 * and opens the main screen, failure shows an error dialog.
 */
package com.lanvilio.cloud.launcherui.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import com.lanvilio.base.dialog.DialogType;
import com.lanvilio.base.utils.ToastUtils;
import com.lanvilio.base.utils.UrlUtils;
import com.lanvilio.base.utils.BrowserUtils;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.videophone.MainActivity;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
import com.lanvilio.utils.ErrorCodeMapper;

import el.AccountLoginListener;

import java.util.Map;

import dialog.DialogButtonListener;
import dialog.CommonDialog;

import launcherres.R;

import app.AppContext;
import callback.ResultCallback;
import logging.Logger2;
import accountbean.UserInfoResult;
import com.lanvilio.aqua.ytms.EnterpriseInfo;
import web.BaseWebActivity;

import wendu.webviewjavascriptbridge.WVJBWebView;

public class SsoRegisterActivity extends BaseWebActivity {
    public CommonDialog errorDialog;
    /**
     * Guards handleSsoUrl against a second query, since onUrlChanged and onPageLoaded can both
     * report the same callback URL; volatile because the result callbacks clear it.
     */
    public volatile boolean querying = false;

    /**
     * The SSO URL travels in extra_arg1, which onWebViewCreated reads.
     */
    public static void launchWithSsoUrl(Activity activity, String ssoUrl) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(activity, SsoRegisterActivity.class);
        intent.putExtra("extra_arg1", ssoUrl);
        activity.startActivity(intent);
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
    }

    @Override
    public void onUrlChanged(String url) {
        super.onUrlChanged(url);
        handleSsoUrl(url);
    }

    @Override
    public void onPageLoaded(WebView webView, String url) {
        handleSsoUrl(url);
    }

    /**
     * Handles an ssoLogin callback URL: parses its query and queries the SSO auth info,
     * ignoring further callbacks while a query is running.
     */
    public final synchronized void handleSsoUrl(String url) {
        if (TextUtils.isEmpty(url) || !url.contains("ssoLogin")) {
            return;
        }
        // Only handle callbacks targeting ssoLogin (part before the query)
        String[] parts = url.split("\\?");
        // Example: a URL whose query text mentions ssoLogin but whose path does not passes the
        // first check and stops here.
        if (parts.length <= 0 || !parts[0].contains("ssoLogin")) {
            return;
        }
        if (querying) {
            Logger2.error("SsoRegisterActivity_querySsoAuthInfo", "querySsoAuthInfo isInRequest=" + parts[0]);
            return;
        }
        Logger2.info("SsoRegisterActivity_querySsoAuthInfo", "request=" + parts[0]);
        querying = true;
        setIsLoading(true);
        Map<String, String> params = UrlUtils.parseQuery(url);
        // Each early exit clears both the flag and the loading state set just above, so a later
        // URL event can start a new query.
        if (params == null) {
            querying = false;
            setIsLoading(false);
            return;
        }
        String code = params.get("code");
        String state = params.get("state");
        String domain = params.get("domain");
        // A busy browser skips this callback with querying cleared, so the next ssoLogin URL is
        // handled normally.
        if (BrowserUtils.isBusy()) {
            querying = false;
            setIsLoading(false);
            return;
        }

        Logger2.info("SsoRegisterActivity_querySsoAuthInfo", "hasCode:" + !TextUtils.isEmpty(code) + " state:" + state + " domain:" + domain);
        // Only the presence of code is logged, not its value; the full params map, including state
        // and domain, goes to the service.
        AccountServiceImpl.getInstance().updateUserInfo(params, new ResultCallback<UserInfoResult, ErrorInfo>(getActivityReleasable()) {
            @Override
            public void onSuccess(UserInfoResult ssoAuthInfoEntity) {
                Logger2.info("SsoRegisterActivity_querySsoAuthInfo", "ssoAuthInfoEntity: " + ssoAuthInfoEntity);
                setIsLoading(false);
                // On this success path querying stays true, so later ssoLogin URLs are ignored
                // while the binding and login run; only the bind failure below clears it.
                String thirdPartyId = ssoAuthInfoEntity.getAuthInfo().getThirdPartyId();
                String thirdPartyName = ssoAuthInfoEntity.getAuthInfo().getThirdPartyName();
                String thirdPartyToken = ssoAuthInfoEntity.getAuthInfo().getThirdPartyToken();
                AccountServiceImpl.getInstance().bindThirdParty(
                        thirdPartyId, thirdPartyName,
                        thirdPartyToken, domain,
                        new ResultCallback<EnterpriseInfo, ErrorInfo>(this.getReleasable()) {
                            @Override
                            public void onFailure(ErrorInfo error) {
                                querying = false;
                                Logger2.error("SsoRegisterActivity_querySsoAuthInfo", "loginFailed: " + error);
                                hideLoading();
                                showErrorDialog(ErrorCodeMapper.getMessage(error));
                            }
                        });
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                // A toast rather than a dialog here; clearing the flag lets the next callback URL
                // try again.
                querying = false;
                setIsLoading(false);
                ToastUtils.showText(getActivity(), ErrorCodeMapper.getMessageByCode(errorInfo.getCode()));
                Logger2.error("SsoRegisterActivity_querySsoAuthInfo", "QuerySsoAuthInfo onFailure:" + errorInfo);
            }
        });
    }

    @Override
    public void onWebViewCreated(WVJBWebView webView) {
        super.onWebViewCreated(webView);
        String ssoUrl = getIntent().getStringExtra("extra_arg1");
        if (TextUtils.isEmpty(ssoUrl)) {
            Logger2.error("SsoRegisterActivity", "ssoUrl is null");
            return;
        }

        loadUrl(ssoUrl);
    }


    /**
     * Built for each call (unless one still shows), with its own error text.
     */
    public void showErrorDialog(String errorTip) {
        if (errorDialog == null || !errorDialog.isShowing()) {
            errorDialog = new CommonDialog.CommonDialogBuilder(getActivity())
                    .setDialogType(DialogType.TITLE_CONTENT_BOTTOM_BTN)
                    .setTitle(AppContext.getString(R.string.error_dialog_title))
                    .setContent(errorTip)
                    .setButtonListener(new DialogButtonListener.DefaultListener())
                    .build();
        }
        // While a dialog is still showing it is reused, so the new errorTip is not applied to it.
        errorDialog.show();
    }

    public AccountLoginListener loginListener = new AccountLoginListener() {
        @Override
        public void onLoginSuccess() {
            // finish runs before the foreground check; MainActivity opens at tab 0 only while this
            // screen is still in front.
            hideLoading();
            finish();
            if (isForeground()) {
                MainActivity.launchAtTab(getActivity(), 0);
            }
        }

        @Override
        public void onLoginFailed(ErrorInfo errorInfo) {
            hideLoading();
            showErrorDialog(ErrorCodeMapper.getMessage(errorInfo));
            Logger2.error("SsoRegisterActivity", "loginFailed: " + errorInfo);
        }
    };

    @Override
    public void onDestroy() {
        // Undoes the registration made in onStart before the activity is torn down.
        AccountServiceImpl.getInstance().removeLoginListener(loginListener);
        super.onDestroy();
    }

    @Override
    public void onStart() {
        AccountServiceImpl.getInstance().addLoginListener(loginListener);
        super.onStart();
    }
}
