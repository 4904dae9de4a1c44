/*
 * Integer meeting profile codes from -1 (invalid) to 3 (audio meeting), checked only in source.
 * MeetingNowParams defaults its profile field to -1. Data wraps one code in an immutable object.
 */
package com.lanvilio.aqua.meeting;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface MeetingProfile {
    /** 非法 */
    int Invalid = -1;

    /** 视频会议 */
    int VideoMeeting = 0;

    /** 网络研讨会 */
    int WebinarMeeting = 2;

    /** 音频会议模式 */
    int AudioMeeting = 3;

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
