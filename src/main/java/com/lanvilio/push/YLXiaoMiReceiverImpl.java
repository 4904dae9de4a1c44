/*
 * Writes each Xiaomi push callback to the log under one tag, with the callback's name as the
 * message and its arguments joined into one line. The message callbacks join title, description
 * and content with " | ". The arrived callback adds the extra map and the notification id. The two
 * command callbacks log the command, its arguments, the result code and the reason.
 */
package com.lanvilio.push;

import android.content.Context;

import java.util.List;
import java.util.Map;

import logging.Logger2;

/**
 * What the Xiaomi push receiver hands on, unpacked into plain fields. The program registers no
 * push handler, so each message and command result is written to the log.
 */
public class YLXiaoMiReceiverImpl {
    private static final String TAG = "YLXiaoMiReceiver";

    public void onReceivePassThroughMessage(Context context, String title, String description, String content) {
        // Null parts print as "null": title "A", no description and content "C" log "A | null |
        // C".
        Logger2.info(TAG, "onReceivePassThroughMessage", title + " | " + description + " | " + content);
    }

    public void onNotificationMessageClicked(Context context, String title, String description, String content) {
        Logger2.info(TAG, "onNotificationMessageClicked", title + " | " + description + " | " + content);
    }

    public void onNotificationMessageArrived(Context context, String title, String description, String content,
                                             Map<String, String> extra, int notifyId) {
        Logger2.info(TAG, "onNotificationMessageArrived", title + " | " + description + " | " + content
                + " extra=" + extra + " notifyId=" + notifyId);
    }

    public void onCommandResult(Context context, String command, List<String> arguments, long resultCode, String reason) {
        Logger2.info(TAG, "onCommandResult", command + " " + arguments + " result=" + resultCode + " " + reason);
    }

    public void onReceiveRegisterResult(Context context, String command, List<String> arguments, long resultCode, String reason) {
        Logger2.info(TAG, "onReceiveRegisterResult", command + " " + arguments + " result=" + resultCode + " " + reason);
    }
}
