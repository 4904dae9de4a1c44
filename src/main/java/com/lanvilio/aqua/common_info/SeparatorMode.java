/*
 * Names three int values for a separator mode and marks int fields and parameters that should hold
 * them. Data wraps one such value in an immutable final field.
 */
package com.lanvilio.aqua.common_info;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * With SOURCE retention, the marking is gone after compilation, so nothing at runtime rejects ints
 * other than 0, 1 or 2.
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface SeparatorMode {
    int Invalid = 0;
    int Yms = 1;
    int Cloud = 2;
    @Keep
    final class Data {
        @Keep
        public @SeparatorMode
        final int mData;

        @Keep
        public Data(@SeparatorMode int data) {
            mData = data;
        }

        @Keep
        @SeparatorMode
        public int getData() {
            return mData;
        }
    }
}
