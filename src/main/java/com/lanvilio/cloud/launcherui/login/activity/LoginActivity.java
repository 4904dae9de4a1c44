/*
 * Hosts the login screen, which swaps one login fragment into a container and can sign in
 * automatically through SSO. The static start helpers put the login type in the intent, and
 * onInitialize inflates the layout, calls showFragment with that type and then runs autoSsoLogin.
 * autoSsoLogin runs again on onNewIntent and onRestart. It reads a LaunchSkipParser extra, may
 * switch the dispatcher host, fetches user info and then calls ssoLogin to bind the third-party
 * account. Every failure path removes that extra, so later restarts do not retry the same SSO
 * login. currentFragment is shared state that onResume and onActivityResult use to forward results
 * to the visible fragment.
 */
package com.lanvilio.cloud.launcherui.login.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lanvilio.base.dialog.DialogType;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.cloud.launcherui.login.fragment.EmailLoginFragment;
import com.lanvilio.cloud.launcherui.login.fragment.EnterpriseLoginFragment;
import com.lanvilio.cloud.launcherui.login.fragment.MobileLoginFragment;
import com.lanvilio.cloud.launcherui.login.fragment.SsoEntranceFragment;
import com.lanvilio.cloud.launcherui.login.view.ServerSettingTipsView;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
import com.lanvilio.utils.ErrorCodeMapper;

import accountbean.UserInfoResult;

import com.lanvilio.aqua.ytms.EnterpriseInfo;
import account.PartyDetail;

import callback.ResultCallback;

import logging.Logger2;

import com.lanvilio.module.common.LaunchSkipParser;

import dialog.CommonDialog;
import dialog.DialogButtonListener;

import baseui.BaseActivity2;

import cache.LoginCache;

import res.R;

import java.util.Map;

/**
 * 登录页
 */
public class LoginActivity extends BaseActivity2 {
    /**
     * Looked up in initViews; onResume refreshes its tips whenever the screen comes back.
     */
    public ServerSettingTipsView serverSettingTipsView;
    /**
     * The fragment most recently placed by showFragment; onResume and onActivityResult type-check
     * it before forwarding callbacks.
     */
    public Fragment currentFragment;

    /**
     * CLEAR_TASK together with NEW_TASK makes this screen the only activity in its task. The
     * caller's bundle is merged after KEY_LOGIN_TYPE, so a bundle that carries its own
     * KEY_LOGIN_TYPE overrides loginType.
     */
    public static void start(Context context, int loginType, @Nullable Bundle bundle) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(context, LoginActivity.class);
        intent.putExtra("KEY_LOGIN_TYPE", loginType);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    public static void startMobileLogin(Context context, @Nullable Bundle bundle) {
        start(context, 1000, bundle);
    }

    public static void startEmailLogin(Context context, @Nullable Bundle bundle) {
        start(context, 1002, bundle);
    }

    public static void startEnterpriseLogin(Context context, @Nullable Bundle bundle) {
        start(context, 1001, bundle);
    }

    /**
     * Does nothing unless the intent carries a LaunchSkipParser that reports an SSO login with
     * non-null parameters. Each early exit only logs.
     */
    public final void autoSsoLogin(Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            final LaunchSkipParser skipParser = intent.getExtras().getParcelable("launchSkipParser_key");
            if (skipParser != null) {
                if (skipParser.isSsoLogin()) {
                    final Map<String, String> urlMap = skipParser.getParameters();
                    if (urlMap == null) {
                        Logger2.w("LoginActivity", "autoSsoLogin: urlMap null");
                        return;
                    }
                    String curServer = AccountServiceImpl.getInstance().getDispatcherHost();
                    String schemeServer = skipParser.getServer();
                    // The dispatcher host is overwritten only when the scheme supplies a non-empty
                    // server that differs from the current one. An empty scheme server keeps the
                    // current host.
                    if (!TextUtils.isEmpty(schemeServer) && !schemeServer.equals(curServer)) {
                        AccountServiceImpl.getInstance().setDispatcherHost(schemeServer);
                    }

                    // curServer was read before any switch, so this log shows the old host next to
                    // the scheme host.
                    Logger2.d("LoginActivity", "autoSsoLogin: curServer=" + curServer + " schemeServer=" + schemeServer + " skipParser=" + skipParser);
                    showLoading();
                    AccountServiceImpl.getInstance().updateUserInfo(urlMap, new ResultCallback<UserInfoResult, ErrorInfo>(getCallbackOwner()) {
                        @Override
                        public void onSuccess(UserInfoResult ssoAuthInfoEntity) {
                            Logger2.d("LoginActivity", "ssoAuthInfoEntity: " + ssoAuthInfoEntity);
                            // The token comes from the skip parser, not from the fetched user
                            // info.
                            ssoLogin(ssoAuthInfoEntity, skipParser.getToken());
                        }

                        @Override
                        public void onFailure(ErrorInfo errorInfo) {
                            Logger2.e("LoginActivity", "QuerySsoAuthInfo onFailure:" + errorInfo);
                            hideLoading();
                            // Removing the extra stops the onRestart call to autoSsoLogin from
                            // repeating this failed attempt.
                            intent.removeExtra("launchSkipParser_key");
                            showErrorDialog(errorInfo);
                        }

                    });
                } else {
                    Logger2.w("LoginActivity", "autoSsoLogin: not need login");
                }

            } else {
                Logger2.w("LoginActivity", "autoSsoLogin: skipParser=" + skipParser);
            }
        } else {
            Logger2.w("LoginActivity", "autoSsoLogin: intent=" + intent);
        }
    }

    public void initViews(View rootView) {
        serverSettingTipsView = findViewById(R.id.server_setting_tips_view);
        // With no KEY_LOGIN_TYPE extra, the default 1000 selects MobileLoginFragment. The first
        // fragment is shown without animation.
        showFragment(getIntent().getIntExtra("KEY_LOGIN_TYPE", 1000),
                getIntent().getExtras(), false);
        autoSsoLogin(getIntent());
    }

    public Fragment getLoginFragment() {
        return currentFragment;
    }

    @Override
    public void onInitialize(Bundle savedInstanceState) {
        super.onInitialize(savedInstanceState);
        setContentView(R.layout.login_act_login);
        initViews(getRootView());
        setupTransparentBar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared login cache when this screen goes away.
        LoginCache.clear();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first so that later getIntent() calls in onRestart, onResume and
        // showErrorDialog see the new extras.
        setIntent(intent);
        autoSsoLogin(intent);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        autoSsoLogin(getIntent());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (serverSettingTipsView != null) {
            serverSettingTipsView.updateTips();
        }
        // KEY_PICK_ENTRANCE is consumed once: it is removed before dispatching, so the next
        // onResume does not notify the fragment again. Only SsoEntranceFragment and
        // MobileLoginFragment are told; any other current fragment ignores it.
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("KEY_PICK_ENTRANCE", false)) {
            getIntent().removeExtra("KEY_PICK_ENTRANCE");
            Logger2.d("LoginActivity", "LoginActivity：onResume enter");
            if (getLoginFragment() instanceof SsoEntranceFragment) {
                ((SsoEntranceFragment) getLoginFragment()).onEntrancePicked();
            } else if (getLoginFragment() instanceof MobileLoginFragment) {
                ((MobileLoginFragment) getLoginFragment()).onEntrancePicked();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An area-code result is forwarded only when it succeeded and the mobile login fragment is
        // still the current one.
        if (requestCode == MobileLoginFragment.REQUEST_AREA_CODE && resultCode == RESULT_OK
                && getLoginFragment() instanceof MobileLoginFragment) {
            ((MobileLoginFragment) getLoginFragment()).onAreaCodePicked(data);
        }
    }

    public final void ssoLogin(UserInfoResult ssoAuthInfoEntity, final String accessToken) {
        // A missing result or PartyDetail ends the flow with an error dialog built from code 0,
        // mapped through ErrorCodeMapper.
        if (ssoAuthInfoEntity == null || ssoAuthInfoEntity.getPartyDetail() == null) {
            Logger2.e("LoginActivity", "ssoLogin: ssoAuthInfoEntity=" + ssoAuthInfoEntity);
            hideLoading();
            showErrorDialog(new ErrorInfo(0, null));
            return;
        }
        PartyDetail partyDetail = ssoAuthInfoEntity.getPartyDetail();
        // Binds using the user, party and auth code from the fetched PartyDetail plus the SSO
        // access token. Only onFailure is overridden here: it hides the loading state, drops the
        // skip extra and reports the error.
        AccountServiceImpl.getInstance().bindThirdParty(partyDetail.getUserId(), partyDetail.getPartyId(), partyDetail.getAuthCode(), accessToken, new ResultCallback<EnterpriseInfo, ErrorInfo>(getCallbackOwner()) {
            @Override
            public void onFailure(ErrorInfo errorInfo) {
                Logger2.e("LoginActivity", "loginFailed: " + errorInfo);
                hideLoading();
                getIntent().removeExtra("launchSkipParser_key");
                showErrorDialog(errorInfo);
            }
        });
    }

    /**
     * Needs the layout already set, because login_content_bg is found by id. onInitialize calls it
     * after setContentView.
     */
    public final void setupTransparentBar() {
        getHeadBar().setBackgroundColor(Color.TRANSPARENT);
        setStatusBarColor(Color.TRANSPARENT);
        LinearLayout layout = findViewById(R.id.login_content_bg);
        layout.setBackground(ContextCompat.getDrawable(this, R.drawable.login_bg_img));
    }

    public final void showErrorDialog(ErrorInfo errorInfo) {
        if (getIntent() != null) {
            // Removing the extra here covers every caller, so any error shown stops autoSsoLogin
            // from running again with the same launch data.
            getIntent().removeExtra("launchSkipParser_key");
        }

        new CommonDialog.CommonDialogBuilder(getActivity())
                .setDialogType(DialogType.TITLE_CONTENT_BOTTOM_BTN)
                .setContent(ErrorCodeMapper.getErrorMessage(errorInfo.getCode()))
                .setListener(new DialogButtonListener.DefaultButtonListener())
                .build().show();
    }

    /**
     * 1000 maps to the mobile form, 1001 to the enterprise form and 1002 to the email form. Only
     * the email form receives args. Any other value keeps the previous currentFragment. replace
     * leaves one login fragment in the container, and commit applies the change asynchronously.
     */
    public void showFragment(int loginType, Bundle args, boolean withAnim) {
        if (loginType == 1000) {
            currentFragment = MobileLoginFragment.Companion.newInstance();
        } else if (loginType == 1001) {
            currentFragment = EnterpriseLoginFragment.Companion.newInstance();
        } else if (loginType == 1002) {
            currentFragment = EmailLoginFragment.newInstance(args);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (withAnim) {
            transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        transaction.replace(R.id.fragment_container, currentFragment);
        transaction.commit();
    }
}
