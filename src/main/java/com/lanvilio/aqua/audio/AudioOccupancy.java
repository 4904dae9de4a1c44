/*
 * Lists the sound occupancy states as int constants None 0, SystemCall 1 and AppCall 2 in a
 * source-only annotation; nested Data wraps one such int in a final field.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 声音占用条件
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface AudioOccupancy {
    int None = 0;
    int SystemCall = 1;
    int AppCall = 2;

    @Keep
    final class Data {

        @Keep
        public Data(int value) {
            mData = value;
        }

        @Keep
        public int getData() {
            return mData;
        }

        @Keep
        public final int mData;
    }
}
