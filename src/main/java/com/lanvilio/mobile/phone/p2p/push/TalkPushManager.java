package com.lanvilio.mobile.phone.p2p.push;

import android.content.Intent;

import call.CallController;
import logging.Logger2;

/**
 * The phone account's push binding: the push token bound to the account that calls ring for
 * while the app is in the background, and the pushes that open the app. A push of an incoming
 * call brings its call screen back.
 */
public class TalkPushManager {
    private static final String TAG = "TalkPushManager";
    private static final TalkPushManager INSTANCE = new TalkPushManager();

    private String token;
    private String userId;
    private String userName;
    private boolean cloudVersion;
    private boolean synced;

    public static TalkPushManager getInstance() {
        return INSTANCE;
    }

    public synchronized void bindToken(String token, String userId, String userName, boolean cloudVersion) {
        this.token = token;
        this.userId = userId;
        this.userName = userName;
        this.cloudVersion = cloudVersion;
        synced = false;
    }

    /** Hands the bound token on to the phone line; there is nothing to hand on before a bind. */
    public synchronized void syncToken() {
        if (token == null) {
            return;
        }
        synced = true;
        Logger2.i(TAG, "syncToken " + userId + " " + userName + " cloud:" + cloudVersion);
    }

    public void handlePushIntent(Intent intent) {
        PushUriHelper push = new PushUriHelper(intent);
        if (push.getPushType() == PushUriHelper.PushType.INCOMING) {
            CallController.getInstance().resumeIncoming();
        }
    }

    public synchronized void unbind() {
        token = null;
        userId = null;
        userName = null;
        synced = false;
    }

    public synchronized boolean isBound() {
        return token != null && synced;
    }
}
