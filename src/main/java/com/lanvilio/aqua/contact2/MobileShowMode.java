package com.lanvilio.aqua.contact2;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention drops the annotation at compile time, so these values travel as bare ints with
 * no runtime check.
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface MobileShowMode{
    int Unknown = -1;
    int PlaintextMode = 1;
    int CiphertextSupportViewMode = 2;
    int CiphertextNoSupportViewMode = 3;

    @Keep
    final class Data {
        // -1 is value of Unknown, 1 is value of PlaintextMode, 2 is value of CiphertextSupportViewMode, 3 is value of CiphertextNoSupportViewMode
        @Keep
        public final int mData;
        /**
         * Any int is accepted, with no range check against the constants.
         */
        @Keep
        public Data(int internalData) {
            mData = internalData;
        }
        @Keep
        public int getData() {
            return mData;
        }
    };
}
