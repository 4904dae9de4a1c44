/*
 * Ties a user id to a PipWindowInfo from the talk_common package, with chaining setters and a
 * toString that nests the PipWindowInfo's own text.
 */
package com.lanvilio.aqua.media_common;

import androidx.annotation.Keep;

import com.lanvilio.aqua.talk_common.PipWindowInfo;

@Keep
public final class UserPipWindowInfo {

    /**
     * The user id stays 0 and a new PipWindowInfo is created, so getPipInfo is non-null until
     * setPipInfo is given null.
     */
    public UserPipWindowInfo() {
        super();
        mPipInfo = new PipWindowInfo();
    }

    @Keep
    public UserPipWindowInfo(int userId, PipWindowInfo pipInfo) {
        mUserId = userId;
        mPipInfo = pipInfo;
    }

    public PipWindowInfo getPipInfo() {
        return mPipInfo;
    }

    public int getUserId() {
        return mUserId;
    }

    public UserPipWindowInfo setPipInfo(PipWindowInfo aPipInfo) {
        mPipInfo = aPipInfo;
        return this;
    }

    public UserPipWindowInfo setUserId(int aUserId) {
        mUserId = aUserId;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder bld = new StringBuilder();
        bld.append("UserPipWindowInfo{");
        bld.append("userId=");
        bld.append(mUserId);
        bld.append(",");
        bld.append("pipInfo=");
        bld.append(mPipInfo);
        bld.append(",");
        bld.append("}");
        return bld.toString();
    }

    @Keep
    private int mUserId = 0;
    @Keep
    private PipWindowInfo mPipInfo;

}
