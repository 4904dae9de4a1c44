/*
 * Defines the vote type codes as int constants, of which Customized (0) is the only one. The
 * annotation has SOURCE retention, so only the int values travel.
 */
package com.lanvilio.aqua.meeting_vote;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface VoteType {
    //自定义
    int Customized = 0;
    /**
     * Wraps one type int in an immutable holder; both getData and the public field return the same
     * value.
     */
    @Keep
    final class Data{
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
