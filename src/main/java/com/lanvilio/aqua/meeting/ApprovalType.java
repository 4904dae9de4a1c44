/*
 * Groups two int constants, Mobile 0 and Email 1, under an annotation with SOURCE retention, so
 * the annotation itself is not recorded in class files.
 */
package com.lanvilio.aqua.meeting;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ApprovalType {

    int Mobile = 0;
    int Email = 1;

    @Keep
    public final static class Data {

        @Keep
        public Data(int data) {
            mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }

        @Keep
        public final int mData;

    }

}
