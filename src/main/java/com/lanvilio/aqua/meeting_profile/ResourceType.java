/*
 * Integer constants naming the kinds of saved meeting resources, used as the type argument of
 * MeetingProfile's save-path and file-name calls. A Data wrapper returns one value as an object.
 */
package com.lanvilio.aqua.meeting_profile;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ResourceType {
    /**
     * Values run consecutively from 0 to 8, one per kind.
     */
    int Annotate = 0;
    int Recording = 1;
    int ChatGroup = 2;
    int ChatPrivate = 3;
    int Transcript = 4;
    int Whiteboard = 5;
    int Im = 6;
    int Attendee = 7;
    int Attendance = 8;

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
