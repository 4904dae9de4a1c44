/*
 * Declares five profile constants numbered 0 to 4, from ConstrainedBaseline to High, with an
 * immutable Data class that holds one int in a public final field also returned by getData. SOURCE
 * retention keeps the annotation out of the compiled class file.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ProfileType {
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
     * ConstrainedBaseline
     *
     *
     */
    int ConstrainedBaseline = 0;
    /**
     * Baseline
     *
     *
     */
    int Baseline = 1;
    /**
     * Main
     *
     *
     */
    int Main = 2;
    /**
     * ConstrainedHigh
     *
     *
     */
    int ConstrainedHigh = 3;
    /**
     * High
     *
     *
     */
    int High = 4;
}
