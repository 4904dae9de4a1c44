/*
 * Lists the stages of a share as ints, from 0 Invalid through Ringing, PreConnecting, Connecting
 * and Establish to 5 Finished, as a source-only IntDef checked only by lint.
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
                ShareState.Invalid,
                ShareState.Ringing,
                ShareState.PreConnecting,
                ShareState.Connecting,
                ShareState.Establish,
                ShareState.Finished,
                })
public @interface ShareState
{
    int Invalid = 0;
    int Ringing = 1;
    int PreConnecting = 2;
    int Connecting = 3;
    int Establish = 4;
    int Finished = 5;

    // Data wraps one stage as an object without checking that the int lies in 0 to 5.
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
