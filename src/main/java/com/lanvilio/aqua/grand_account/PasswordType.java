/*
 * Gives the two int codes Ori (0) and Enc (1) for a password type, with a holder whose final field
 * fixes one code at construction.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface PasswordType {
    int Ori = 0;
    int Enc = 1;

    @Keep
    public static final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int val) {
            mData = val;
        }

        @Keep
        public int getData() {
            return mData;
        }
    }
}
