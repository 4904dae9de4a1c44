/*
 * Lists the vote status codes as int constants 0, 1 and 2. With SOURCE retention the annotation
 * does not exist at runtime, so only the int values travel.
 */
package com.lanvilio.aqua.meeting_vote;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface VoteStatus {
    //未开始
    int NotStarted = 0;
    //投票中
    int InProcess = 1;
    //已结束
    int Ended = 2;

    /**
     * Wraps one status int in an immutable holder whose value is fixed when it is constructed.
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
