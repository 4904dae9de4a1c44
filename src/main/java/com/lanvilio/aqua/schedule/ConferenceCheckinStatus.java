/*
 * Int constants for conference check-in status, checked only at compile time because the
 * annotation has source retention; 0 is Invalid, and NoNeed and None are the distinct values 1 and
 * 2.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface ConferenceCheckinStatus {
    public static final int Invalid = 0;

    public static final int NoNeed = 1;

    public static final int None = 2;

    public static final int Manual = 3;

    public static final int AutoCheck = 4;

    /**
     * Boxes one int as an object; the constructor accepts any int, including values outside 0 to
     * 4.
     */
    @Keep
    public static final class Data {
        @Keep
        public final int mData;
        
        @Keep
        public Data(int value) {
            mData = value;
        }
        
        @Keep
        public int getData() {
            return mData;
        }
    }
}
