/*
 * Constants choosing single or multi stream for the main meeting, with a Data wrapper for
 * returning one.
 */
package com.lanvilio.aqua.meeting_profile;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface MeetingStreamMode {
    int SingleStream = 0;
    int MultiStream = 1;

    /**
     * Lets MeetingProfile.getMeetingStreamMode return the mode inside a Response.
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
