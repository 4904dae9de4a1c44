/*
 * Member type codes: Invalid 0, Insider 1 and Outsider 2. MemberInfo uses them for its default and
 * typed ints, and Data keeps one code in a final field that getData returns.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface MemberType {

    int Invalid = 0;

    int Insider = 1;

    int Outsider = 2;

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
