/*
 * Int codes Polling 0 and Push 1, kept only in source; Data holds one int immutably and accepts
 * any value, not just these two.
 */
package com.lanvilio.aqua.upgrade;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 升级方式
 */
@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface ViaMethod {
    int Polling = 0;
    int Push = 1;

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
