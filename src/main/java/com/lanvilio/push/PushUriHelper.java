/*
 * Reads a push intent's data URI, maps its scheme to a push type and pulls meeting fields from its
 * query string. Every method catches its own exception, so a bad or missing URI yields INVALID or
 * a default value instead of throwing.
 */
package com.lanvilio.push;

import android.content.Intent;
import android.net.Uri;

import applog.AppLogger;

import logging.Logger2;

public class PushUriHelper {
    public Uri uri;

    public static enum PushType {
        INVALID, INCOMING, MEETING_INVITE
    }

    /**
     * Missing data becomes Uri.EMPTY. If the intent itself is null, the exception is logged and
     * uri stays null, and each getter then catches the resulting error.
     */
    public PushUriHelper(Intent intent) {
        try {
            uri = intent.getData();
            if (uri == null) {
                uri = Uri.EMPTY;
            }
            Logger2.log("PushUriHelper", "construct " + uri.getScheme());
        } catch (Exception e) {
            AppLogger.log("PushUriHelper", "getIncomingParam", e.getLocalizedMessage());
        }
    }

    public PushType getPushType() {
        try {
            switch (uri.getScheme()) {
                case "incoming":
                    return PushType.INCOMING;
                case "meetinginvite":
                    return PushType.MEETING_INVITE;
            }
            return PushType.INVALID;
        } catch (Exception e) {
            Logger2.log("PushUriHelper", "getPushType " + e.getLocalizedMessage());
            return PushType.INVALID;
        }
    }

    public String getCredential() {
        // The empty default survives only when the lookup throws, as for an opaque URI or a null
        // uri. A parameter that is missing returns null instead.
        String credential = "";
        try {
            credential = uri.getQueryParameter("credential");
        } catch (Exception e) {
            Logger2.logError("PushUriHelper", "getCredential " + e.getLocalizedMessage());
        }
        return credential;
    }

    public String getMeetingNum() {
        String meetingNum = "";
        try {
            // Follows the same default rules as getCredential; the key is matched exactly as
            // meetingNum.
            meetingNum = uri.getQueryParameter("meetingNum");
        } catch (Exception e) {
            Logger2.logError("PushUriHelper", "getMeetingnum " + e.getLocalizedMessage());
        }
        return meetingNum;
    }

    public String getInviteTransId() {
        String inviteTransId = "";
        try {
            inviteTransId = uri.getQueryParameter("inviteTransID");
        } catch (Exception e) {
            Logger2.logError("PushUriHelper", "getInvitetransid " + e.getLocalizedMessage());
        }
        return inviteTransId;
    }

    public String getLocation() {
        String location = "";
        try {
            location = uri.getQueryParameter("location");
        } catch (Exception e) {
            Logger2.logError("PushUriHelper", "getLocation " + e.getLocalizedMessage());
        }
        return location;
    }

}
