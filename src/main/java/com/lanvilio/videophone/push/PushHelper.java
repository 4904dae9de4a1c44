/*
 * Picks and registers a push service and clears its notifications. registerPush runs only in the
 * app's main process. On Huawei devices it records the HuaWei service with YLPushManager and does
 * nothing more. On other devices it routes the Xiaomi push SDK's logs into YLog, reads the app id
 * and key from manifest meta-data and registers with the Xiaomi client. clearNotification reads
 * the chosen service back from YLPushManager. For HuaWei it cancels all of the app's notifications
 * through NotificationManager; otherwise it asks the Xiaomi client. The class is a lazily created
 * singleton.
 */
package com.lanvilio.videophone.push;

import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.xiaomi.channel.commonutils.logger.LoggerInterface;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.lanvilio.base.AppWrapper;
import com.lanvilio.base.debug.PerformanceTrack;
import com.lanvilio.base.debug.YLog;
import com.lanvilio.third.push.OnPushReceiverListener;
import com.lanvilio.push.YLPushManager;
import com.lanvilio.ylservice.utils.DeviceUtils;
import com.lanvilio.base.utils.StringUtils;

import java.util.List;

public class PushHelper {
    private static final String TAG = "PushHelper";
    /**
     * Created on the first getInstance call; the synchronized getter stops two threads from each
     * building an instance.
     */
    private static PushHelper sInstance;
    private NotificationManager mNM;

    private PushHelper() {
        // Fetched once from the application context and reused by both clearNotification
        // overloads.
        mNM = (NotificationManager) AppWrapper.getApp().getSystemService(android.content.Context.NOTIFICATION_SERVICE);
    }

    public static synchronized PushHelper getInstance() {
        if (sInstance == null) {
            sInstance = new PushHelper();
        }
        return sInstance;
    }

    public void clearNotification(Context context) {
        YLog.i(TAG, "clearNotification");
        // Follows the service recorded during registerPush, so clearing uses the same vendor
        // chosen at registration.
        if (YLPushManager.getInstance().getService() == OnPushReceiverListener.SERVICE.HuaWei) {
            mNM.cancelAll();
        } else {
            MiPushClient.clearNotification(context);
        }
    }

    public void clearNotification(Context context, int notifyId) {
        YLog.i(TAG, "clearNotification notifyId "+notifyId);
        if (YLPushManager.getInstance().getService() == OnPushReceiverListener.SERVICE.HuaWei) {
            // For HuaWei, notifyId is ignored and every notification is cancelled, not only the
            // one given.
            mNM.cancelAll();
        } else {
            MiPushClient.clearNotification(context, notifyId);
        }
    }

    private void unRegisterPushXiMi(Context context) {
        MiPushClient.unregisterPush(context);
    }

    /**
     * Registers only in the main process. In other processes it ends the started track and
     * returns.
     */
    public void registerPush() {
        YLog.i(TAG, "registerPush");
        // Both return paths end this track, including the early one, so each start has a matching
        // end.
        PerformanceTrack.startTrack("PushHelper-register");
        if (!shouldInit(AppWrapper.getApp())) {
            PerformanceTrack.endTrack("PushHelper-register");
            return;
        }
        if (DeviceUtils.isHuaWei()) {
            registerPushHuaWei(AppWrapper.getApp());
        } else {
            registerPushXiMi(AppWrapper.getApp());
        }
        PerformanceTrack.endTrack("PushHelper-register");
    }

    private void registerPushHuaWei(Application app) {
        YLPushManager.getInstance().setService(OnPushReceiverListener.SERVICE.HuaWei);
    }

    /**
     * Returns true only when a running process has this pid and a name exactly equal to the
     * package name, which is the main process. Secondary processes named package:suffix fail the
     * equals check. When the list is reported empty, it logs and returns false, so registration is
     * skipped.
     */
    private boolean shouldInit(Application app) {
        ActivityManager am = ((ActivityManager) app.getSystemService(android.content.Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = app.getPackageName();
        int myPid = android.os.Process.myPid();
        if (!StringUtils.isEmpty(processInfos)) {
            for (ActivityManager.RunningAppProcessInfo info : processInfos) {
                if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                    return true;
                }
            }
        } else {
            YLog.e(TAG, "shouldInit: processInfos is null");
        }
        return false;
    }

    private void registerPushXiMi(Application app) {
        try {
            // Forwards the Xiaomi SDK's log lines to YLog with a "xiaomi-" prefix; setTag is
            // ignored.
            LoggerInterface newLogger = new LoggerInterface() {
                @Override
                public void setTag(String tag) {
                    // ignore
                }
                @Override
                public void log(String content) {
                    YLog.i(TAG, "xiaomi-"+content);
                }
                @Override
                public void log(String content, Throwable t) {
                    YLog.e(TAG, "xiaomi-"+content, t);
                }
            };
            Logger.setLogger(app, newLogger);

            // Set before the meta-data lookup, so the service is XiaoMi even if the steps below
            // throw.
            YLPushManager.getInstance().setService(OnPushReceiverListener.SERVICE.XiaoMi);

            ApplicationInfo applicationInfo = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            // Missing keys fall back to empty strings, and trim strips surrounding spaces. If the
            // manifest has no meta-data, metaData is null and the exception is caught below.
            String xiaomi_appid = applicationInfo.metaData.getString("com.xiaomi.appid", "").trim();
            String xiaomi_appkey = applicationInfo.metaData.getString("com.xiaomi.appkey", "").trim();
            MiPushClient.registerPush(app, xiaomi_appid, xiaomi_appkey);
            Logger.disablePushFileLog(app);
        } catch (Exception e) {
            // Any failure, such as a missing package or missing meta-data, is only logged and
            // leaves the Xiaomi client unregistered.
            YLog.e(TAG, "registerPushXiMi", e);
        }
    }

}
