/*
 * Names the filter codes Invalid 0 through MyQuestion 5 that callers pass as an int query type;
 * the annotation exists only in source, and Data wraps one code in an immutable object.
 */
package com.lanvilio.aqua.meeting_qa;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface QueryQuestionType {
    int Invalid = 0;
    int All = 1;
    int Answered = 2;
    int UnAnswer = 3;
    int Closed = 4;
    int MyQuestion = 5;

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
