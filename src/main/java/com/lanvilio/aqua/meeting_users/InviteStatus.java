/*
 * Int constants for invite states from Invalid 0 through Offline 5, kept in source only; Data
 * wraps one value, e.g. new Data(InviteStatus.Inviting).getData() returns 2.
 */
package com.lanvilio.aqua.meeting_users;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface InviteStatus {
    int Invalid = 0;
    int Success = 1;
    int Inviting = 2;
    int Fail = 3;
    int NotInvited = 4;
    int Offline = 5;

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
