/*
 * Lists live stream state codes Stopped 0, Starting 1, Started 2 and Paused 3; MeetingControl's
 * stream state queries return one wrapped in Data, read through getData().
 */
package com.lanvilio.aqua.meeting_control;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface LiveStreamState {

    int Stopped = 0;

    int Starting = 1;

    int Started = 2;

    int Paused = 3;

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
