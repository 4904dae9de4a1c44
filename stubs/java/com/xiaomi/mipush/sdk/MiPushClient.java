// Stand-in for the Xiaomi push SDK (not served by the registry; no push server here): the
// members the app calls. There is no push server to register with, so nothing is registered and
// no push notification is ever posted; each call is logged through the app's logger.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public final class MiPushClient {
    private MiPushClient() {
    }

    public static void registerPush(Context context, String appId, String appKey) {
        Logger.log("registerPush: no push server here, app id " + appId);
    }

    public static void unregisterPush(Context context) {
        Logger.log("unregisterPush");
    }

    public static void clearNotification(Context context) {
        Logger.log("clearNotification: none posted");
    }

    public static void clearNotification(Context context, int notifyId) {
        Logger.log("clearNotification " + notifyId + ": none posted");
    }
}
