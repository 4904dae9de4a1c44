/*
 * Names audio device type ints, with 0 as Invalid. Its SOURCE retention drops the annotation after
 * compiling, and Data wraps the int so getAudioDeviceType can return it inside a Response.
 */
package com.lanvilio.aqua.common_profile;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface AudioDeviceType
{
    @Keep
    int Invalid = 0;
    @Keep
    int Pc = 1;
    @Keep
    int Phone = 2;
    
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
