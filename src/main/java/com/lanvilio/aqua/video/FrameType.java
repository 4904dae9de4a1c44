/*
 * Source-only int constants, Soft at 0 and Hard at 1, plus Data, a final wrapper holding one int.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention drops the annotation after compiling; the constants are inlined where they are
 * used.
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface FrameType {
    int Soft = 0;

    int Hard = 1;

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
