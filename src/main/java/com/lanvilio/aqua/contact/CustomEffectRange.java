/*
 * Defines int codes 0 to 2 as constants in an annotation kept only in source. Data wraps one such
 * code in an immutable object.
 */
package com.lanvilio.aqua.contact;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 自定义字段生效范围
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface CustomEffectRange {

    /**
     * Unknown is 0, the same value an int field holds when nothing else is assigned.
     */
    int Unknown = 0;
    /**
     * 员工
     */
    int Staff = 1;
    /**
     * 设备
     */
    int Device = 2;

    /**
     * mData is final and set once in the constructor. The source-only annotation does no runtime
     * check, so any int can be stored.
     */
    @Keep
    final class Data {

        @Keep
        public @CustomEffectRange
        final int mData;

        @Keep
        public Data(@CustomEffectRange int data) {
            this.mData = data;
        }

        @Keep
        public @CustomEffectRange
        int getData() {
            return this.mData;
        }
    }
}
