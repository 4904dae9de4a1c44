/*
 * Share mode codes as a source-only IntDef: Grab, Joint and MultiStream are 0 to 2, and Invalid is
 * -1.
 */
package com.lanvilio.aqua.share;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
@IntDef(flag = false,
        value = {
                ShareMode.Invalid,
                ShareMode.Grab,
                ShareMode.Joint,
                ShareMode.MultiStream,
                })
public @interface ShareMode
{
    // Invalid is -1, not 0, so a zero-initialised int reads as Grab; an unset mode has to be given
    // Invalid explicitly.
    int Invalid = -1;
    //抢屏
    int Grab = 0;
    //合屏
    int Joint = 1;
    //多路
    int MultiStream = 2;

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
