/*
 * Int codes for the kind of value a custom field holds (unknown, text, number, URL, option), plus
 * Data holding one code. CustomField's no-argument constructor starts with Unknown (0) until
 * setFieldType changes it.
 */
package com.lanvilio.aqua.contact2;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention: no annotation remains at runtime, only the inlined ints.
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface CustomFieldType {
    /**
     * Unknown type
     */
    int Unknown  = 0;

    /**
     * Text type
     */
    int Text  = 1;

    /**
     * Numeric type
     */
    int Number  = 2;

    /**
     * URL type
     */
    int Url  = 3;

    /**
     * Option type
     */
    int Option  = 4;

    /**
     * Wraps a CustomFieldType value
     */
    @Keep
    final class Data {
        /**
         * Assigned once and never validated, so a code above 4 is kept unchanged.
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
