/*
 * Seven device activity codes, 0 through 6, used on OnMeetingDevice. Offline is 6 here but 8 in
 * PresenceActivity, so codes with the same name cannot be copied between the two.
 */
package com.lanvilio.aqua.presence;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Presence活动
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface DeviceActivity {
    /** 无效活动 */
    int Invalid = 0;
    /** 在线 */
    int Available = 1;
    /** 离开 */
    int Away = 2;
    /** 通话 */
    int Talking = 3;
    /** 会议 */
    int Meeting = 4;
    /** 共享 */
    int Sharing = 5;
    /** 不可见 */
    int Offline = 6;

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
            return mData;
        }
    }
}
