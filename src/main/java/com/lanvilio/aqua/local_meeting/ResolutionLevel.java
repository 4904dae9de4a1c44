/*
 * Named int levels that run from Invalid at 0 to Pixel4K at 7, rising in the order listed, held in
 * a source-retained annotation type. Data wraps one such int in an immutable object that getData
 * returns.
 */
package com.lanvilio.aqua.local_meeting;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ResolutionLevel {
    int Invalid = 0;
    int Pixel144 = 1;
    int Pixel180 = 2;
    int Pixel360 = 3;
    int Pixel720 = 4;
    int Pixel1080 = 5;
    int Pixel2K = 6;
    int Pixel4K = 7;

    @Keep
    final class Data {
        @Keep
        public final int mData;
        @Keep
        public Data(final int mData) {
            this.mData = mData;
        }
        @Keep
        public int getData(){
            return mData;
        }
    }
}
