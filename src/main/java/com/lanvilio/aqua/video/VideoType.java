/*
 * Declares the video stream type constants Video (0) and Share (1) as a source-only annotation,
 * plus a nested Data class that wraps one int in an object.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface VideoType {

    public static final int Video = 0;
    public static final int Share = 1;

    /**
     * Data stores any int without checking it against the constants.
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
