/*
 * Names four int values (Invalid 0, V1 1, V2 2 and V31 3) as constants of an annotation with
 * SOURCE retention. Data wraps one such int immutably.
 */
package com.lanvilio.aqua.meeting;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface CtiVersion {

    int Invalid = 0;
    int V1 = 1;
    int V2 = 2;
    int V31 = 3;

    @Keep
    public final static class Data {

        @Keep
        public Data(int data) {
            mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }

        @Keep
        public final int mData;

    }

}
