/*
 * Lists font colors as int constants from 0 (Invalid) to 5 (White), and uses of the annotation are
 * dropped after compilation. Data wraps one int in a final field without checking that it falls in
 * this range.
 */
package com.lanvilio.aqua.meeting_setting;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 字体颜色
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface FontColor {
    /**
     无效
     */
    int Invalid = 0;

    /**
     红色
     */
    int Red = 1;

    /**
     黄色
     */
    int Yellow = 2;

    /**
     蓝色
     */
    int Blue = 3;

    /**
     黑色
     */
    int Black = 4;

    /**
     白色
     */
    int White = 5;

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
