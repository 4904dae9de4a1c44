/*
 * Links a user id to a signal bar value. A new object holds user 0 with signal bar 3 until
 * constructor arguments or setters replace them.
 */
package com.lanvilio.aqua.media_common;

import androidx.annotation.Keep;

@Keep
public final class UserSignalData {

    public UserSignalData() {
        super();
    }

    @Keep
    public UserSignalData(int userId, int value) {
        mUserId = userId;
        mSignalBar = value;
    }

    public int getSignalBar() {
        return mSignalBar;
    }

    public int getUserId() {
        return mUserId;
    }

    public UserSignalData setSignalBar(int aSignalBar) {
        mSignalBar = aSignalBar;
        return this;
    }

    public UserSignalData setUserId(int aUserId) {
        mUserId = aUserId;
        return this;
    }

    @Override
    public String toString() {
        // With the defaults the text is UserSignalData{userId=0,signalBar=3,}.
        StringBuilder bld = new StringBuilder();
        bld.append("UserSignalData{");
        bld.append("userId=");
        bld.append(mUserId);
        bld.append(",");
        bld.append("signalBar=");
        bld.append(mSignalBar);
        bld.append(",");
        bld.append("}");
        return bld.toString();
    }

    @Keep
    private int mUserId = 0;
    @Keep
    private int mSignalBar = 3;

}
