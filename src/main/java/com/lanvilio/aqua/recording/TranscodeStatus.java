/*
 * Two int codes, Start 0 and Stop 1, kept in source only by SOURCE retention; nested Data carries
 * one code in an immutable final field.
 */
package com.lanvilio.aqua.recording;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface TranscodeStatus {
    @Keep
    int Start = 0;
    @Keep
    int Stop = 1;


    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int data) {
            this.mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }
    }
}
