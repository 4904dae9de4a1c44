/*
 * Lists three int levels, 0 to 2, which lint checks wherever @EchoCancellation marks an int.
 * SOURCE retention drops the annotation at compile time, so nothing checks the values at run time.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({ EchoCancellation.Off, EchoCancellation.Normal, EchoCancellation.Enhance })
@Keep 
public @interface EchoCancellation {
    int Off                                 = 0;                                                
    int Normal                              = 1;                                                
    int Enhance                             = 2;                                                

    // Boxes one level in a final object; the constructor accepts any int without checking it
    // against the three constants.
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
