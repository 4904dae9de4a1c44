package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Constants are inlined into callers at compile time, so renumbering needs those callers rebuilt.
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface PixelFormat {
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
     * Unknown is -1 and the listed formats run 0 to 16 without gaps. A value in 0..16 is therefore
     * a listed format, and 0 means I420, not unset.
     */
    int Unknown = -1;
    /**
     * Pixel format I420
     *
     *
     */
    int I420 = 0;
    /**
     * Pixel format NV12
     *
     *
     */
    int Nv12 = 1;
    /**
     * Pixel format NV21
     *
     *
     */
    int Nv21 = 2;
    /**
     * Pixel format YV12
     *
     *
     */
    int Yv12 = 3;
    /**
     * Pixel format YUY2
     *
     *
     */
    int Yuy2 = 4;
    /**
     * Pixel format UYVY
     *
     *
     */
    int Uyvy = 5;
    /**
     * Pixel format IYUV
     *
     *
     */
    int Iyuv = 6;
    /**
     * Pixel format ARGB
     *
     *
     */
    int Argb = 7;
    /**
     * Pixel format RGBA
     *
     *
     */
    int Rgba = 8;
    /**
     * Pixel format BGRA
     *
     *
     */
    int Bgra = 9;
    /**
     * Pixel format RGB24
     *
     *
     */
    int Rgb24 = 10;
    /**
     * Pixel format RGB565
     *
     *
     */
    int Rgb565 = 11;
    /**
     * Pixel format ARGB4444
     *
     *
     */
    int Argb4444 = 12;
    /**
     * Pixel format ARGB1555
     *
     *
     */
    int Argb1555 = 13;
    /**
     * Pixel format MJPEG
     *
     *
     */
    int Mjpeg = 14;
    /**
     * Pixel format YUV444
     *
     *
     */
    int Yuv444 = 15;
    /**
     * Pixel format AYUV
     *
     *
     */
    int Ayuv = 16;
}
