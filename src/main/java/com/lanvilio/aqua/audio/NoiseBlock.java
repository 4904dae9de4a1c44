/*
 * Lists five int levels, from Off as 0 up to Enhance as 4, for lint to check wherever @NoiseBlock
 * marks an int; with SOURCE retention the compiled code sees plain ints.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({ NoiseBlock.Off, NoiseBlock.Low, NoiseBlock.Middle, NoiseBlock.High, NoiseBlock.Enhance })
@Keep 
public @interface NoiseBlock {
    // Off is 0, so an int field left at its default value equals Off.
    int Off                                 = 0;                                                
    int Low                                 = 1;                                                
    int Middle                              = 2;                                                
    int High                                = 3;                                                
    int Enhance                             = 4;                                                

    // Wraps one level; values outside 0 to 4 are stored too.
    @Keep
    public final class Data {
        @Keep
        public Data(int data){
            this.mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }
        @Keep
        public final int mData;
    }
}
