/*
 * Gives two int stream types, Rtp as 0 and Rtcp as 1, for lint to check wherever @NetStreamType
 * marks an int; SOURCE retention keeps this to compile time.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({ NetStreamType.Rtp, NetStreamType.Rtcp })
@Keep 
public @interface NetStreamType {
    int Rtp                                 = 0;                                                
    int Rtcp                                = 1;                                                

    // Holds one type; any int is stored.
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
