/*
 * Names presence state values as int constants, 0 for Invalid through 7 for Offline, with SOURCE
 * retention. Data boxes one value in an object without checking its range.
 */
package com.lanvilio.schedule.model;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * desciption: 在线状态
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface PresenceStateModel {
    int Invalid = 0;
    int Available = 1;
    int Away = 2;
    int Dnd = 3;
    int Focus = 4;
    int Talking = 5;
    /**
     * 6 here is CustomState, while in PresenceActivityModel 6 is Meeting, so a raw 6 is read
     * differently in the two sets.
     */
    int CustomState = 6;
    int Offline = 7;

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
