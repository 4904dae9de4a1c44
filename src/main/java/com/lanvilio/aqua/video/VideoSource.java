/*
 * Names the int values 0 and 1 for local and remote video sources, and adds Data, an immutable
 * holder of one int.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention drops the annotation at compile time.
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface VideoSource {
    int Local = 0;
    int Remote = 1;

    @Keep
    final class Data {
        @Keep public final int mData;
        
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
