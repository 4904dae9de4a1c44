/*
 * Codes for a bandwidth setting, with 0 for Invalid and 1 through 7 assigned in order from Max4m
 * to Max512k. Data holds one code in a final field, so new Data(Max1m).getData() gives 5.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface MaxBandwidth {

    int Invalid = 0;

    int Max4m = 1;

    int Max3m = 2;

    int Max2m = 3;

    int Max1Dot5m = 4;

    int Max1m = 5;

    int Max768k = 6;

    int Max512k = 7;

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
