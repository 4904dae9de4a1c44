/*
 * Handles app-wide navigation and sharing requests made through the IMainService interface, and is
 * registered with ARouter under a route path so it can be looked up by that path. Login entry
 * picks a login screen from the saved session's login type and falls back to a choice based on the
 * location setting. The main screen is opened by building an ARouter postcard that carries the
 * selected tab and an optional bundle. Every share method passes its arguments straight to
 * ShareUtils. init and initLanvilioSdk have empty bodies, and isLanvilioSdkInit returns false.
 */
package com.lanvilio.main.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanvilio.cloud.launcherui.guide.GuideActivity;
import com.lanvilio.main.login.EmailLoginActivity;
import com.lanvilio.main.login.LoginActivity;
import com.lanvilio.main.login.PickEnterpriseActivity;
import com.lanvilio.main.login.PolicyActivity;
import com.lanvilio.main.login.RetrievePasswordActivity;
import com.lanvilio.main.login.SmsLoginActivity;
import com.lanvilio.main.login.UserAgreementActivity;
import com.lanvilio.main.utils.ShareUtils;
import com.lanvilio.module.common.service.IMainService;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.account.AccountSession;

/**
 * ARouter uses this path string to find this implementation, so changing it breaks any lookup that
 * still uses the old path.
 */
@Route(path = "/ylmain/service")
public class MainService implements IMainService {

    @Override
    public void init(Context context) {
    }

    @Override
    public void startMainActivity(Context context, int tab, Bundle bundle) {

        // greenChannel makes this navigation skip ARouter interceptors. The tab and bundle are
        // stored under these literal keys, so the receiving screen has to read the same keys.
        Postcard postcard = ARouter.getInstance()
                .build("/ylmain_home/app/main")
                .greenChannel()
                .withInt("key_select_tab", tab)
                .withParcelable("launchSkipParser_key", bundle);
        // An Activity can start another activity in its own task, so it only needs CLEAR_TOP,
        // which brings an existing main screen forward and closes the activities above it.
        // withFlags replaces any flags already set.
        if (context instanceof Activity) {
            postcard.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            postcard.navigation(context);
        } else {
            // A non-activity context such as a service or the application must add
            // FLAG_ACTIVITY_NEW_TASK, because Android refuses activity starts from such a context
            // without it.
            postcard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            postcard.navigation(context);
        }
    }

    @Override
    public void startMainActivity(Context context, int tab) {
        // The extra under launchSkipParser_key is set to null here.
        startMainActivity(context, tab, null);
    }

    @Override
    public void startLoginActivityByLastLogin(Context context, Bundle bundle) {
        // Mapping of login types: 0 or 4 opens LoginActivity, 3 opens email login and 1 opens SMS
        // login. Any other value, for example 2, and a missing session both fall through to the
        // location-based choice.
        AccountSession accountSession = ServiceManager.getAccountService().getAccountSession();
        if (accountSession != null) {
            int loginType = accountSession.getLoginType();
            if (0 == loginType || 4 == loginType) {
                startLoginActivity(context, bundle);
            } else if (3 == loginType) {
                startEmailLoginActivity(context, bundle);
            } else if (1 == loginType) {
                startSmsLoginActivity(context, bundle);
            } else {
                startLoginActivityByLocation(context, bundle);
            }
        } else {
            startLoginActivityByLocation(context, bundle);
        }
    }

    @Override
    public void startLoginActivityByLocation(Context context, Bundle bundle) {
        String location = ServiceManager.getSettingsService().getLocation();
        // The literal is the receiver, so a null location gives false instead of throwing. Only
        // the exact lowercase "cn" opens LoginActivity; every other value, null included, opens
        // email login.
        if ("cn".equals(location)) {
            startLoginActivity(context, bundle);
        } else {
            startEmailLoginActivity(context, bundle);
        }
    }

    @Override
    public void startLoginActivity(Context context, Bundle bundle) {
        LoginActivity.start(context, bundle);
    }

    @Override
    public void startEmailLoginActivity(Context context, Bundle bundle) {
        EmailLoginActivity.start(context, bundle);
    }

    @Override
    public void startSmsLoginActivity(Context context, Bundle bundle) {
        SmsLoginActivity.start(context, bundle);
    }

    @Override
    public void startGuideActivity(Context context) {
        GuideActivity.launchFromContext(context, new Bundle());
    }

    @Override
    public void startFindBackPwdActvity(Context context) {
        RetrievePasswordActivity.start(context, null);
    }

    @Override
    public void startPolicyActivity(Context context) {
        PolicyActivity.start(context, new Bundle());
    }

    @Override
    public void startUserAgreementActivity(Context context) {
        UserAgreementActivity.start(context, new Bundle());
    }

    @Override
    public void startPickEnterpriseActivity(Activity activity, Bundle bundle) {
        PickEnterpriseActivity.start(activity, bundle);
    }

    @Override
    public void shareToWechat(Activity activity, String link, String title, String describe) {
        ShareUtils.shareToWechat(activity, link, title, describe);
    }

    @Override
    public void shareToQQ(Activity activity, String msg) {
        ShareUtils.shareToQQ(activity, msg);
    }

    @Override
    public void shareToEmail(Activity activity, String webUrl, String userId) {
        ShareUtils.shareToEmail(activity, webUrl, userId);
    }

    @Override
    public void shareToWhatApp(Activity activity, String msg) {
        ShareUtils.shareToWhatApp(activity, msg);
    }

    @Override
    public void shareToSkype(Activity activity, String msg) {
        ShareUtils.shareToSkype(activity, msg);
    }

    @Override
    public void shareToMore(Activity activity, String msg) {
        ShareUtils.shareToMore(activity, msg);
    }

    @Override
    public void shareToCopy(Activity activity, String msg) {
        ShareUtils.shareToCopy(activity, msg);
    }

    @Override
    public void initLanvilioSdk(String navDomain) {

    }

    @Override
    public boolean isLanvilioSdkInit() {
        return false;
    }
}
