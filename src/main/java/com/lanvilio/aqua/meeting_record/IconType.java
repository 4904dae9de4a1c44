/*
 * Lists the icon variants as int constants that only lint checks, since SOURCE retention drops the
 * annotation before runtime; any int still compiles into a field marked @IconType.
 */
package com.lanvilio.aqua.meeting_record;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 本地录制icon类型
 */
@IntDef({IconType.None,
        IconType.X1Suffix,
        IconType.X2Suffix})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface IconType
{

    /**
     * 无小尾巴
     */
    public static final int None = 0;


    /**
     * x1
     */
    public static final int X1Suffix = 1;

    /**
     * x2
     */
    public static final int X2Suffix = 2;

/**
* @hide
* */
    @Keep
    public final static class Data
    {
        /**
         * Data boxes one value in a final field, so an instance cannot change after construction.
         */
        @Keep
        public final @IconType int mData;

        @Keep
        public Data( @IconType int data )
        {
            mData = data;
        }

        @Keep
        public @IconType int getData()
        {
            return mData;
        }

    }


}
