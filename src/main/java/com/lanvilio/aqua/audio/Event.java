/*
 * Lists seven consecutive int event codes, 0 to 6, for lint to check wherever @Event marks an int;
 * SOURCE retention limits that check to compile time.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({ Event.Start, Event.Stop, Event.Broken, Event.Resume, Event.Reconnecting, Event.ReconnectSucceed, Event.ReconnectFailed })
@Keep 
public @interface Event {
    // Start is 0, the default of an int field, so an int field left at its default value equals
    // Start.
    int Start                               = 0;                                                
    int Stop                                = 1;                                                
    int Broken                              = 2;                                                
    int Resume                              = 3;                                                
    int Reconnecting                        = 4;                                                
    int ReconnectSucceed                    = 5;                                                
    int ReconnectFailed                     = 6;                                                

    // Wraps one code in a final object; any int is accepted, including values outside 0 to 6.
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
