/*
 * Names presence activity values as int constants, 0 for Invalid through 8 for Offline, with
 * SOURCE retention. Data wraps one value without checking its range.
 */
package com.lanvilio.schedule.model;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * desciption: Activity 在线状态
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface PresenceActivityModel {
    int Invalid = 0;
    int Available = 1;
    int Away = 2;
    int Dnd = 3;
    int Focus = 4;
    /**
     * 5 matches Talking in PresenceStateModel, but the other values differ after Focus: Offline is
     * 8 here and 7 there, so the two sets cannot be swapped.
     */
    int Phone = 5;//(通话中)
    int Meeting = 6;
    int Sharing = 7;//(分享状态)
    int Offline = 8;

    @Keep
    final class Data {

        @Keep
        public final int mData;

        @Keep
        public Data(final int data) {
            this.mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }
    }
}
