/*
 * Int codes for IVR language: 0 marks Invalid, and ZhCn and EnUs take 1 and 2. Data boxes one code
 * in a final field, so new Data(EnUs).getData() returns 2.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface IvrLanguage {

    int Invalid = 0;

    int ZhCn = 1;

    int EnUs = 2;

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
