/*
 * Numbers the video encoding profiles 0 to 4, which are the codes held in PhoneVideoCodec's
 * profile field.
 */
package com.lanvilio.aqua.sip_account;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source retention leaves these as plain ints in compiled code.
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface PhoneProfileType {
    int ConstrainedBaseline = 0;

    int Baseline = 1;

    int Main = 2;

    int ConstrainedHigh = 3;

    int High = 4;

    /**
     * Holds one profile code as an object.
     */
    @Keep
    final static class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int data) {
            this.mData = data;
        }

        @Keep
        public int getData() {
            return this.mData;
        }
    }
}
