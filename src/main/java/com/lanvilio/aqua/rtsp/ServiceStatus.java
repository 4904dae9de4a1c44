/*
 * Int states for the RTSP service, checked only at compile time because the annotation has source
 * retention; Data boxes one value as an object.
 */
package com.lanvilio.aqua.rtsp;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface ServiceStatus {
    /**
     * Here 0 means Started, so a zero-initialized int reads as started rather than stopped.
     */
    public static final int Started = 0;

    public static final int Stopped = 1;

    @Keep
    public static final class Data {
        @Keep
        public final int mData;
        
        @Keep
        public Data(int value) {
            mData = value;
        }
        
        @Keep
        public int getData() {
            return mData;
        }
    }
}
