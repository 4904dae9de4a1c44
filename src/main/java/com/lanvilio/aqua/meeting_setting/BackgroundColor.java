/*
 * Defines background colour codes Red 1 through Black 4, with None as 5 kept apart from Invalid at
 * 0.
 */
package com.lanvilio.aqua.meeting_setting;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface BackgroundColor {
    int Invalid = 0;
    int Red = 1;
    int Yellow = 2;
    int Blue = 3;
    int Black = 4;
    int None = 5;

    /**
     * Holds one colour code, fixed once the holder is built.
     */
    @Keep
    final class Data {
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
