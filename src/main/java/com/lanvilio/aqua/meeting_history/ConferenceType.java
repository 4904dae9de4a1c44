/*
 * Int constants for a conference type; unlike ConfRole and ConferenceRoomType, Invalid here is 0,
 * not -1. The annotation exists only in source, and nested Data wraps one such int in a final
 * field.
 */
package com.lanvilio.aqua.meeting_history;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface ConferenceType {
    int Invalid = 0;
    /**
     * Vmr会议
     */
    int Vmr = 1;
    /**
     * 预约会议
     */
    int Scheduled = 2;
    /**
     * 即时会议
     */
    int MeetingNow = 3;

    @Keep
    final class Data {
        @Keep
        public final int mData;
        @Keep
        public Data(int data) {
            this.mData = data;
        }

        @Keep
        public int getData() {
            return this.mData;
        }
    }
}
