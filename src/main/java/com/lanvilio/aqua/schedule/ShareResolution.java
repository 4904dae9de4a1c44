/*
 * Names int codes for resolution and frame-rate pairs as inlined constants on a source-retained
 * annotation; Data holds one code in a final field.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface ShareResolution {
    /**
     * Code order does not follow resolution or frame rate: Pixel4K15Fps is 1 but Pixel4K30Fps is
     * 8, so comparing codes numerically says nothing about quality.
     */
    int Invalid = 0;
    int Pixel4K15Fps = 1;
    int Pixel4K5Fps = 2;
    int Pixel1080P30Fps = 3;
    int Pixel1080P15Fps = 4;
    int Pixel1080P5Fps = 5;
    int Pixel1080P60Fps = 6;
    int Pixel2K15Fps = 7;
    int Pixel4K30Fps = 8;

    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int data) {
            mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }
    }
}
