/*
 * Marks a codec side with the int constants Encoder 0 and Decoder 1 in a source-only annotation,
 * plus a Data class wrapping one value.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 编解码类型
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface CodecType {
    int Encoder = 0;
    int Decoder = 1;

    @Keep
    final class Data {

        @Keep
        public Data(int value) {
            mData = value;
        }

        @Keep
        public int getData() {
            return mData;
        }

        @Keep
        public final int mData;
    }
}
