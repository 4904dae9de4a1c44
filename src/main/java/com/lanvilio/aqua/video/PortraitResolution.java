/*
 * Declares resolution and frame-rate presets as int constants 0 to 6, with an immutable Data
 * wrapper around one int. The numbers do not rank by size: Pixel720P60Fps is 6, higher than
 * Pixel4K30Fps at 1, so comparing constants numerically does not compare resolutions.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface PortraitResolution {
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
     * Unknown
     *
     *
     */
    int Invalid = 0;
    /**
     * 3840 * 2160
     *
     *
     */
    int Pixel4K30Fps = 1;
    /**
     * 1920 * 1080
     *
     *
     */
    int Pixel1080P60Fps = 2;
    /**
     * 1920 * 1080
     *
     *
     */
    int Pixel1080P30Fps = 3;
    /**
     * 1280 * 720
     *
     *
     */
    int Pixel720P30Fps = 4;
    /**
     * 640 * 360
     *
     *
     */
    int Pixel360P30Fps = 5;
    /**
     * 1280 * 720 60fps
     *
     *
     */
    int Pixel720P60Fps = 6;
}
