/*
 * Defines gender constants from -1 (Invalid) through 2, the same -1 that AccountSecretLevel uses
 * for Invalid, and a Data class holding one value in a final field.
 */
package com.lanvilio.aqua.contact2;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**用户性别*/
@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface ContactGender {
    int Invalid=-1;

    /**保密*/
    int Secret=0;

    /**男*/
    int Male=1;

    /**女*/
    int Female=2;

    /**
     * 包装一个取值
     */
    @Keep
    public final static class Data {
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
