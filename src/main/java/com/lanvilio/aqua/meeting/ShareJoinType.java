/*
 * Declares int codes for a share join type, with 0 as Invalid. SOURCE retention leaves only the
 * inlined constants after compilation, and Data boxes one code as an object.
 */
package com.lanvilio.aqua.meeting;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ShareJoinType {
    int Invalid = 0;
    int MeetingNumber = 1;
    int ShareKey = 2;

    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int data) {
            this.mData = data;
        }

        @Keep
        public int getData(){ return mData;};
    }
}
