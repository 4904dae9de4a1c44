/*
 * Int codes for an effect range (unknown 0, staff 1, device 2), with Data holding one code in a
 * final field.
 */
package com.lanvilio.aqua.contact2;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The annotation is dropped at compile time; only the constant values reach callers.
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface CustomEffectRange {
    /**
     * Unknown range type
     */
    int Unknown  = 0;

    /**
     * Staff range type
     */
    int Staff  = 1;

    /**
     * Device range type
     */
    int Device  = 2;

    /**
     * Wraps a CustomEffectRange value
     */
    @Keep
    final class Data {
        /**
         * Final and unchecked: any int, not only 0 to 2, is stored.
         */
        @Keep
        public final int mData;

        @Keep
        public Data(int data) {
            this.mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }
    }
}
