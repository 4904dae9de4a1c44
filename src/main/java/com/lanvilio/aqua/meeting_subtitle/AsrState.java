/*
 * Lists recognition states as int constants (0 Invalid, 1 Started, 2 Stopped), with Data wrapping
 * one value as an immutable object wherever an object is needed.
 */
package com.lanvilio.aqua.meeting_subtitle;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface AsrState {
    int Invalid = 0;

    int Started = 1;

    int Stopped = 2;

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
