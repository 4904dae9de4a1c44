/*
 * Lists four int directions, 0 to 3, which lint checks wherever @MediaDirection marks an int;
 * SOURCE retention means none of this survives compiling.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({ MediaDirection.Inactive, MediaDirection.SendOnly, MediaDirection.RecvOnly, MediaDirection.SendRecv })
@Keep 
public @interface MediaDirection {
    // Inactive is 0, the same as an int field's default, so an int field left at its default value
    // equals Inactive.
    int Inactive                            = 0;                                                
    int SendOnly                            = 1;                                                
    int RecvOnly                            = 2;                                                
    int SendRecv                            = 3;                                                

    // Holds one direction; the constructor stores any int without checking it.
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
