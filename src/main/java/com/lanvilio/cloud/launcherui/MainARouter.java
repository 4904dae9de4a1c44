/*
 * Routes navigation requests to the login, guide, main, policy and server setting screens,
 * registered with ARouter under /yrouter/router so other modules can find it by path. Most methods
 * forward straight to a static launcher on the target activity. The login screen is chosen in two
 * stages: startLoginActivityByLastLogin uses the stored login type and falls back to
 * startLoginActivityByLocation, which reads the saved login location. startLoginActivityByLogout
 * tears down session state, then shows the guide screen with an error dialog.
 */
package com.lanvilio.cloud.launcherui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvilio.cloud.launcherui.guide.GuideActivity;
import com.lanvilio.module.common.MsgDialogActivity;
import com.lanvilio.cloud.launcherui.login.activity.CountryListActivity;
import com.lanvilio.cloud.launcherui.login.activity.LoginActivity;
import com.lanvilio.cloud.launcherui.login.activity.PickEnterpriseActivity;
import com.lanvilio.cloud.launcherui.login.activity.PolicyActivity;
import com.lanvilio.cloud.launcherui.login.activity.ServerSettingActivity;
import com.lanvilio.cloud.launcherui.login.activity.TwoFactorAuthActivity;
import com.lanvilio.cloud.launcherui.login.activity.UserAgreementActivity;
import com.lanvilio.videophone.MainActivity;
import com.lanvilio.router.IPhoneUIRouter;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
import com.lanvilio.ylservice.account.bean.LoginType;
import com.lanvilio.yltvcommon.abs.arouters.AbsRouter;
import com.lanvilio.yltvcommon.abs.arouters.IMainARouter;

import config.ConfigCenter;

import fk.AppActivityManager;

import auth.TwoFactorInfo;

import logging.Logger2;
import k5.TraceTimer;

import res.StringRes;

import q5.WatermarkCapable;

import ri.ConnectionManager;

import vk.AccountHistoryConfig;

import routing.RouterHelper;

import java.util.List;

/**
 * RouterHelper.findRouter calls elsewhere must use this exact path string to get this instance.
 */
@Route(path = "/yrouter/router")
public class MainARouter extends AbsRouter implements IMainARouter {

    /**
     * Nothing needs setting up here; every method reads its state from singletons when called.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void startCountryListActivity(Activity activity, int pickRequestCode) {
        CountryListActivity.start(activity, pickRequestCode);
    }

    @Override
    public void startGuideActivity(Context activity, Bundle bundle) {
        GuideActivity.launchFromContext(activity, bundle);
    }

    public void startLoginActivityByLocation(Context context, Bundle bundle) {
        // A saved login location of 2 selects email login, and any other value goes to phone
        // login.
        if (AccountHistoryConfig.getLoginLocation() == 2) {
            startEmailLoginActivity(context, bundle);
        } else {
            startPhoneLoginActivity(context, bundle);
        }
    }

    @Override
    public void startEmailLoginActivity(Context activity, Bundle bundle) {
        LoginActivity.startEmailLogin(activity, bundle);

    }

    /**
     * SMS login opens LoginActivity's enterprise entry; startLoginActivityByLastLogin reaches this
     * for LoginType.Sms.
     */
    public void startSmsLoginActivity(Context activity, Bundle bundle) {
        LoginActivity.startEnterpriseLogin(activity, bundle);
    }

    @Override
    public void startPhoneLoginActivity(Context activity, Bundle bundle) {
        LoginActivity.startMobileLogin(activity, bundle);
    }

    public void startFindBackPwdActvity(Context context) {

    }

    @Override
    public void startMainActivity(Context activity, int bottomIndex) {
        MainActivity.launchAtTab(activity, bottomIndex);
    }

    public void startMainActivity(Context activity, int bottomIndex, Bundle arguments) {
        MainActivity.launchWithData(activity, bottomIndex, arguments);
    }

    public void startMainActivity(Context activity) {
        MainActivity.launch(activity);
    }

    @Override
    public void startServerSettingActivity(Activity activity) {
        ServerSettingActivity.launchForLogin(activity);
    }

    @Override
    public void startPolicyActivity(Context activity) {
        // A fresh empty Bundle is passed on each call, so the policy screen gets no arguments from
        // the caller.
        PolicyActivity.startPolicyInNewTask(activity, new Bundle());
    }

    public void startPickEnterpriseActivity(Activity context, Bundle bundle) {
        PickEnterpriseActivity.start(context, bundle);
    }

    @Override
    public void startUserAgreementActivity(Context activity) {
        // As with the policy screen, the agreement screen always gets an empty Bundle.
        UserAgreementActivity.launch(activity, new Bundle());
    }

    @Override
    public void startTwoFactorAuthActivity(Activity activity, List<TwoFactorInfo> twoFactorTypes, boolean isNew) {
        // The list of second-factor types and the isNew flag are passed through unchanged, and
        // TwoFactorAuthActivity decides whether to open.
        TwoFactorAuthActivity.launchIfNeeded(activity, twoFactorTypes, isNew);
    }

    public void startLoginActivityByLastLogin(Context activity, Bundle bundle) {
        // Checks PhoneNumber, Email and Sms in turn. equals is called on the constants, so a null
        // loginType does not throw and falls back to the location-based choice, like any other
        // type.
        LoginType loginType = AccountServiceImpl.getInstance().getLoginType();
        Logger2.e("MainARouter", "startLoginActivityByLastLogin: loginType=" + loginType);
        if (LoginType.PhoneNumber.equals(loginType)) {
            startPhoneLoginActivity(activity, bundle);
        } else if (LoginType.Email.equals(loginType)) {
            startEmailLoginActivity(activity, bundle);
        } else if (LoginType.Sms.equals(loginType)) {
            startSmsLoginActivity(activity, bundle);
        } else {
            startLoginActivityByLocation(activity, bundle);
        }
    }

    @Override
    public void startGuideActivity(Context activity) {
        GuideActivity.launchFromContext(activity, new Bundle());
    }

    public void startLoginActivityByLogout(Context activity, int code, Bundle bundle) {
        // While the login screen or the message dialog is already on top, this returns early, so
        // repeated calls do not clear state again or stack another guide screen and dialog.
        if (AppActivityManager.getInstance().getTopActivity() instanceof LoginActivity
                || AppActivityManager.getInstance().getTopActivity() instanceof MsgDialogActivity) {
            Logger2.log("MainARouter", "startLoginActivityByLogout: LoginActivity is top");
            return;
        }
        TraceTimer.start("startLoginActivityByLogout");
        // The phone UI router is looked up by path and may be absent, hence the null check before
        // unbinding talk push.
        IPhoneUIRouter iPhoneUIRouter = (IPhoneUIRouter) RouterHelper.findRouter("/uiphone/ui");
        if (iPhoneUIRouter != null) {
            iPhoneUIRouter.unBindTalkPush();
        }
        // Teardown happens before any screen opens: the current account is cleared, the connection
        // is closed and the watermark is removed.
        ConfigCenter.getInstance().setCurrentAccount(null);
        ConnectionManager.getInstance().disconnect();
        WatermarkCapable.clearWatermark();
        // The guide screen is started with the caller's bundle, then the error dialog with the
        // given code and the logout message.
        startGuideActivity(activity, bundle);
        MsgDialogActivity.showErrorDialogWithTitle(activity, code, activity.getString(StringRes.logoutMessage));
        TraceTimer.stop(" startLoginActivityByLogout");
    }

}
