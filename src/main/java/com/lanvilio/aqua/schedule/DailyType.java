/*
 * Declares int constants for daily repeat types under a source-retained annotation, plus a Data
 * class that holds a single int in a final field.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface DailyType {
    int Invalid = 0;
    int Each = 1;
    int Weekday = 2;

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
