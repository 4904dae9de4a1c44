/*
 * Names the sub-states of a share that is still in its pre-connecting step, as a source-only
 * IntDef; ShareStateInfo keeps one of these next to the main share state.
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
                PreShareState.Invalid,
                PreShareState.NeedPassword,
                PreShareState.WaitForHost,
                })
public @interface PreShareState
{
    int Invalid = 0;
    //需要输入口令
    int NeedPassword = 1;
    //等待主持人开启
    int WaitForHost = 2;

    // Data wraps one such int; 0 is Invalid, which is also the value ShareStateInfo defaults to.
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
