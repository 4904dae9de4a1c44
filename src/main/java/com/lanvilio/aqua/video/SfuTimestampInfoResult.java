/*
 * Groups a list of SfuTimestampInfo records with a separate list of user ids; the code neither
 * links the two lists nor checks that their lengths or ids match.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class SfuTimestampInfoResult {
    /**
     * Starts with two empty lists, so the getters return null only if a setter or the full
     * constructor passes null.
     */
    public SfuTimestampInfoResult() {
        mStamps = new ArrayList<>();
        mUserIds = new ArrayList<>();
    }
    @Keep
    public SfuTimestampInfoResult(ArrayList<SfuTimestampInfo> stamps, ArrayList<Integer> userIds) {
        // Keeps the caller's lists rather than copies, so later changes made through either
        // reference show up through the getters.
        mStamps = stamps;
        mUserIds = userIds;
    }
    public ArrayList<SfuTimestampInfo> getStamps() {
        return mStamps;
    }
    public ArrayList<Integer> getUserIds() {
        return mUserIds;
    }
    public SfuTimestampInfoResult setStamps(ArrayList<SfuTimestampInfo> stamps) {
        this.mStamps = stamps;
        return this;
    }
    public SfuTimestampInfoResult setUserIds(ArrayList<Integer> userIds) {
        this.mUserIds = userIds;
        return this;
    }
    @Override
    public String toString() {
        return "SfuTimestampInfoResult{" +
            "stamps=" + mStamps + "," + 
"userIds=" + mUserIds + "," + 
"}";
    }

    @Keep
    private ArrayList<SfuTimestampInfo> mStamps;
    @Keep
    private ArrayList<Integer> mUserIds;
};
