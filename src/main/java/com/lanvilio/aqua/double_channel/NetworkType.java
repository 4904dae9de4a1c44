/*
 * Int constants for network kinds: Wifi 0, Cellular 1 and Unknown -1. DoubleChannel takes them as
 * annotated ints and returns one boxed in Data.
 */
package com.lanvilio.aqua.double_channel;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface NetworkType {
                int Wifi = 0;
                int Cellular = 1;
                int Unknown = -1;

    @Keep
    public static final class Data {
        @Keep public final int mData;
        @Keep
        public Data(int data) {
            this.mData = data;
        }

        @Keep
        public int getData() {
            return this.mData;
        }
    }
}
