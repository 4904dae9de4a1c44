/*
 * Names extension kinds as int constants 0 and 1 on an annotation, with nested Data wrapping one
 * such int.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source retention drops this annotation at compile time, so it only guides tools.
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ExtensionType {
    /**
     * Int data = 0;
     */
    int Invalid = 0;
    /**
     * Int data = 1;
     */
    int Rtmp = 1;
    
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
