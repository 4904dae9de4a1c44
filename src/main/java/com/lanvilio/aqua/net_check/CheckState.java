/*
 * Defines the states of a check item as int constants from 0 (Unknown) to 6 (Canceled). The
 * annotation has SOURCE retention, so at runtime only the ints remain.
 */
package com.lanvilio.aqua.net_check;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface CheckState {
    int Unknown = 0;
    int Waiting = 1;
    int Doing = 2;
    int Normal = 3;
    int Exception = 4;
    int Done = 5;
    int Canceled = 6;

    /**
     * Immutable holder for one state int; the value is fixed at construction.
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
