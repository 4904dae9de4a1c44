/*
 * Declares int end-reason codes for BoHelp, numbered 1 through 5. None is 1, which is also the
 * value BoHelpInfo's default constructor uses. Data wraps one code.
 */
package com.lanvilio.aqua.meeting_breakout_room;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface BoHelpEndReason {
    int None = 1;
    int Cancel = 2;
    int Accept = 3;
    int Refuse = 4;
    int Failed = 5;

    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int data) {
            this.mData = data;
        }

        @Keep
        public int getData(){ return mData;};
    }
}
