/*
 * Eight user status codes, 0 through 7, passed to Presence.setUserState and stored on
 * PresenceData. Talking is 5 here but 3 in DeviceActivity, so values cannot be copied across by
 * number.
 */
package com.lanvilio.aqua.presence;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 在线状态
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface PresenceState {
    /** 无效状态 */
    int Invalid = 0;
    /** 在线 */
    int Available = 1;
    /** 离开 */
    int Away = 2;
    /** 请勿打扰 */
    int Dnd = 3;
    /** 处于 Focus 模式 */
    int Focus = 4;
    /** 处于通话中 */
    int Talking = 5;
    /** 自定义状态 */
    int CustomState = 6;
    /** 不可见 */
    int Offline = 7;

    /**
     * Wraps one state int in an immutable holder read through getData.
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
