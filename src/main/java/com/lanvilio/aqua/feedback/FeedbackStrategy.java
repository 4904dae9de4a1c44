/*
 * Names two int feedback strategies, 1 for service plus meeting and 0 for server-controlled. Data
 * wraps one such int in a final object whose value never changes after construction.
 */
package com.lanvilio.aqua.feedback;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 反馈策略
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface FeedbackStrategy {
    //服务+会议的反馈
    int UnionFeedback = 1;
    //服务端管控策略的反馈
    int SingleFeedback = 0;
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
