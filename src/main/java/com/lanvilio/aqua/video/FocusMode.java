/*
 * Source-retention int annotation listing five focus constants from Invalid = 0 to SpecialFocus =
 * 4; the nested Data class wraps one final int and is kept by @Keep.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface FocusMode {
    int Invalid = 0;
    int UnFocus = 1;
    int Focus = 2;
    int SingleFocus = 3;
    int SpecialFocus = 4;

    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int data) {
            mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }
    }
}
