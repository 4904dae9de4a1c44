/*
 * Names two int constants, 0 and 1, in a source-only annotation, with a nested Data class that
 * wraps one int in a final field read through getData.
 */
package com.lanvilio.aqua.local_meeting;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep

public @interface VideoType
{
    /**
     * @brief 视频
     */
    int Video = 0;
    /**
     * @brief 共享
     */
    int Share = 1;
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
