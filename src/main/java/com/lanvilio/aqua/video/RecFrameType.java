/*
 * Declares two recorded frame-type constants, RecIFrame = 0 and RecPFrame = 1, plus an immutable
 * Data class wrapping one int. Any other value matches neither.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface RecFrameType {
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
     * I Frame
     *
     *
     */
    int RecIFrame = 0;
    /**
     * P Frame
     *
     *
     */
    int RecPFrame = 1;
}
