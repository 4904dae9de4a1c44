/*
 * Names int codes 0 to 3 as constants in a source-only annotation, whose uses are dropped at
 * compile time while the constants stay usable; the nested Data class wraps one such int in an
 * immutable holder.
 */
package com.lanvilio.aqua.local_meeting;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep

public @interface SvcUpNegotiationMode
{
    /**
     * @brief 无效值
     */
    int Invalid = 0;
    /**
     * @brief 高清模式
     */
    int HighDefinition = 1;
    /**
     * @brief 动态增强模式
     */
    int DynamicEnhancement = 2;
    /**
     * @brief 低码率模式
     */
    int LowBitrate = 3;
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
