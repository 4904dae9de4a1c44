/*
 * Defines the call header values, of which there is one, NotDiversion = 0. CallParams stores a
 * list of Data objects, each wrapping one such value.
 */
package com.lanvilio.aqua.call;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 呼叫头
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface HeaderType {
    final int NotDiversion = 0;

    @Keep
    public final static class Data {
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
