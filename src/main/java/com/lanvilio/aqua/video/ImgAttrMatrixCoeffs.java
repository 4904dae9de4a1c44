/*
 * Source-only int constants for matrix coefficient kinds, from MatrixUnspecified at 0 to
 * MatrixOther at 7, with a Data wrapper for one int.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ImgAttrMatrixCoeffs {
    /**
     * Declared out of numeric order; each value from 0 through 7 is used once.
     */
    int MatrixUnspecified = 0;

    int MatrixOther = 7;

    int MatrixBT6016 = 3;

    int MatrixBT4706M = 2;

    int MatrixBT7095 = 1;

    int MatrixBT2020 = 5;

    int MatrixBT2020Constant = 6;

    int MatrixSMPTE240M = 4;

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
