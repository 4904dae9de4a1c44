/*
 * Integer role codes for participants, from 0 (invalid) through 4 (audience). The annotation is
 * retained in source only, so only the int values reach runtime. MeetingParticipant stores one of
 * these codes as its role, and Data wraps a single code.
 */
package com.lanvilio.aqua.meeting;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface MeetingParticipantRole {
    /** 非法 */
    int Invalid = 0;

    /** 主持人 */
    int Host = 1;

    /** 联席主持人 */
    int CoHost = 2;

    /** 与会者 */
    int Attendee = 3;

    /** 观众 */
    int Audience = 4;

    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int data) {
            mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }
    }
}
