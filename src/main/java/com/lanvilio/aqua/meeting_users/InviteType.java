/*
 * Eleven int constants, from Invalid 0 to Pstn 10, naming invite kinds such as Account, SubjectId,
 * Sip, H323, Phone and Pstn; retention is SOURCE, and new Data(InviteType.Sip).getData() returns
 * 3.
 */
package com.lanvilio.aqua.meeting_users;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface InviteType {
    int Invalid = 0;
    int Account = 1;
    int SubjectId = 2;
    int Sip = 3;
    int H323 = 4;
    int Tencent = 5;
    int Teams = 6;
    int Number = 7;
    int Phone = 8;
    int SubjectIdEndpoint = 9;
    int Pstn = 10;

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
