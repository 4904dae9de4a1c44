/*
 * Defines the int codes for party service status, 0 for NoService and 1 for InService, plus a
 * holder that wraps one code without checking its range.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface PartyStatus {
    int NoService = 0;
    int InService = 1;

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
