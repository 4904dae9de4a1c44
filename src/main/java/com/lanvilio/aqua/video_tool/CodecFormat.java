/*
 * Source-retained annotation whose int constants name codec formats, with Data boxing one such int
 * in an immutable object; since retention is SOURCE, annotated values are plain ints at runtime.
 */
package com.lanvilio.aqua.video_tool;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@SuppressWarnings("unused")
@Retention(RetentionPolicy.SOURCE)
public @interface CodecFormat {
    int VideoToolCodecFormatUnknow = -1;
    int VideoToolCodecFormatAac = 0;
    int VideoToolCodecFormatH264 = 21;

    @Keep
    public final static class Data {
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
