/*
 * Source-only annotation naming the CTI standard versions as ints V1 = 0, V2 = 1 and V31 = 2; Data
 * wraps one value immutably so it can be passed as an object.
 */
package com.lanvilio.aqua.cti_client;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * PhoneRomVersion 类型<br>
 * CTI标准版本说明：<br>
 * V1：CTI第一版本<br>
 * V2：CTI第二版本<br>
 * V31:CTI第三版本
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface PhoneRomVersion {

    /**
     * Cti第一版本
     */
    int V1 = 0;

    /**
     * Cti 第二版本
     */
    int V2 = 1;

    /**
     * Cti第三版本
     */
    int V31 = 2;

    /**
     * PhoneRomVersion.Data 对象
     */
    @Keep
    final class Data {
        /**
         * Any int is kept as given, so a value such as 5, outside the three constants, is stored
         * unchanged.
         */
        @Keep
        public Data(@PhoneRomVersion int data) {
            mData = data;
        }

        @PhoneRomVersion
        @Keep
        final public int mData;

        @PhoneRomVersion
        @Keep
        public int getData() {
            return mData;
        }
    }

}
