/*
 * ARouter service at "/ylsettings/router" that opens the settings module's screens and wires up
 * YtmsManager events. init does its work only on the first call. It registers the listener, starts
 * YtmsManager, writes a config flag, and forwards the account's privacy-policy answer to
 * YtmsManager. The listener opens the update screen when no meeting or call is active, shows error
 * toasts, and on connection reports the start-up event and any pending crash alarms. The remaining
 * methods route to settings activities; several have empty bodies.
 */
package com.lanvilio.settings.router;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.base.utils.ToastUtils;
import com.lanvilio.core.AppConfig;
import com.lanvilio.module.common.router.IMainRouter;
import com.lanvilio.module.common.router.ISettingsRouter;
import com.lanvilio.router.IAccountServiceRouter;
import com.lanvilio.router.IMeetingUIRouter;
import com.lanvilio.router.IPhoneServiceRouter;
import com.lanvilio.settings.CreateEnterpriseActivity;
import com.lanvilio.settings.ModifyNameActivity;
import com.lanvilio.settings.PersonalInfoActivity;
import com.lanvilio.settings.SettingsGeneralActivity;
import com.lanvilio.settings.SettingsAboutActivity;
import com.lanvilio.settings.SettingsFeedbackActivity;
import com.lanvilio.settings.SettingsHelpCenterActivity;
import com.lanvilio.settings.UpdateActivity;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
import com.lanvilio.ylsettings.R;
import com.lanvilio.utils.ErrorCodeMapper;
import com.lanvilio.utils.UpdateChecker;
import com.lanvilio.ylsetting.SimpleSettingsARouterImpl;
import com.lanvilio.yltvcommon.abs.call.model.MeetingState;
import com.lanvilio.yltvcommon.abs.call.model.PhoneUiState;

import java.util.Map;

import c5.ConfigStore;
import dialog.ConfirmDialog;
import app.AppContext;
import callback.ResultCallback;
import logging.Logger2;
import com.lanvilio.videophone.bugly.YLCrashHelper;
import res.StringRes;
import manager.LoginManager;
import routing.RouterHelper;
import wl.YtmsListener;
import wl.YtmsListenerAdapter;
import wl.YtmsManager;
import upgrade.UpgradeInfo;

/**
 * 设置模块向外提供的Router
 */
@Route(path = "/ylsettings/router")
public class SysSettingARouter extends SimpleSettingsARouterImpl implements ISettingsRouter {

    private static final String TAG = "SysSettingARouter";
    /**
     * Set before any work is done, so a repeated init only logs an error. There is no locking, so
     * the guard relies on calls from a single thread.
     */
    private boolean mIsInitialized = false;

    @Override
    public void init(Context context) {

        if (!mIsInitialized) {
            mIsInitialized = true;
            YtmsManager.getInstance().addListener(mYtmsListener);
            YtmsManager.getInstance().start();
            ConfigStore.getInstance().putValue("IGNORE_PRIVACY_WHEN_NOT_LOGIN", false, null);
            // If the account service is not registered, the lookup gives null and YtmsManager's
            // privacy flag is left as it was.
            IAccountServiceRouter router = (IAccountServiceRouter) RouterHelper.getService("/account/service");
            if (router != null) {
                router.getAgreePrivacyPolicy(new ResultCallback<Boolean, ErrorInfo>() {
                    @Override
                    public void onFailure(ErrorInfo errorInfo) {
                        super.onFailure(errorInfo);
                        // A failed query is treated as "not agreed".
                        YtmsManager.getInstance().setAgreePrivacyPolicy(false);
                    }

                    @Override
                    public void onSuccess(Boolean isAgreePrivacyPolicy) {
                        YtmsManager.getInstance().setAgreePrivacyPolicy(isAgreePrivacyPolicy);
                    }
                });
            }
        } else {
            Logger2.e(TAG, "SysSettingARouter is init");
        }

    }

    /**
     * This field is initialized when the router is constructed, so it is already non-null when
     * init registers it, even though it is declared later.
     */
    private YtmsListener mYtmsListener = new YtmsListenerAdapter() {

        // Belongs to this listener instance. Since init registers the listener once, the start-up
        // event is reported at most once per router.
        public boolean firstConnect = true;

        @Override
        public void onVersionUpgrade(String apkPath, UpgradeInfo upgradeInfo) {
            // While a meeting or call is active, the upgrade is dropped here, not queued. Only a
            // later onVersionUpgrade call can show it again.
            if (!checkShowUpdate()) {
                Logger2.e(TAG, "onVersionUpgrade: is not available");
                return;
            }
            // An empty APK path or an upgrade that UpdateChecker rejects is logged and ignored.
            if (TextUtils.isEmpty(apkPath) || !UpdateChecker.isValidUpgrade(upgradeInfo)) {
                Logger2.e(TAG, "Ignore version " + upgradeInfo.getVersion());
                return;
            }
            UpdateActivity.start(AppContext.getContext(), apkPath, upgradeInfo);
        }

        @Override
        public void onError(int errorCode, String errorMessage) {
            // For code 902057, the mapped message is used as a format string with the account name
            // inserted. If no message is mapped, no toast is shown. Every other code shows the
            // generic ytms_error string.
            if (errorCode == 902057) {
                String username = YtmsManager.getInstance().getAccount();
                String errorString = ErrorCodeMapper.getErrorMessage(errorCode);
                if (!TextUtils.isEmpty(errorString)) {
                    ToastUtils.showToast(AppContext.getContext(), String.format(errorString, username));
                }
            } else {
                ToastUtils.showToastRes(AppContext.getContext(), StringRes.ytms_error);
            }
        }

        @Override
        public void onConnected() {

            // While logged in, nothing below runs. The crash flags are not cleared then, so they
            // are reported on a later connection made while logged out.
            if (LoginManager.getInstance().isLoggedIn()) {
                return;
            }

            if (firstConnect) {
                firstConnect = false;
                YtmsManager.getInstance().reportEvent("E00001", "CLIENT_START_UP", "", "");
            }

            // Report an alarm when the UI crashed last time
            if (YLCrashHelper.getUiCrashState()) {
                Logger2.e(TAG, "UiCrash - tarLogFile");
                // The UI-crash flag is cleared before its alarm is sent. The init-crash flag below
                // is cleared only after its alarm.
                YLCrashHelper.setUiCrashState(false);
                Map<String, String> params = AppConfig.getInstance().getReportParams();
                Logger2.e(TAG, "UiCrash - reportAlarm");
                YtmsManager.getInstance().reportAlarm(params, "异常崩溃警告！");
            }

            if (AppConfig.getInstance().isInitCrashPending()) {
                Map<String, String> params = AppConfig.getInstance().getReportParams();
                YtmsManager.getInstance().reportAlarm(params, "初始化异常警告！");
                AppConfig.getInstance().setInitCrashPending(false);
            }

        }

    };

    /**
     * Returns false when the meeting router exists and is not IDLE, or when the phone service
     * exists and is not IDLE. A missing router counts as idle. Example: no meeting router and a
     * non-IDLE phone state gives false.
     */
    public boolean checkShowUpdate() {
        IMeetingUIRouter meetingRouter = (IMeetingUIRouter) RouterHelper.getService("/yltalk/router");
        if (meetingRouter != null && meetingRouter.getMeetingState() != MeetingState.IDLE) {
            return false;
        }
        IPhoneServiceRouter phoneUiRouter = (IPhoneServiceRouter) RouterHelper.getService("/servicephone/service");

        if (phoneUiRouter != null && phoneUiRouter.getPhoneUiState() != PhoneUiState.IDLE) {
            return false;
        }
        return true;
    }


    /**
     * This overload and the other empty overrides below do nothing in this router; calling them
     * has no effect.
     */
    @Override
    public void startSettingActivity(Activity activity, int tag) {
    }

    @Override
    public void startSettingActivity(Activity activity) {
    }

    @Override
    public void startSettingActivity(Activity activity, int tag, boolean frontCamera) {
    }

    @Override
    public void startSettingFeedbackActivity(Context context) {
        SettingsFeedbackActivity.start(context);
    }

    @Override
    public void startChosenSettingActivity(Activity activity, int tag) {
    }

    @Override
    public void startModifyNameActivity(Activity activity, String who) {
        ModifyNameActivity.start(activity, who);
    }

    @Override
    public void startSettingsHelpCenterActivity(Activity activity) {
        // Opens the help center with a null second argument.
        SettingsHelpCenterActivity.start(activity, null);
    }

    @Override
    public void startUpdateActivity(Context context) {
    }

    @Override
    public void startUpdateActivityWhenShowHomepage(Context context) {
    }

    @Override
    public void startSettingAboutActivity(Activity activity) {
        SettingsAboutActivity.start(activity);
    }

    @Override
    public void startCreateEnterpriseActivity(Activity activity) {
        CreateEnterpriseActivity.start(activity);
    }

    @Override
    public void startLogoutConfirmActivity(Activity activity) {
        // Logout runs only from the confirm listener. Dismissing the dialog does nothing else
        // here.
        ConfirmDialog dialog = ConfirmDialog.create(activity, activity.getString(R.string.settings_logout_confirm), R.string.settings_logout);
        dialog.setOnConfirmListener((view, d, which) -> AccountServiceImpl.getInstance().logout());
        dialog.show();
    }

    @Override
    public void startPersonalCenterActivity(Activity activity) {
        // A null activity is ignored silently.
        if (activity != null) {
            PersonalInfoActivity.start(activity);
        }
    }

    @Override
    public void installApkAtOnce(String apkPath) {
    }

    /** The settings screen (the in-meeting more menu's entry opens it). */
    @Override
    public void openSettings(Activity activity) {
        SettingsGeneralActivity.launch(activity);
    }

    /** The settings screen holds all its rows on one page, so every tag opens it. */
    @Override
    public void openSettingsPage(Activity activity, String tag) {
        SettingsGeneralActivity.launch(activity);
    }

    @Override
    public void openAbout(Activity activity) {
        // Delegates, so it opens the same screen as startSettingAboutActivity.
        startSettingAboutActivity(activity);
    }

    @Override
    public void openPrivacy(Context context) {
        // If the main router is not registered, the privacy page is silently not opened.
        IMainRouter router = (IMainRouter) RouterHelper.getService("/ylmain/router");
        if (router != null) {
            router.openPolicy(context);
        }
    }

    @Override
    public void openAccountSettings(Activity activity) {
        // Goes through startPersonalCenterActivity, so a null activity is ignored here too.
        startPersonalCenterActivity(activity);
    }

}
