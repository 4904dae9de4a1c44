/*
 * Declares four int direction constants, 0 to 3, plus a final Data class that wraps one int in a
 * public final field. With SOURCE retention the annotation is dropped at compile time, while the
 * constants stay usable as compile-time values.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface MediaDirection {
    @Keep
    final class Data {
        @Keep
        public Data(int mData) {
            this.mData = mData;
        }
        @Keep
        public int getData() {
            return this.mData;
        }
        @Keep
        public final int mData;
    }

    /**
     * Media direction: Inactive
     *
     *
     */
    int Inactive = 0;
    /**
     * Media direction: Send Only
     *
     *
     */
    int SendOnly = 1;
    /**
     * Media direction: Receive Only
     *
     *
     */
    int RecvOnly = 2;
    /**
     * Media direction: SendRecv
     *
     *
     */
    int SendRecv = 3;
}
