/*
 * Names the int feedback modes, 1 for single and 2 for merged, that CustomInfo and Info store.
 * Data boxes one such int in an immutable final object.
 */
package com.lanvilio.aqua.feedback;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 反馈模式
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface FeedbackMode {
    //单次反馈模式
    int Single = 1;
    //合并反馈模式
    int Multiple = 2;
    @Keep
    final class Data {
        @Keep
        public final int mData;
        @Keep
        public Data(int data)
        {
            this.mData = data;
        }
        @Keep
        public int getData()
        {
            return this.mData;
        }
    }

}
