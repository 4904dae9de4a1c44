/*
 * Names the two avatar variants as plain ints, 0 for Original and 1 for Thumbnail. Data wraps such
 * an int as an immutable object without checking that it is one of them.
 */
package com.lanvilio.aqua.contact;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface AvatarOptionType
{
    @Keep
    int Original = 0;
    @Keep
    int Thumbnail = 1;
    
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
