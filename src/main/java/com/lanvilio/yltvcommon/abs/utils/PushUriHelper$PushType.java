/*
 * Kinds of push message: INVALID for unrecognised ones, INCOMING and MEETING_INVITE.
 */
package com.lanvilio.yltvcommon.abs.utils;

public enum PushUriHelper$PushType {
        INVALID,
        INCOMING,
        MEETING_INVITE,
    }
