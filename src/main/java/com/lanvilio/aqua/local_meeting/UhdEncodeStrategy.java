/*
 * Names three int constants, 0 to 2, in a source-only annotation whose uses are discarded at
 * compile time, and pairs them with Data, an immutable wrapper around a single int.
 */
package com.lanvilio.aqua.local_meeting;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep

public @interface UhdEncodeStrategy
{
    /**
     * @brief 无效值
     */
    int Invalid = 0;
    /**
     * @brief 4k优先
     */
    int UhdFirst = 1;
    /**
     * @brief FhdFirst
     */
    int FhdFirst = 2;
    @Keep
    final class Data
    {
        @Keep
        public final int mData;

        @Keep
        public Data(int mData)
        {
            this.mData = mData;
        }

        @Keep
        public int getData()
        {
            return mData;
        }
    }
}
