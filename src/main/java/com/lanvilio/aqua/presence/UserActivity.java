/*
 * Four user activity codes, 0 through 3, passed with a PresenceState to Presence.setUserState. Dnd
 * is 2 and Focus 3 here, against 3 and 4 in PresenceActivity, so the two sets cannot be mixed.
 */
package com.lanvilio.aqua.presence;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 用户活动
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface UserActivity {
    /** 无效 */
    int Invalid = 0;
    /** 在线 */
    int Available = 1;
    /** 请勿打扰 */
    int Dnd = 2;
    /** 专注 */
    int Focus = 3;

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
