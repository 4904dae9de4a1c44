/*
 * Lists resolution limit codes as int constants, 0 for none, 1 for 1080p and 2 for 720p, on a
 * source-only annotation. Data holds one such int and does not check it.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 视频分辨率限制
 */
@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface VideoResolutionLimit {
    /**
     * 无
     */
    int Invalid = 0;
    /**
     * 1080p
     */
    int Limit1080p = 1;
    /**
     * 720p
     */
    int Limit720p = 2;

    @Keep
    public final class Data{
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
