/*
 * Lists three int capture types, 0 to 2, which lint checks wherever @MicCaptureType marks an int;
 * with SOURCE retention the check exists only at compile time.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({ MicCaptureType.Invalid, MicCaptureType.Share, MicCaptureType.Exclusive })
@Keep 
public @interface MicCaptureType {
    // Invalid is 0, so an int field left at its default value equals Invalid.
    int Invalid                             = 0;                                                
    int Share                               = 1;                                                
    int Exclusive                           = 2;                                                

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
