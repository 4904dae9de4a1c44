/*
 * Gives names to the call mode ints 0 to 2, where 0 means not supported. Data wraps any int, in or
 * out of that range, as an immutable object with a public final field.
 */
package com.lanvilio.aqua.contact;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/// 呼叫类型
@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface CallMode
{
    /// 不支持
    @Keep
    int NotSupport = 0;
    /// 手机APP
    @Keep
    int Mobile = 1;
    /// VC集成的APP
    @Keep
    int Meeting = 2;
    
    @Keep
    final class Data
    {
        @Keep
        public Data(int value)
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
