/*
 * Defines answer event codes 0 to 2 as int constants for annotated int parameters; SOURCE
 * retention drops the annotation from compiled classes, and Data boxes one code immutably.
 */
package com.lanvilio.aqua.meeting_qa;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface AnswerEventType {
    int Invalid = 0;
    int Add = 1;
    int DeleteAnswer = 2;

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
