/*
 * Names gender values 0 to 3 as ints. Source-retained @IntDef checks them only in lint. Data wraps
 * one value in an object.
 */
package com.lanvilio.aqua.recording;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 性别
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({Gender.Invalid,
        Gender.Secret,
        Gender.Male,
        Gender.Female})
@Keep
public @interface Gender {
    // Because this is 0, an int gender field that was never set reads as Invalid.
    int Invalid = 0;
    int Secret = 1;
    int Male = 2;
    int Female = 3;

    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(@Gender int data) {
            mData = data;
        }

        @Keep
        public @Gender
        int getData() {
            return mData;
        }
    }
}
