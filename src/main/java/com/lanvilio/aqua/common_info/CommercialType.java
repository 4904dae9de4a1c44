/*
 * Lists the two integer commercial-type codes, 0 and 1, as source-only constants, plus a Data
 * wrapper that carries one code as an object for use in collections.
 */
package com.lanvilio.aqua.common_info;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface CommercialType {

    /**
     * 试用
     */
    @Keep
    public static final int Probation = 0;

    /**
     * 商用
     */
    @Keep
    public static final int Regular = 1;


    /**
     * Data does no range check, so new Data(5) simply holds 5.
     */
    @Keep
    public static final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int data) {
            mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }
    }
}
