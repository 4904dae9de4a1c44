/*
 * Declares the decode-mode constants DecHard = 1 and DecSoft = 2 with an immutable int Data
 * wrapper. No constant is 0, so a zero value matches neither mode.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface MetricsDecodeMode {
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

    int DecHard = 1;
    int DecSoft = 2;
}
