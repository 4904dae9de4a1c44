/*
 * Defines question event codes from Invalid 0 to UnTop 6 as int constants for annotated int
 * parameters; with SOURCE retention the annotation never reaches compiled classes, and Data boxes
 * one code immutably.
 */
package com.lanvilio.aqua.meeting_qa;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface QuestionEventType {
    int Invalid = 0;
    int Add = 1;
    int DeleteQuestion = 2;
    int Close = 3;
    int Reopen = 4;
    int Top = 5;
    int UnTop = 6;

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
