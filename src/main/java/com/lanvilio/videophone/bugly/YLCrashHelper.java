/*
 * Starts the Bugly crash reporter and keeps a crash flag and a crash UUID in shared preferences.
 * init builds a strategy with ANR monitoring, native crash monitoring and log upload turned on,
 * and installs YLCrashHandleCallback. It starts reporting only for a non-empty app id. On each
 * crash, the callback calls the two setters.
 */
package com.lanvilio.videophone.bugly;

import android.app.Application;
import android.text.TextUtils;

import com.tencent.bugly.crashreport.CrashReport;
import com.lanvilio.base.utils.SharedPreferencesHelper;

public class YLCrashHelper {

    private static final String ID_UI_CRASH_STATE = "ID_UI_CRASH_STATE";
    private static final String CRASH_UUID = "CRASH_UUID";

    public static void init(Application app, String appId, boolean enableDebug, String logPath) {
        CrashReport.UserStrategy userStrategy = new CrashReport.UserStrategy(app);
        userStrategy.setEnableANRCrashMonitor(true);
        userStrategy.setBuglyLogUpload(true);
        userStrategy.setEnableNativeCrashMonitor(true);
        userStrategy.setUploadProcess(true);
        userStrategy.setCrashHandleCallback(new YLCrashHandleCallback (app, logPath));
        // In debug mode the given id is replaced by a fixed non-empty string, so the emptiness
        // check below always passes.
        if (enableDebug) {
            appId="YOUR_BUGLY_APP_ID";
        }

        if (!TextUtils.isEmpty(appId)) {
            CrashReport.initCrashReport(app, appId, enableDebug, userStrategy);
        }
    }


    public static boolean getUiCrashState(){
        // Returns false when nothing has been stored.
        return SharedPreferencesHelper.getInstance().getBoolean(ID_UI_CRASH_STATE, false);
    }

    public static void setUiCrashState(boolean state){
        SharedPreferencesHelper.getInstance().putBoolean(ID_UI_CRASH_STATE, state);
    }


    public static String getUiCrashUUID(){
        // Returns an empty string when no crash UUID has been stored.
        return SharedPreferencesHelper.getInstance().getString(CRASH_UUID, "");
    }

    public static void setUiCrashUUID(String uuid){
        SharedPreferencesHelper.getInstance().putString(CRASH_UUID, uuid);
    }
}
