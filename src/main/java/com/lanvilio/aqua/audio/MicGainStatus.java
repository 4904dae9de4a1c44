/*
 * Lists three int gain states, 0 to 2, for lint to check wherever @MicGainStatus marks an int;
 * SOURCE retention drops the annotation after compiling.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({ MicGainStatus.GainNormal, MicGainStatus.GainLower, MicGainStatus.GainUpper })
@Keep 
public @interface MicGainStatus {
    int GainNormal                          = 0;                                                
    int GainLower                           = 1;                                                
    int GainUpper                           = 2;                                                

    // Wraps one state in a final object; getData returns the constructor argument unchanged, even
    // if it is not 0, 1 or 2.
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
