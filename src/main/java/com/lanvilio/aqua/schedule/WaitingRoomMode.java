/*
 * Names the waiting room mode ints, 0 to 4, as a source-only IntDef: lint checks annotated ints at
 * compile time, but nothing checks them at runtime.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
@IntDef(flag = false,
        value = {
                WaitingRoomMode.Invalid,
                WaitingRoomMode.All,
                WaitingRoomMode.Host,
                WaitingRoomMode.AllInvited,
                WaitingRoomMode.Invited,
                })
public @interface WaitingRoomMode
{
    int Invalid = 0;
    int All = 1;
    int Host = 2;
    int AllInvited = 3;
    int Invited = 4;

    // Data wraps one mode in an object, for example new WaitingRoomMode.Data(WaitingRoomMode.Host)
    // holds 2; any int is accepted.
    @Keep
    public final static class Data
    {
        @Keep
        public Data(final int value)
        {
            mData = value;
        }

        @Keep
        public int getData()
        {
            return mData;
        }

        @Keep
        public final int mData;
    }
}
