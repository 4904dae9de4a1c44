/*
 * Source-only int constants for transfer kinds, plus Data, which wraps one final int.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ImgAttrTransfer {
    /**
     * Thirteen constants cover every value from 0 to 12 once, though listed out of order;
     * TransferOther is the highest at 12.
     */
    int TransferUnspecified = 0;

    int TransferOther = 12;

    int TransferXvYCC = 9;

    int TransferSMPTE240M = 8;

    int TransferHLG = 7;

    int TransferST2084 = 6;

    int TransferBT1361 = 10;

    int TransferST428 = 11;

    int TransferSMPTE170M = 3;

    int TransferGamma22 = 4;

    int TransferGamma28 = 5;

    int TransferLinear = 1;

    int TransferSRGB = 2;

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
