/*
 * Int constants for bandwidth allocation priorities, checked only at compile time because the
 * annotation has source retention; Data boxes one value as an object.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface AllocationMode {
    /**
     * 0 is Invalid, which matches the zero default of AvcVisualConfig's allocation-mode field.
     */
    public static final int Invalid = 0;

    public static final int VideoQualityPriority = 1;

    public static final int VideoSmoothnessPriority = 2;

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
