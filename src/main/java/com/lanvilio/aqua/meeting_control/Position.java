/*
 * Lists barrage position codes Invalid 0, Top 1, Medium 2 and Bottom 3 as int constants under a
 * source-only annotation; BarrageInfo starts its position at Invalid.
 */
package com.lanvilio.aqua.meeting_control;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface Position {

    int Invalid = 0;

    int Top = 1;

    int Medium = 2;

    int Bottom = 3;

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
