/*
 * Codes for share resolutions as a source-only IntDef, numbered 1 to 4 from 720P up to 4K, with 0
 * as Invalid; DeviceConfig and DeviceConfigEx store one as a plain int.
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
                Resolution.Invalid,
                Resolution.Pixel720,
                Resolution.Pixel1080,
                Resolution.Pixel2K,
                Resolution.Pixel4K,
                })
public @interface Resolution
{
    int Invalid = 0;
    //720P
    int Pixel720 = 1;
    //1080P
    int Pixel1080 = 2;
    //2K
    int Pixel2K = 3;
    //4K
    int Pixel4K = 4;

    // Data boxes one code, for example new Resolution.Data(Resolution.Pixel2K) holds 3; the int is
    // not checked.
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
