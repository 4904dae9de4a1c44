/*
 * Int codes for a user's role in a meeting, host, co-host, attendee and audience, numbered 1 to 4
 * with 0 as Invalid, and an immutable Data wrapper carrying one role.
 */
package com.lanvilio.aqua.meeting_common;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
@IntDef({
        UserRole.Invalid,
        UserRole.Host,
        UserRole.CoHost,
        UserRole.Attendee,
        UserRole.Audience})
public @interface UserRole {
    /**
     * 会议角色：无效
     */
    int Invalid = 0;
    /**
     * 会议角色：主持人
     */
    int Host = 1;
    /**
     * 会议角色：联席主持人
     */
    int CoHost = 2;
    /**
     * 会议角色：与会者
     */
    int Attendee = 3;
    /**
     * 会议角色：听众
     */
    int Audience = 4;

    @Keep
    final class Data {
        @Keep
        public Data(@UserRole int data) {
            // Any int is stored as is, since the source-retained IntDef only lets lint check
            // callers.
            mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }

        @UserRole
        @Keep
        public final int mData;
    }
}
