/*
 * Defines the meeting type codes Normal, P2P and RemoteDesktop as the ints 0 to 2 for IntDef lint
 * checks. Normal is 0, which matches the default of an unset int.
 */
package com.lanvilio.aqua.meeting;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        MeetingType.Normal,
        MeetingType.P2P,
        MeetingType.RemoteDesktop

})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface MeetingType {
    @Keep int Normal = 0;
    @Keep int P2P = 1;
    @Keep int RemoteDesktop = 2;

    // Wraps one int immutably, with no range check.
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
