/*
 * Names eight int codes, 0 to 7, in a source-only annotation type, and wraps one code in Data so
 * lists can hold it.
 */
package com.lanvilio.aqua.feedback;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention drops the annotation from compiled classes; the constants still inline as ints.
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface MediaBugType {
    int VideoStuck = 0;
    int AudioStuck = 1;
    int NoAudio = 2;
    int NoVideo = 3;
    int Mosaic = 4;
    int EchoNoise = 5;
    int AbnormalEnd = 6;
    int OutSync = 7;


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
