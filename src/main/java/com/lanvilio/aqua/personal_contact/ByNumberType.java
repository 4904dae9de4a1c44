/*
 * Defines two int codes, Account at 0 and NoAccount at 1, with source-only retention. The Data
 * class boxes one code as an immutable object.
 */
package com.lanvilio.aqua.personal_contact;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ByNumberType {
    int Account = 0;
    int NoAccount = 1;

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
