/*
 * Codes for the secondary-flow resolution setting: 0 is Invalid, then Max1080p30fps, Max720p30fps
 * and Max1080p15fps take 1, 2 and 3. Data wraps one code, and getData returns it unchanged.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface MaxSecondaryFlowResolution {

    int Invalid = 0;

    int Max1080p30fps = 1;

    int Max720p30fps = 2;

    int Max1080p15fps = 3;

    @Keep
    public final static class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int data) {
            this.mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }

    }

}
