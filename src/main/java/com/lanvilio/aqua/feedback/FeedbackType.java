/*
 * Numbers the feedback categories 0 through 6, from Bug to MeetingQualityEvaluation. Info defaults
 * its type to Other (4), and Data wraps one such int in an immutable final object.
 */
package com.lanvilio.aqua.feedback;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 反馈类型
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface FeedbackType {
    int Bug = 0;
    int Video = 1;
    int Audio = 2;
    int Suggestion = 3;
    int Other = 4;
    int Inner = 5;
    int MeetingQualityEvaluation = 6;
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
