/*
 * Lists three int modes, 0 to 2, which lint checks wherever @Mode marks an int, only at compile
 * time, since retention is SOURCE.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({ Mode.Idle, Mode.Speaker, Mode.Microphone })
@Keep 
public @interface Mode {
    // Idle is 0, matching an int field's default value.
    int Idle                                = 0;                                                
    int Speaker                             = 1;                                                
    int Microphone                          = 2;                                                

    // Final holder for one mode, with no range check.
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
