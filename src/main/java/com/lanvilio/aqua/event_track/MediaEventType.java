/*
 * Defines three media event codes, 0 to 2, as constants on a source-retained annotation, with the
 * same Data wrapper shape as CustomizeButtonType.
 */
package com.lanvilio.aqua.event_track;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface MediaEventType
{
    @Keep
    public final static int JoinMeeting = 0;
    @Keep
    public final static int MeetingReport = 1;
    @Keep
    public final static int LeaveMeeting = 2;

    /**
     * Wraps one code in an immutable final int field.
     */
    @Keep
    public final static class Data {
        @Keep
        public Data(int data) {
            this.mData = data;
        }
        @Keep
        public int getData() {
            return mData;
        }
        @Keep
        public final int  mData;
    }
}
