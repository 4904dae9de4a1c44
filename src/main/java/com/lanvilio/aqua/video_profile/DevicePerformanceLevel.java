/*
 * Lists device performance levels as int constants, from Invalid (-1) and VeryLow (0) up to High
 * (3). VideoProfile.getDevicePerformanceLevel returns one inside a Response, wrapped in Data.
 */
package com.lanvilio.aqua.video_profile;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface DevicePerformanceLevel {

    /**
     * DevicePerformanceLevel value
     */
    public static final int Invalid = -1;
    public static final int VeryLow = 0;
    public static final int Low = 1;
    public static final int Medium = 2;
    public static final int High = 3;

    /**
     * Data accepts any int, including values outside these constants.
     */
    @Keep
    final class Data {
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
