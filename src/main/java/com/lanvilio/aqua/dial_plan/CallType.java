/*
 * Int constants 0 to 3 naming call kinds, with Invalid at 0, the same value CallRule's no-argument
 * constructor stores. Data boxes one value immutably.
 */
package com.lanvilio.aqua.dial_plan;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface CallType {
                int Invalid = 0;
                int Meeting = 1;
                int Phone = 2;
                int ThirdParty = 3;

    @Keep
    public static final class Data {
        @Keep public final int mData;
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
