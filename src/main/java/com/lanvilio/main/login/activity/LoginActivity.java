/*
 * Hosts the phone, SMS and email login fragments and handles single sign-on requests carried in
 * the launch intent. startLogin and its three helpers pass a type code (1000 phone, 1001 SMS, 1002
 * email), which initView hands to switchLoginFragment, with phone as the default. tryAutoSsoLogin
 * runs from initView, onNewIntent and onRestart and reads a LaunchSkipParser from the intent
 * extras; when it requests SSO, the method may switch the dispatcher host, queries SSO auth info,
 * and then logs in through loginBySsoInfo. Each failure path removes the parser extra and shows an
 * error dialog, so a later onRestart does not repeat the attempt.
 */
package com.lanvilio.main.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import lib.common.base.callback.ApiCallback;
import lib.common.base.log.Logger;
import dialog.CommonDialog;
import core.app.base.dialog.DialogCallback;
import core.app.main.session.LoginSessionHelper;
import core.app.module.common.mvp.presenter.BasePresenter;

import com.lanvilio.base.dialog.DialogType;
import com.lanvilio.main.R;
import com.lanvilio.main.login.fragment.EmailLoginFragment;
import com.lanvilio.main.login.fragment.PhoneLoginFragment;
import com.lanvilio.main.login.fragment.SmsLoginFragment;
import com.lanvilio.main.login.view.ServerSettingTipsView;
import com.lanvilio.module.common.LaunchSkipParser;
import com.lanvilio.module.common.mvp.activity.BaseActivity;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.account.bean.AccountGroup;
import com.lanvilio.ylservice.account.bean.LoginAuthInfoModel;
import com.lanvilio.ylservice.account.bean.SsoAuthInfoEntity;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.utils.ModelUtil;
import com.lanvilio.ylservice.ytms.VersionHelper;

import java.util.Map;

import app.error.ErrorUtils;

public class LoginActivity extends BaseActivity {

    private ServerSettingTipsView serverSettingTips;

    private Fragment currentFragment;

    // 登录页面
    public static void startLogin(Context context, int dest, Bundle bundle) {
        Intent loginIntent = new Intent();
        loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        loginIntent.setClass(context, LoginActivity.class);
        loginIntent.putExtra("KEY_LOGIN_TYPE", dest);
        if (null != bundle) {
            // The caller's bundle is merged after the type extra, so a bundle that itself contains
            // "KEY_LOGIN_TYPE" overrides dest.
            loginIntent.putExtras(bundle);
        }
        context.startActivity(loginIntent);
    }

    public static void startLoginEmail(Context context, Bundle params) {
        startLogin(context, 1002, params);
    }

    public static void startLoginPhone(Context context, Bundle params) {
        startLogin(context, 1000, params);
    }

    public static void startLoginSms(Context context, Bundle params) {
        startLogin(context, 1001, params);
    }

    private void tryAutoSsoLogin(final Intent intent) {
        // Each guard below logs and returns: no intent or extras, no parser, no SSO request, or no
        // parameter map.
        if (intent == null || intent.getExtras() == null) {
            Logger.warn(logTag, "autoSsoLogin: intent=" + intent);
            return;
        }

        final LaunchSkipParser skipParser = intent.getExtras().getParcelable("launchSkipParser_key");
        if (skipParser == null) {
            Logger.warn(logTag, "autoSsoLogin: skipParser=" + skipParser);
            return;
        }

        if (!skipParser.isSsoLogin()) {
            Logger.warn(logTag, "autoSsoLogin: not need login");
            return;
        }
        Map<String, String> map = skipParser.getParameters();
        if (map == null) {
            Logger.warn(logTag, "autoSsoLogin: urlMap null");
            return;
        }
        String curServer = ServiceManager.getAccountService().getDispatcherHost();
        String schemeServer = skipParser.getServer();
        // The host is switched only when the link names a non-empty server that differs from the
        // current one; the log line below still prints the old host as curServer.
        if (!TextUtils.isEmpty(schemeServer) && !schemeServer.equals(curServer)) {
            // 切换域名服务器地址
            ServiceManager.getAccountService().setDispatcherHost(schemeServer);
        }
        Logger.info(logTag, "autoSsoLogin: curServer=" + curServer + " schemeServer=" + schemeServer + " skipParser=" + skipParser);
        showLoading();

        // Sends the whole parameter map, with its "serviceOwnership" entry converted by
        // ModelUtil.convert as a separate argument.
        ServiceManager.getAccountService().querySsoAuthInfo(map, ModelUtil.convert(map.get("serviceOwnership")),
                new ApiCallback<SsoAuthInfoEntity, BizCodeModel>(getActivity()) {
                    @Override
                    public void onSuccess(SsoAuthInfoEntity info) {
                        Logger.info(logTag, "ssoAuthInfoEntity: " + info);
                        // Loading stays visible here; loginBySsoInfo dismisses it on its failure
                        // paths.
                        loginBySsoInfo(info, skipParser.getToken());
                    }

                    @Override
                    public void onFailure(BizCodeModel bizCode) {
                        Logger.error(logTag, "QuerySsoAuthInfo onFailure:" + bizCode);
                        LoginActivity.this.dismissLoading();
                        // Clears the parser from the intent this attempt read, so onRestart will
                        // not replay the same link.
                        intent.removeExtra("launchSkipParser_key");
                        showLoginErrorDialog(bizCode);

                    }
                });
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_login;
    }

    @Override
    public void initView(View rootView) {
        setupServerSettingButton();
        serverSettingTips = (ServerSettingTipsView) findViewById(R.id.view_server_server_setting_tips);

        // Falls back to 1000 (phone) when no type was given, and hands all intent extras to the
        // new fragment.
        switchLoginFragment(getIntent().getIntExtra("KEY_LOGIN_TYPE", 1000), getIntent().getExtras(), false);
        tryAutoSsoLogin(getIntent());
    }

    @Override
    public BasePresenter createPresenter() {
        // This screen uses no presenter.
        return null;
    }

    private void setupServerSettingButton() {
        // The settings button is added only in the Yms version; its listener also checks the view
        // id before opening server settings.
        if (VersionHelper.isYmsVersion()) {
            setTitleBarPadding(2, R.drawable.main_login_ic_setting, 0);
            setTitleBarClickListener(2, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.title_rl_right) {
                        YmsServerSettingActivity.start(getContext());
                    }
                }
            });
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent makes later getIntent() calls, in onRestart and
        // showLoginErrorDialog, see it instead of the launch intent.
        setIntent(intent);
        tryAutoSsoLogin(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoginSessionHelper.release();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Retries SSO with the current intent; after a failure the parser extra is gone, so the
        // retry returns at the first guard that finds it missing.
        tryAutoSsoLogin(getIntent());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guards against a resume before initView has assigned the view.
        if (serverSettingTips != null) {
            serverSettingTips.refresh();
        }
    }

    /**
     * ssoauthinfo为空 or 免登失败弹框提示
     */
    private void showLoginErrorDialog(BizCodeModel bizCode) {
        // Removes the parser extra from the current intent, so no lifecycle callback retries the
        // failed sign-on.
        if (getIntent() != null) {
            getIntent().removeExtra("launchSkipParser_key");
        }
        new CommonDialog.DialogBuilder(getContext()).setType(DialogType.TITLE_CONTENT_BOTTOM_BTN)
                .setContent(ErrorUtils.getBizCodeMessage(bizCode)).setCallback(new DialogCallback.DialogCallbackAdapter()).build().show();
    }

    private void loginBySsoInfo(SsoAuthInfoEntity ssoAuthInfoEntity, String token) {
        // Needs both the entity and its auth info; otherwise an empty BizCodeModel is passed to
        // the error dialog.
        if (ssoAuthInfoEntity != null && ssoAuthInfoEntity.getAuthInfo() != null) {
            LoginAuthInfoModel authInfoEntity = ssoAuthInfoEntity.getAuthInfo();
            // Combines the principle, credential and algorithm from the auth info with the token
            // from the link; only onFailure is overridden here.
            ServiceManager.getAccountService().loginBySSO(authInfoEntity.getPrinciple(), authInfoEntity.getCredential(), authInfoEntity.getAlgorithm(), token,
                    new ApiCallback<AccountGroup, BizCodeModel>(getActivity()) {
                        @Override
                        public void onFailure(BizCodeModel bizCode) {
                            Logger.error(logTag, "loginFailed: " + bizCode);
                            LoginActivity.this.dismissLoading();
                            LoginActivity.this.getIntent().removeExtra("launchSkipParser_key");
                            showLoginErrorDialog(bizCode);
                        }
                    });
        } else {
            Logger.error(logTag, "ssoLogin: ssoAuthInfoEntity=" + ssoAuthInfoEntity);
            LoginActivity.this.dismissLoading();
            showLoginErrorDialog(new BizCodeModel());
        }
    }

    public void switchLoginFragment(int type, Bundle bundle, boolean showAnim) {

        // Each call builds a new fragment instance; an unrecognised type leaves currentFragment as
        // it was, and that fragment is used for the replace.
        if (type == 1000) {
            currentFragment = PhoneLoginFragment.newInstance(bundle);
        } else if (type == 1001) {
            currentFragment = SmsLoginFragment.newInstance(bundle);
        } else if (type == 1002) {
            currentFragment = EmailLoginFragment.newInstance(bundle);
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (showAnim) {
            transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        transaction.replace(R.id.ll_fragment_container, getCurrentFragment());
        // commitAllowingStateLoss lets the switch happen even after state has been saved,
        // accepting that the transaction may be lost on restore.
        transaction.commitAllowingStateLoss();
    }
}
