/*
 * Defines int constants Software 0 and Phone 1 in a source-only annotation, plus a kept holder
 * class that wraps one final int.
 */
package com.lanvilio.aqua.call;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface CallMode {
    int Software = 0;
    int Phone = 1;

    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int mData) {
            this.mData = mData;
        }

        @Keep
        public int getData() {
            return this.mData;
        }
    }
}
