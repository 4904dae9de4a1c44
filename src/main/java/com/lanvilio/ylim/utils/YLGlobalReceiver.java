/*
 * Broadcast receiver that logs every action it gets. For the session-notification-deleted action,
 * it reads the session id from the "data" extra and clears that session's notifications in
 * ChatManager.
 */
package com.lanvilio.ylim.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import lib.common.base.log.Logger;
import lib.app.im.chat.manager.ChatManager;

public class YLGlobalReceiver extends BroadcastReceiver {
    private static final String TAG = "YLGlobalReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Logger.e(TAG, "action:" + action);
        if ("com.lanvilio.ylim.notification.deleted.session".equals(action)) {
            String sessionId = intent.getStringExtra("data");
            Logger.debug(TAG, "sessionId=" + sessionId);
            ChatManager.getInstance().clearSessionNotification(sessionId);
        }
    }
}
