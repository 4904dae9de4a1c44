/*
 * Pairs a user id with a signal bar value in a mutable record whose setters return the same
 * instance, so calls can be chained.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

@Keep
public final class UserSignalData {
    @Keep
    private int mUserId;
    @Keep
    private int mSignalBar;

    /**
     * The signal bar starts at 3, not 0, when no value is given.
     */
    public UserSignalData() {
        mUserId = 0;
        mSignalBar = 3;
    }

    @Keep
    public UserSignalData(int userId, int signalBar) {
        mUserId = userId;
        mSignalBar = signalBar;
    }

    public int getSignalBar() {
        return mSignalBar;
    }

    public int getUserId() {
        return mUserId;
    }


    public UserSignalData setSignalBar(int signalBar) {
        mSignalBar = signalBar;
        return this;
    }

    public UserSignalData setUserId(int userId) {
        mUserId = userId;
        return this;
    }

    /**
     * With the defaults this yields UserSignalData{userId=0,signalBar=3,}, including the trailing
     * comma.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserSignalData{")
                .append("userId=").append(mUserId).append(",")
                .append("signalBar=").append(mSignalBar).append(",")
                .append("}");
        return sb.toString();
    }
}
