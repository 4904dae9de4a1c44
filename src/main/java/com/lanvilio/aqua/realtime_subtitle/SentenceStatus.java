/*
 * Names subtitle sentence states as ints in the order start, intermediate, end. @IntDef with
 * source retention gives a lint check only. Data wraps one value in an object.
 */
package com.lanvilio.aqua.realtime_subtitle;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 字幕状态属性
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({SentenceStatus.Start,
        SentenceStatus.Changing,
        SentenceStatus.End})
@Keep
public @interface SentenceStatus {
    int Start = 0;      // 开始
    int Changing = 1;   // 中间态
    // RealtimeSubtitleInfo's no-argument constructor uses this value, 2, as its default status.
    int End = 2;        // 结束态

    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(@SentenceStatus int data) {
            mData = data;
        }

        @Keep
        public @SentenceStatus
        int getData() {
            return mData;
        }
    }
}
