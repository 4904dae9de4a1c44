/*
 * Integer codes for call direction, 0 for incoming and 1 for outgoing. SOURCE retention means the
 * annotation is checked only while compiling; the nested Data class boxes one such int in an
 * immutable holder.
 */
package com.lanvilio.aqua.phone_common;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 呼叫方向
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface CallDirection {
    /** 呼入 */
    int Incoming = 0;
    /** 呼出 */
    int Outgoing = 1;

    /**
     * Holds one int in a public final field that is fixed at construction, and getData returns it
     * unchanged.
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
