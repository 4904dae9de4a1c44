/*
 * Declares four int constants for configuration creation types under a source-retained annotation,
 * plus a Data class that holds a single int in a final field.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ConfigCreateType {
    int Invalid = 0;
    int Admin = 1;
    int Personal = 2;
    int Enterprise = 3;

    @Keep
    final class Data {
        @Keep
        public Data(final int data) {
            this.mData = data;
        }

        @Keep
        public int getData() {
            return this.mData;
        }

        @Keep
        public final int mData;
    }
}
