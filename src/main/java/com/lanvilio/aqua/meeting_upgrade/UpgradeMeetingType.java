/*
 * Int constants for the kind of meeting an upgrade produces: 0 Invalid, 1 video, 2 audio. SOURCE
 * retention keeps the annotation out of compiled classes, and Data wraps one value in an immutable
 * object.
 */
package com.lanvilio.aqua.meeting_upgrade;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface UpgradeMeetingType {
    int Invalid = 0;
    int VideoMeeting = 1;
    int AudioMeeting = 2;

    @Keep
    public final static class Data
    {
        @Keep
        public final int mData;
        @Keep
        public Data(int _data) {
            mData = _data;
        }
        @Keep
        public int getData()
        {
            return mData;
        }

    }
}
