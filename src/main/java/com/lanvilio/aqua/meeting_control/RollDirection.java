/*
 * Lists the roll directions as int codes, with 0 as the invalid value and 1 and 2 for left and
 * right, plus a Data holder that wraps one code immutably.
 */
package com.lanvilio.aqua.meeting_control;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <p>滚动方向 </p>
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface RollDirection {
    /***
     * 无效值
     */
    @Keep
    int Invalid = 0;
    /***
     * 左边
     */
    @Keep
    int Left = 1;
    /***
     * 右边
     */
    @Keep
    int Right = 2;

    /**
     * The wrapped code is not checked, so any int is accepted.
     */
    @Keep
    final class Data {

        @Keep
        public final int mData;

        @Keep
        public Data(
                final int data) {
            this.mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }
    }
}
