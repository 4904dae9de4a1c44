/*
 * Integer constants ranking device performance, with a Data wrapper used to return a level from
 * MeetingProfile.
 */
package com.lanvilio.aqua.meeting_profile;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface DevicePerformanceLevel {
    /**
     * Invalid is -1, so 0 can mean VeryLow.
     */
    int Invalid = -1;
    /**
     * Levels rise by one from VeryLow 0 to High 3, so numeric comparison orders them.
     */
    int VeryLow = 0;
    int Low = 1;
    int Medium = 2;
    int High = 3;

    @Keep
    final class Data {

        @Keep
        public final int mData;

        @Keep
        public Data(int data) {
            mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }
    }
}
