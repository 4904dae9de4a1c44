/*
 * Source-only int constants with Invalid at -1 and the other three at 0, 1 and 2, plus Data
 * wrapping one final int.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface InteractCooperationMode {
    /**
     * Invalid is negative here, unlike the 0 used for Invalid in Layout and HardwareType.
     */
    int Invalid = -1;

    int Compatible = 0;

    int Interactive = 1;

    int HighPerformance = 2;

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
