/*
 * Defines four int factor codes (Message 0, Email 1, Third 2, Credential 3) as constants of an
 * annotation with source retention.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface FactorType {

    /**
     * The constants are declared out of numeric order; each code is defined by its value, not by
     * its position here.
     */
    int Credential = 3;

    int Email = 1;

    int Message = 0;

    int Third = 2;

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
