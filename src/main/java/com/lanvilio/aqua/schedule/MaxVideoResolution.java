/*
 * Codes for the video resolution setting: 0 is Invalid, and Max1080p, Max720p and Max360p take 1
 * to 3. With SOURCE retention the annotation leaves no runtime trace, and Data is the kept object
 * form of one code.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface MaxVideoResolution {

    int Invalid = 0;

    int Max1080p = 1;

    int Max720p = 2;

    int Max360p = 3;

    @Keep
    public final static class Data {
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
