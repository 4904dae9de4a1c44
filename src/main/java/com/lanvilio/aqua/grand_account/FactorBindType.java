/*
 * Gives int codes for binding a factor by email (0) or phone number (1), as constants of an
 * annotation kept only in source.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface FactorBindType {

    int Email = 0;

    int PhoneNumber = 1;

    /**
     * Data stores one code in a final field without checking its value.
     */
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
