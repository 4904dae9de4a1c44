/*
 * Loads an SSO page in a web view and inspects each URL it loads. A URL containing "ssoLogin" with
 * code, state, domain and serviceOwnership query values starts a two-step login: querySsoAuthInfo
 * fetches a principal, credential and algorithm, and loginBySSO uses them. Login success arrives
 * through loginListener, which is registered in onStart and removed in onDestroy; it closes the
 * screen and opens the main screen. Failures from either step hide loading and report the error,
 * and login failures show a reusable dialog.
 */
package com.lanvilio.main.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import app.AppContext;
import lib.common.base.callback.ApiCallback;
import dialog.CommonDialog;
import lib.common.base.dialog.DialogCallback;
import lib.common.base.log.Logger;
import app.core.base.util.ClickGuard;
import com.lanvilio.base.utils.ToastUtil;
import app.error.ErrorUtils;
import lib.common.module.core.util.UrlParser;
import lib.common.module.router.Router;

import com.lanvilio.base.dialog.DialogType;
import com.lanvilio.main.R;
import com.lanvilio.module.common.router.IMainRouter;
import com.lanvilio.module.common.web.WebViewActivity;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.account.bean.AccountGroup;
import com.lanvilio.ylservice.account.bean.SsoAuthInfoEntity;
import el.AccountLoginListener;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.utils.ModelUtil;

import java.util.Map;

import wendu.webviewjavascriptbridge.WVJBWebView;

public class SsoRegisterActivity extends WebViewActivity {

    /**
     * Extra key under which startSsoRegister passes the SSO URL.
     */
    private static final String ARGS = "extra_arg1";

    public static void startSsoRegister(Activity activity, String ssoUrl) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(activity, SsoRegisterActivity.class);
        intent.putExtra(ARGS, ssoUrl);
        activity.startActivity(intent);
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
    }

    @Override
    public void registerJavaScript(WVJBWebView v) {
        super.registerJavaScript(v);

        // A missing or empty URL is logged and nothing is loaded.
        String url = getIntent().getStringExtra(ARGS);
        if (TextUtils.isEmpty(url)) {
            Logger.e(SsoRegisterActivity.class.getSimpleName(), "ssoUrl is null");
            return;
        }
        loadWebUrl(url);
    }

    /**
     * Both onPageLoadStarted and onUrlLoaded pass URLs here, so the same callback URL can arrive
     * twice; synchronized serializes the calls, and the ClickGuard check below returns early when
     * it reports a fast repeat.
     */
    public final synchronized void handleSsoCallback(String url) {
        if (TextUtils.isEmpty(url) || !url.contains("ssoLogin")) {
            return;
        }
        Map<String, String> maps = UrlParser.parse(url);
        if (maps == null) {
            return;
        }
        String code = maps.get("code");
        String state = maps.get("state");
        String domain = maps.get("domain");
        String serviceOwnership = maps.get("serviceOwnership");
        // All four values are required; if any is missing the URL is only logged.
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(state) || TextUtils.isEmpty(domain) || TextUtils.isEmpty(serviceOwnership)) {
            // The code value is printed only when it is empty; a non-empty code is logged as
            // "***".
            Logger.e(SsoRegisterActivity.class.getSimpleName(), "code:" + (TextUtils.isEmpty(code) ? code : "***") + " state:" + state + " domain:" + domain + " serviceOwnership:" + serviceOwnership);
            return;
        }

        if (ClickGuard.isFastClick()) {
            return;
        }
        showLoadingDialog(false);
        Logger.e(SsoRegisterActivity.class.getSimpleName(), "code:" + (TextUtils.isEmpty(code) ? code : "***") + " state:" + state + " domain:" + domain + " serviceOwnership:" + serviceOwnership);
        // The whole parsed query map goes to querySsoAuthInfo, with serviceOwnership converted
        // through ModelUtil.
        ServiceManager.getAccountService().querySsoAuthInfo(maps, ModelUtil.convert(serviceOwnership), new ApiCallback<SsoAuthInfoEntity, BizCodeModel>(getReleasableOwner()) {
            @Override
            public void onFailure(BizCodeModel bizError) {
                dismissLoading();
                ToastUtil.showToast(getActivity(), ErrorUtils.getErrorMessage(bizError.getBizCode()));
                Logger.e(SsoRegisterActivity.class.getSimpleName(), "QuerySsoAuthInfo onFailure:" + bizError);
            }

            @Override
            public void onSuccess(SsoAuthInfoEntity entity) {
                Logger.d(SsoRegisterActivity.class.getSimpleName(), "ssoAuthInfoEntity: " + entity);
                // Loading stays up between the two steps; this callback overrides only onFailure,
                // so success is handled by loginListener.
                showLoadingDialog(false);
                String principal = entity.getAuthInfo().getPrinciple();
                String credential = entity.getAuthInfo().getCredential();
                String algorithm = entity.getAuthInfo().getAlgorithm();
                ServiceManager.getAccountService().loginBySSO(principal, credential, algorithm, domain, new ApiCallback<AccountGroup, BizCodeModel>(getReleasable()) {
                    @Override
                    public void onFailure(BizCodeModel bizError) {
                        Logger.e(SsoRegisterActivity.class.getSimpleName(), "loginFailed: " + bizError);
                        dismissLoading();
                        showLoginFailedDialog(ErrorUtils.getBizCodeMessage(bizError));
                    }
                });
            }
        });
    }

    @Override
    public void onPageLoadStarted(WebView webView, String url) {
        handleSsoCallback(url);
    }

    @Override
    public void onUrlLoaded(String url) {
        super.onUrlLoaded(url);
        handleSsoCallback(url);
    }

    public CommonDialog dialog;

    private String dialogContent;

    /**
     * The dialog is rebuilt only when none exists or the message differs from the last one; a
     * repeated message reuses the existing dialog.
     */
    public void showLoginFailedDialog(String errorStr) {
        if (dialog == null || !TextUtils.equals(dialogContent, errorStr)) {
            dialogContent = errorStr;
            dialog = new CommonDialog.DialogBuilder(getActivity())
                    .setDialogType(DialogType.TITLE_CONTENT_BOTTOM_BTN)
                    .setTitle(AppContext.getString(R.string.login_ytms_connect_failed))
                    .setContent(errorStr)
                    .setCallback(new DialogCallback.DialogCallbackAdapter())
                    .build();
        }
        dialog.showDialog();
    }


    //登录回调
    public AccountLoginListener loginListener = new AccountLoginListener() {
        @Override
        public void onLoginSuccess() {
            dismissLoading();
            finish();
            if (isActivityForeground()) {
                IMainRouter mainRouter = (IMainRouter) Router.getService("/ylmain/router");
                if (mainRouter != null) {
                    mainRouter.startMain(getActivity(),0);
                }
            }
        }

        @Override
        public void onLoginFailed(BizCodeModel bizError) {
            dismissLoading();
            String errorMsg = ErrorUtils.getBizCodeMessage(bizError);
            showLoginFailedDialog(errorMsg);
            Logger.e(SsoRegisterActivity.class.getSimpleName(), "loginFailed: " + bizError);
        }
    };

    @Override
    public void onDestroy() {
        // Removes the listener that onStart registered.
        ServiceManager.getAccountService().removeLoginListener(loginListener);
        super.onDestroy();
    }

    @Override
    public void onStart() {
        ServiceManager.getAccountService().addLoginListener(loginListener);
        super.onStart();
    }
}
