/*
 * Nine user activity codes, 0 through 8, stored on PresenceData. Dnd is 3 and Focus 4 here but 2
 * and 3 in UserActivity, and Offline is 8 here but 6 in DeviceActivity, so convert by name, not
 * number.
 */
package com.lanvilio.aqua.presence;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 在线状态活动
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface PresenceActivity {
    /** 无效 */
    int Invalid = 0;
    /** 在线 */
    int Available = 1;
    /** 离开 */
    int Away = 2;
    /** 请勿打扰 */
    int Dnd = 3;
    /** 处于 Focus 模式 */
    int Focus = 4;
    /** 通话 */
    int Phone = 5;
    /** 会议 */
    int Meeting = 6;
    /** 共享 */
    int Sharing = 7;
    /** 不可见 */
    int Offline = 8;

    /**
     * Wraps one activity int in an immutable holder read through getData.
     */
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
