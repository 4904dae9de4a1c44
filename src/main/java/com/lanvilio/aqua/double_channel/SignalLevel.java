/*
 * Int constants 1 to 3 ranking the signal from Bad to Good, so a higher value means a better
 * level, and 0 matches no named level. getSignalsLevel returns one boxed in Data.
 */
package com.lanvilio.aqua.double_channel;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface SignalLevel {
                int Bad = 1;
                int Normal = 2;
                int Good = 3;

    @Keep
    public static final class Data {
        @Keep public final int mData;
        @Keep
        public Data(int data) {
            this.mData = data;
        }

        @Keep
        public int getData() {
            return this.mData;
        }
    }
}
