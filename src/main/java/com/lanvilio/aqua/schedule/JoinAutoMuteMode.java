/*
 * Int codes for join auto-mute mode: Close 0, Opened 1, AutoMuteOverSixUsers 2. The annotation is
 * kept only in source, so stored ints are not range-checked at runtime, and Data wraps one code
 * immutably.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface JoinAutoMuteMode {

    int Close = 0;

    int Opened = 1;

    int AutoMuteOverSixUsers = 2;

    @Keep
    public final static class Data {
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
