/*
 * Declares the rotation display modes as int constants, 0 for none, 1 for small picture and 2 for
 * full screen, on a source-only annotation the compiler drops. Data wraps one int without checking
 * it against these values.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 轮询模式
 */
@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface TourRoundMode {
    /**
     * 无
     */
    int Invalid = 0;
    /**
     * 小图
     */
    int SmallPicture = 1;
    /**
     * 全屏
     */
    int FullScreen = 2;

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
