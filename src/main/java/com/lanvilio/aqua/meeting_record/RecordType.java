/*
 * Names the recording kinds as ints checked only by lint, with 0 for no valid type, 1 for local
 * and 2 for cloud; PolymericRecordState uses this for its type field, whose default of zero means
 * Invalid.
 */
package com.lanvilio.aqua.meeting_record;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 录制类型
 */
@IntDef({RecordType.Invalid,
        RecordType.Local,
        RecordType.Cloud})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface RecordType
{

    /**
     * 无效类型
     */
    public static final int Invalid = 0;

    /**
     * 本地录制
     */
    public static final int Local = 1;

    /**
     * 云录制
     */
    public static final int Cloud = 2;

/**
* @hide
* */
    @Keep
    public final static class Data
    {
        /**
         * Immutable holder for one type value.
         */
        @Keep
        public final @RecordType int mData;

        @Keep
        public Data( @RecordType int data )
        {
            mData = data;
        }

        @Keep
        public @RecordType int getData()
        {
            return mData;
        }

    }


}
