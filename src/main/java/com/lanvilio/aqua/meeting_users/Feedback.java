/*
 * Int constants 0 to 7 for feedback kinds, with 0 Invalid; SOURCE retention means nothing of the
 * annotation reaches runtime, and Data carries a single value as an object.
 */
package com.lanvilio.aqua.meeting_users;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface Feedback {
    int Invalid = 0;
    int Cancel = 1;
    int AskHelp = 2;
    int Agree = 3;
    int Refuse = 4;
    int LeaveTemp = 5;
    int Faster = 6;
    int Slower = 7;

    @Keep
    public final static class Data
    {
        @Keep
        public final int mData;
        @Keep
        public Data(int _data) {
            mData = _data;
        }
        @Keep
        public int getData()
        {
            return mData;
        }

    }
}
