/*
 * Routes the main module's navigation: it picks which login screen to open, opens the home screen
 * on a chosen tab, and opens the guide, policy, agreement, server-setting and country-list
 * screens. Login selection first follows the last login type and falls back to the region setting.
 * The logout path clears chat, search and talk state through routers looked up by path, then
 * resets session and meeting-room data. It then reopens the guide and login screens and finally
 * shows an offline error dialog.
 */
package com.lanvilio.main.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import lib.common.base.log.Logger;
import k5.TraceTimer;
import com.lanvilio.aqua.common.BizCode;
import com.lanvilio.base.util.helper.ServiceHelper;
import app.core.common.util.PermissionPrefs;
import com.lanvilio.module.core.utils.SessionManager;
import lib.common.module.router.Router;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanvilio.main.R;
import com.lanvilio.cloud.launcherui.guide.GuideActivity;
import com.lanvilio.cloud.launcherui.login.activity.CountryListActivity;
import com.lanvilio.cloud.launcherui.login.activity.LoginActivity;
import com.lanvilio.cloud.launcherui.login.activity.PolicyActivity;
import com.lanvilio.cloud.launcherui.login.activity.ServerSettingActivity;
import com.lanvilio.cloud.launcherui.login.activity.UserAgreementActivity;
import com.lanvilio.module.common.MsgDialogActivity;
import com.lanvilio.module.common.router.IChatRouter;
import com.lanvilio.module.common.router.IMainRouter;
import com.lanvilio.module.common.router.ISearchRouter;
import com.lanvilio.module.common.router.ITalkRouter;
import com.lanvilio.yltvcommon.abs.arouters.AbsRouter;
import com.lanvilio.ylservice.ActivityStackManager;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.account.bean.LoginType;
import com.lanvilio.ylservice.schedule.ScheduleDataInstance;

/**
 * Registered under this path so that other modules can fetch it as the main router through the
 * router lookup.
 */
@Route(path = "/ylmain/router")
public class MainRouterImpl extends AbsRouter implements IMainRouter {

    public void startLoginActivityByRegion(Context context, Bundle args) {
        // Only the exact location "cn" picks phone login; any other value, including null, falls
        // through to email login.
        String countryCode = ServiceManager.getSettingsService().getLocation();
        if ("cn".equals(countryCode)) {
            startPhoneLoginActivity(context, args);
        } else {
            startEmailLoginActivity(context, args);
        }
    }

    public void startLoginActivityByLastLogin(Context context, Bundle args) {
        // Each known type reopens the screen of the last login. A null or unknown type falls back
        // to the region choice, so a device whose location is cn ends on phone login.
        LoginType loginType = ServiceManager.getAccountService().getLoginType();
        Logger.info("MainService", "startLoginActivityByLastLogin: loginType=" + loginType);
        if (LoginType.PhoneNumber.equals(loginType)) {
            startPhoneLoginActivity(context, args);
        } else if (LoginType.Email.equals(loginType)) {
            startEmailLoginActivity(context, args);
        } else if (LoginType.Sms.equals(loginType)) {
            startSmsLoginActivity(context, args);
        } else {
            startLoginActivityByRegion(context, args);
        }
    }

    public void startEmailLoginActivity(Context context, Bundle args) {
        LoginActivity.startEmailLogin(context, args);
    }

    public void startPhoneLoginActivity(Context context, Bundle args) {
        LoginActivity.startMobileLogin(context, args);
    }

    public void startSmsLoginActivity(Context context, Bundle args) {
        LoginActivity.startEnterpriseLogin(context, args);
    }

    @Override
    public void openUserAgreement(Context context) {
        UserAgreementActivity.launch(context, new Bundle());
    }

    @Override
    public void startMain(Context context, int tabIndex) {
        // Delegates with a null bundle, so no launch data reaches the home screen.
        startMain(context, tabIndex, null);
    }

    @Override
    public void openServerSetting(Activity context) {
        ServerSettingActivity.launchForLogin(context);
    }

    @Override
    public void openGuide(Context context) {
        GuideActivity.launchFromContext(context, new Bundle());
    }

    /**
     * 去引导页
     */
    @Override
    public void openGuideWithBundle(Context context, Bundle bundle) {
        GuideActivity.launchFromContext(context, bundle);
    }

    /**
     * 去主页
     */
    @Override
    public void startMain(Context context, int tabIndex, Bundle bundle) {
        // greenChannel skips ARouter interceptors. The tab index and the launch bundle travel as
        // extras under these keys; the bundle is null when the two-argument overload is used.
        Postcard postcard = ARouter.getInstance().build("/ylmain_home/app/main").greenChannel().withInt("key_select_tab", tabIndex).withParcelable("launchSkipParser_key", bundle);
        // An Activity context can start the home screen in its own task, so only CLEAR_TOP is set,
        // and withFlags replaces any earlier flags. Any other context also needs NEW_TASK, which
        // Android requires to start an activity outside an Activity.
        if (context instanceof Activity) {
            postcard.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            postcard.navigation(context);
        } else {
            postcard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            postcard.navigation(context);
        }
    }

    /**
     * 退出之后需要到登录界面
     */
    @Override
    public void startLoginActivityByLogout(Context context, int errBizCode, Bundle bundle) {

        // Returns early when a login screen or an error dialog is already on top, so a repeated
        // logout signal does not tear down state and reopen the screens a second time.
        if (ActivityStackManager.getInstance().getTopActivity() instanceof LoginActivity
                || ActivityStackManager.getInstance().getTopActivity() instanceof MsgDialogActivity) {
            Logger.warn("MainService", "startLoginActivityByLogout: LoginActivity is top");
            return;
        }
        TraceTimer.begin("startLoginActivityByLogout");
        // Each router is looked up by path and may be absent, so each cleanup is skipped when its
        // router is null.
        IChatRouter iChatRouter = (IChatRouter) Router.getRouter("/ylchat/router");
        if (iChatRouter != null) {
            iChatRouter.clearChatData();
            iChatRouter.release();
        }

        ISearchRouter searchRouter = (ISearchRouter) Router.getRouter("/ylsearch/router");
        if (searchRouter != null) {
            searchRouter.clearSearchData();
        }

        ITalkRouter iTalkRouter = (ITalkRouter) Router.getRouter("/yltalk/router");
        if (iTalkRouter != null) {
            iTalkRouter.releaseTalk();
        }

        // These resets run before any screen opens, so the guide and login screens start from a
        // cleared session and meeting state, with cooperation enabled again.
        ServiceManager.getH5Service().getServiceInfoByRegion(null);
        SessionManager.getInstance().clear();
        ScheduleDataInstance.getInstance().setCoopEnable(true);
        ServiceManager.getCoopService().initialize();
        Bundle argus = new Bundle();
        // Only the privacy-policy-update kick-off code is forwarded to the guide; any other code
        // leaves the guide bundle empty.
        if (errBizCode == BizCode.KickOffLineByPrivacyPolicyUpdate) {
            argus.putInt("key_bizcode", BizCode.KickOffLineByPrivacyPolicyUpdate);
        }

        this.clearMeetingRoomInfo();
        ServiceHelper.reset();
        this.openGuideWithBundle(context, argus);
        // For the two privacy-policy codes the user stays on the guide. For any other code, such
        // as a plain kick-off, the last-login screen opens after the guide with the caller's
        // bundle.
        if (errBizCode != BizCode.NotAgreePrivacyPolicy && errBizCode != BizCode.KickOffLineByPrivacyPolicyUpdate) {
            this.startLoginActivityByLastLogin(context, bundle);
        }
        // Started last. MsgDialogActivity does nothing for code 0, so a logout without an error
        // code opens no dialog.
        MsgDialogActivity.showErrorDialogWithTitle(context, errBizCode, context.getString(R.string.main_offline_title));
        TraceTimer.end("startLoginActivityByLogout");
    }

    /**
     * Removes both stored meeting-room keys; logout calls it so that the next account does not
     * inherit them.
     */
    public final void clearMeetingRoomInfo() {
        PermissionPrefs.getInstance().remove("key_meeting_room_type");
        PermissionPrefs.getInstance().remove("key_meeting_room_id");
    }

    @Override
    public void openPolicy(Context context) {
        PolicyActivity.startPolicyInNewTask(context, new Bundle());
    }


    @Override
    public void openCountryList(                Activity context, int requestCode) {
        CountryListActivity.start(context, requestCode);
    }

}
