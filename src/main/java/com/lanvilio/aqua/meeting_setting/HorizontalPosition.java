/*
 * Lists horizontal alignments as int constants from 0 (Invalid) to 3 (Right). Data carries one
 * such value in a final field, and its constructor accepts any int, so out-of-range values pass
 * through.
 */
package com.lanvilio.aqua.meeting_setting;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 水平位置
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface HorizontalPosition {
    /**
     无效
     */
    int Invalid = 0;

    /**
     左对齐
     */
    int Left = 1;

    /**
     居中
     */
    int Center = 2;

    /**
     右对齐
     */
    int Right = 3;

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
