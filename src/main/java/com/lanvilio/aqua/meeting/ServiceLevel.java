/*
 * Declares int codes for a service level, with 0 as Invalid and the other two values not
 * contiguous with it. SOURCE retention keeps only the constants, and Data wraps one code.
 */
package com.lanvilio.aqua.meeting;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ServiceLevel {
    int Invalid = 0;
    int Free = 9;
    int Professional = 10;

    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int data) {
            this.mData = data;
        }

        @Keep
        public int getData(){ return mData;};
    }
}
