/*
 * Defines thirteen meeting state codes as contiguous ints, from Invalid at 0 through Finished at
 * 12, which lint checks through IntDef. With SOURCE retention nothing enforces this set at run
 * time, so any int can still reach code that takes a MeetingState.
 */
package com.lanvilio.aqua.meeting;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        MeetingState.Invalid,
        MeetingState.Invited,
        MeetingState.InputtingPassword,
        MeetingState.Approving,
        MeetingState.Authorizing,
        MeetingState.ReadyJoinMeeting,
        MeetingState.WaitingHost,
        MeetingState.WaitingPrepare,
        MeetingState.Conflicting,
        MeetingState.ConflictingForHost,
        MeetingState.Connecting,
        MeetingState.Connected,
        MeetingState.Finished

})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface MeetingState {
    // Invalid is 0, so an int field that was never assigned reads as this state.
    @Keep int Invalid = 0;
    @Keep int Invited = 1;
    @Keep int InputtingPassword = 2;
    @Keep int Approving = 3;
    @Keep int Authorizing = 4;
    @Keep int ReadyJoinMeeting = 5;
    @Keep int WaitingHost = 6;
    @Keep int WaitingPrepare = 7;
    @Keep int Conflicting = 8;
    @Keep int ConflictingForHost = 9;
    @Keep int Connecting = 10;
    @Keep int Connected = 11;
    @Keep int Finished = 12;

    // An immutable single-int wrapper; the constructor stores any value unchecked.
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
