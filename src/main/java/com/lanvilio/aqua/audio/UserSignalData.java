/*
 * Pairs a user id with a signalBar value in a mutable holder whose setters return this.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.Keep;

@Keep
public final class UserSignalData {

    public int getSignalBar() {
        return mSignalBar;
    }

    public int getUserId() {
        return mUserId;
    }

    public UserSignalData setSignalBar(int signalBar) {
        this.mSignalBar = signalBar;
        return this;
    }

    public UserSignalData setUserId(int userId) {
        this.mUserId = userId;
        return this;
    }

    /**
     * signalBar defaults to 3, not 0, so an object built without arguments reports 3 until
     * setSignalBar is called.
     */
    public UserSignalData() {
        mUserId = 0;
        mSignalBar = 3;
    }

    /**
     * Neither value gets a range check.
     */
    @Keep
    public UserSignalData(int userId, int signalBar) {
        mUserId = userId;
        mSignalBar = signalBar;
    }

    @Override
    public String toString() {
        return "UserSignalData{userId=" + mUserId + ",signalBar=" + mSignalBar + ",}";
    }

    @Keep
    private int mUserId;

    @Keep
    private int mSignalBar;
}
