/*
 * Source-only int constants, with Invalid as 0, and a Data class wrapping one final int.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface HardwareType {
    /**
     * Constants are declared out of numeric order; Mtk is 1 and Qualcomm is 2.
     */
    int Invalid = 0;

    int Qualcomm = 2;

    int Rk = 3;

    int Mtk = 1;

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
