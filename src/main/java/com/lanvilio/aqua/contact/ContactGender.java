/*
 * Names the gender ints 0 to 3, with 0 as Invalid and 1 as Secret. Data wraps one such int without
 * checking it, so it can be passed as an object.
 */
package com.lanvilio.aqua.contact;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/// 联系人-性别
@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface ContactGender
{
    @Keep
    int Invalid = 0;
    
    @Keep
    int Secret = 1;
    
    @Keep
    int Male = 2;
    
    @Keep
    int Female = 3;
    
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
