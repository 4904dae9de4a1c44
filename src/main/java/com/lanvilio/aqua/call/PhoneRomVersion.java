/*
 * Defines four phone ROM version values, numbered 0 to 3, as source-retained int constants, with
 * Data as an immutable holder for one of them.
 */
package com.lanvilio.aqua.call;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface PhoneRomVersion {
    final int Unknow = 0;
    final int V1 = 1;
    final int V2 = 2;
    final int V31 = 3;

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
