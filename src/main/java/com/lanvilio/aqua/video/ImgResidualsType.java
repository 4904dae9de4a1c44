/*
 * Source-only int constants, ImgResidualsTypeUnknow at 0 and ImgResidualsTypeYuv444Uv at 1, with a
 * Data class holding one final int.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention means these act only as compile-time constants.
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ImgResidualsType {
    int ImgResidualsTypeUnknow = 0;

    int ImgResidualsTypeYuv444Uv = 1;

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
