package com.lanvilio.aqua.contact2;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source-only int codes for contact attributes. 0 is Unknown and 1 to 13 name fixed attributes. 14
 * to 23 are ten numbered custom slots, so slot n is 13 + n, e.g. CustomField4 is 17. Data boxes
 * one code.
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface FieldType {
    /**
     * Unknown attribute
     */
    int Unknown  = 0;

    /**
     * Name attribute
     */
    int Name  = 1;

    /**
     * Alias attribute
     */
    int Alias  = 2;

    /**
     * Avatar attribute
     */
    int Avatar  = 3;

    /**
     * Department attribute
     */
    int Department  = 4;

    /**
     * Title attribute
     */
    int Title  = 5;

    /**
     * Gender attribute
     */
    int Gender  = 6;

    /**
     * Contact number attribute
     */
    int Number  = 7;

    /**
     * Phone extension attribute
     */
    int PhoneExtension  = 8;

    /**
     * Contact mobile attribute
     */
    int Mobile  = 9;

    /**
     * Contact email attribute
     */
    int Email  = 10;

    /**
     * Contact capacity attribute
     */
    int Capacity  = 11;

    /**
     * Contact position attribute
     */
    int Position  = 12;

    /**
     * Contact signature attribute
     */
    int Signature  = 13;

    /**
     * Custom field 1
     */
    int CustomField1  = 14;

    /**
     * Custom field 2
     */
    int CustomField2  = 15;

    /**
     * Custom field 3
     */
    int CustomField3  = 16;

    /**
     * Custom field 4
     */
    int CustomField4  = 17;

    /**
     * Custom field 5
     */
    int CustomField5  = 18;

    /**
     * Custom field 6
     */
    int CustomField6  = 19;

    /**
     * Custom field 7
     */
    int CustomField7  = 20;

    /**
     * Custom field 8
     */
    int CustomField8  = 21;

    /**
     * Custom field 9
     */
    int CustomField9  = 22;

    /**
     * Custom field 10
     */
    int CustomField10  = 23;

    /**
     * Wraps a FieldType value
     */
    @Keep
    final class Data {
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
