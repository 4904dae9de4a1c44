/*
 * Integer constants for meeting status, declared in an annotation retained only in source, so only
 * the plain int values reach runtime. Data wraps one such int in an immutable object.
 */
package com.lanvilio.aqua.meeting;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface MeetingCurrentStatus {
    /** 无效会议状态 */
    int Invalid = 0;

    /** 会议已开始 */
    int Started = 1;

    /** 会议已停止 */
    int Stopped = 2;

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
