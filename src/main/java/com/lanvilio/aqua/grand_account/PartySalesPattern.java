/*
 * Defines the int codes for how a party is sold, ByUser (0) or ByPort (1), plus a final holder
 * class for one code that accepts any int.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface PartySalesPattern {
    int ByUser = 0;
    int ByPort = 1;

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
