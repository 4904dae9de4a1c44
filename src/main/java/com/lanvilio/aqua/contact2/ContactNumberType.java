/*
 * Int codes for the ways a contact can be reached (account 0, extension 1, mobile 2, dial mobile
 * 3), plus Data, which holds one such code in a final field.
 */
package com.lanvilio.aqua.contact2;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention keeps the annotation out of the compiled classes, so callers are left with just
 * the inlined int constants.
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ContactNumberType {
    /**
     * account
     */
    int Account  = 0;

    /**
     * phone extension
     */
    int PhoneExtension  = 1;

    /**
     * mobile
     */
    int Mobile  = 2;

    /**
     * dial mobile
     */
    int DialMobile  = 3;

    /**
     * Wraps a ContactNumberType value
     */
    @Keep
    final class Data {
        /**
         * Set once by the constructor with no range check, so values outside 0 to 3 are kept as
         * given.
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
