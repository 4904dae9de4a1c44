/*
 * Reads push details from an Intent's data URI: the scheme picks the push type, and query
 * parameters give the call id and a numeric state. Each getter catches any exception and returns a
 * fallback ("", INVALID or -1) instead of throwing.
 */
package com.lanvilio.mobile.phone.p2p.push;

import android.content.Intent;
import android.net.Uri;

import applog.AppLogger;

import lib.common.base.log.Logger;

public class PushUriHelper {
    private static final String TAG = "PushUriHelper";

    public Uri uri;

    public enum PushType {
        INVALID,
        INCOMING,
        MEETING_INVITE,
    }

    /**
     * A missing data URI becomes Uri.EMPTY, so the getters need no null checks; a null intent
     * throws inside the try and leaves uri null, and each getter then falls back.
     */
    public PushUriHelper(Intent intent) {
        try {
            uri = intent.getData();
            if (uri == null) {
                uri = Uri.EMPTY;
            }
            Logger.info(TAG, "construct " + uri.getScheme());
        } catch (Exception e) {
            AppLogger.writeLog(TAG, "getIncomingParam", e.getLocalizedMessage());
        }
    }

    public String getCallId() {
        try {
            return uri.getQueryParameter("callid");
        } catch (Exception e) {
            Logger.error(TAG, "getCallId " + e.getLocalizedMessage());
            return "";
        }
    }

    public PushType getPushType() {
        try {
            String scheme = uri.getScheme();
            // A null scheme makes the string switch throw NullPointerException, which is caught
            // and gives INVALID.
            switch (scheme) {
                case "incoming":
                    return PushType.INCOMING;
                case "meetinginvite":
                    return PushType.MEETING_INVITE;
                default:
                    return PushType.INVALID;
            }
        } catch (Exception e) {
            Logger.info(TAG, "getPushType " + e.getLocalizedMessage());
            return PushType.INVALID;
        }
    }

    public int getState() {
        try {
            // A missing or non-numeric state parameter makes Integer.valueOf throw, so -1 is
            // returned.
            return Integer.valueOf(uri.getQueryParameter("state"));
        } catch (Exception e) {
            Logger.error(TAG, "getState " + e.getLocalizedMessage());
            return -1;
        }
    }
}
