/*
 * Names device kinds as int constants 0 to 3 on a source-only annotation, and wraps one such int
 * in the nested Data holder.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface DeviceType {
    /**
     * Int data = 0;
     */
    int Invalid = 0;
    /**
     * Int data = 1;
     */
    int Room = 1;
    /**
     * Int data = 2;
     */
    int Phone = 2;
    /**
     * Int data = 3;
     */
    int ThirdParty = 3;
    
    /**
     * Data keeps one int fixed from construction on; its constructor takes any int, not only the
     * four constants above.
     */
    @Keep
    final class Data {
        
        @Keep
        public final int mData;
        
        @Keep
        public Data(int data)
        {
           mData = data;
        }
    
        /**
         * @return the wrapped value.
         */
        @Keep
        public int getData()
        {
            return mData;
        }
        
    }
    
}
