/*
 * Defines the session type codes Invite, Meeting, Share and BreakoutRoom as the ints 0 to 3 for
 * lint-checked use. The annotation is dropped after compilation, so the values travel as plain
 * ints.
 */
package com.lanvilio.aqua.meeting;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        MeetingSessionType.Invite,
        MeetingSessionType.Meeting,
        MeetingSessionType.Share,
        MeetingSessionType.BreakoutRoom

})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface MeetingSessionType {
    @Keep int Invite = 0;
    @Keep int Meeting = 1;
    @Keep int Share = 2;
    @Keep int BreakoutRoom = 3;

    // Holds one such int immutably, without checking that it is in range.
    @Keep
    public final static class Data {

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
