/*
 * Three int constants, Invalid 0, HighDefinition 1 and Smooth 2. ShareOptions uses HighDefinition
 * as its default mode, and Data holds one value immutably.
 */
package com.lanvilio.aqua.local_meeting;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ShareMode {
    int Invalid = 0;
    int HighDefinition = 1;
    int Smooth = 2;

    @Keep
    final class Data {
        @Keep
        public final int mData;
        @Keep
        public Data(final int mData) {
            this.mData = mData;
        }
        @Keep
        public int getData(){
            return mData;
        }
    }
}
