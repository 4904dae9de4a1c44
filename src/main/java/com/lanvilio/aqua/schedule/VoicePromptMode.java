/*
 * Names the allowed voice prompt mode ints, 0 to 3, as a source-only IntDef, so lint can check
 * ints annotated with it while at runtime they stay plain ints.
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
                VoicePromptMode.Invalid,
                VoicePromptMode.Attendee,
                VoicePromptMode.Authenticated,
                VoicePromptMode.All,
                })
public @interface VoicePromptMode
{
    int Invalid = 0;
    int Attendee = 1;
    int Authenticated = 2;
    int All = 3;

    // Data boxes one such int into an object and accepts any value without checking it.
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
