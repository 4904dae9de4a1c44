/*
 * Names the waiting room mode ints 0, 1 and 2. The annotation is dropped after compiling because
 * its retention is SOURCE, and Data boxes one such int so it can travel as an object.
 */
package com.lanvilio.aqua.common_info;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface WaitingRoomMode2
{
    @Keep
    int All = 0;
    @Keep
    int Invited = 1;
    @Keep
    int TrunkIpList = 2;
    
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
