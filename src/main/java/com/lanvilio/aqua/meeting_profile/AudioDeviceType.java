/*
 * Integer constants for the audio device type, with a nested Data wrapper that returns one value
 * as an object.
 */
package com.lanvilio.aqua.meeting_profile;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface AudioDeviceType {
    /**
     * Invalid is 0, the same as an int field nobody has set.
     */
    int Invalid = 0;
    int Pc = 1;
    int Phone = 2;

    /**
     * Wraps the int so MeetingProfile.getAudioDeviceType can return it inside a Response.
     */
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
