/*
 * Keeps a list of TimeStampInfo entries and a separate list of user ids. Nothing ties the two
 * lists' lengths or order together, and the getters hand out the live lists, so adding to them
 * changes this object.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class TotalTimeStampInfo {

    public ArrayList<TimeStampInfo> getTimeStamps() {
        return mTimeStamps;
    }

    public ArrayList<Integer> getUserIds() {
        return mUserIds;
    }

    public TotalTimeStampInfo setTimeStamps(ArrayList<TimeStampInfo> timeStamps) {
        this.mTimeStamps = timeStamps;
        return this;
    }

    public TotalTimeStampInfo setUserIds(ArrayList<Integer> userIds) {
        this.mUserIds = userIds;
        return this;
    }

    public TotalTimeStampInfo() {
        mTimeStamps = new ArrayList<>();
        mUserIds = new ArrayList<>();
    }

    @Keep
    public TotalTimeStampInfo(ArrayList<TimeStampInfo> timeStamps, ArrayList<Integer> userIds) {
        mTimeStamps = timeStamps;
        mUserIds = userIds;
    }

    @Override
    public String toString() {
        // ArrayList text calls each TimeStampInfo's toString, so one entry prints like
        // [TimeStampInfo{userId=0,...,}].
        return "TotalTimeStampInfo{timeStamps=" + mTimeStamps + ",userIds=" + mUserIds + ",}";
    }

    @Keep
    private ArrayList<TimeStampInfo> mTimeStamps;

    @Keep
    private ArrayList<Integer> mUserIds;
}
