/*
 * Three int constants, Client 0, Server 1 and SelfOperated 2; unlike the other constant sets here
 * there is no Invalid entry, so 0 means Client.
 */
package com.lanvilio.aqua.meeting_users;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface InterpretOperatedBy {
    int Client = 0;
    int Server = 1;
    int SelfOperated = 2;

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
