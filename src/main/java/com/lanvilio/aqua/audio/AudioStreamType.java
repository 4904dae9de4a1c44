/*
 * Defines the stream type constants Main 0, Share 1 and Sub 2 in a source-only annotation, plus a
 * nested Data class wrapping one value in a final field.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 码流类型
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface AudioStreamType {
    int Main = 0;
    int Share = 1;
    int Sub = 2;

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
