/*
 * Int codes for image pixel layouts: YUV, RGB-family and MJPEG formats numbered 0 to 14 in
 * declaration order, plus Unknown as -1. Unknown is not in the @IntDef list, so where a parameter
 * carries @ImagePixelFormat, lint accepts only 0 to 14. That check exists only at compile time.
 */
package com.lanvilio.aqua.media_common;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 图像像素格式
 */
@IntDef({
        ImagePixelFormat.I420,
        ImagePixelFormat.Nv12,
        ImagePixelFormat.Nv21,
        ImagePixelFormat.Yv12,
        ImagePixelFormat.Yuy2,
        ImagePixelFormat.Uyvy,
        ImagePixelFormat.Iyuv,
        ImagePixelFormat.Argb,
        ImagePixelFormat.Rgba,
        ImagePixelFormat.Bgra,
        ImagePixelFormat.Rgb24,
        ImagePixelFormat.Rgb565,
        ImagePixelFormat.Argb4444,
        ImagePixelFormat.Argb1555,
        ImagePixelFormat.Mjpeg
})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ImagePixelFormat {
    /* i420格式 */
    int I420 = 0;
    /* nv12格式 */
    int Nv12 = 1;
    /* nv21格式 */
    int Nv21 = 2;
    /* yv12格式 */
    int Yv12 = 3;
    /* yuy2格式 */
    int Yuy2 = 4;
    /* uyvy格式 */
    int Uyvy = 5;
    /* iyuv格式 */
    int Iyuv = 6;
    /* argb格式 */
    int Argb = 7;
    /* rgba格式 */
    int Rgba = 8;
    /* bgra格式 */
    int Bgra = 9;
    /* RGB24格式 */
    int Rgb24 = 10;
    /* RGB565格式 */
    int Rgb565 = 11;
    /* ARGB4444格式 */
    int Argb4444 = 12;
    /* ARGB1555格式 */
    int Argb1555 = 13;
    /* MJPEG格式 */
    int Mjpeg = 14;
    /* 未知格式 */
    int Unknown = -1;

    // Data keeps any int in a final field, -1 and values above 14 included, so code reading
    // getData must cope with codes outside the named set.
    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int data) {
            this.mData = data;
        }

        @Keep
        public int getData() { return mData; }
    }
}
