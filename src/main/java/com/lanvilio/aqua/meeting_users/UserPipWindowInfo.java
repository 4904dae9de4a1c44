/*
 * Pairs a user id with a PipWindowInfo, defaulting to id 0 and a newly built PipWindowInfo.
 * Setters update one field in place and return the instance for chaining.
 */
package com.lanvilio.aqua.meeting_users;

import androidx.annotation.Keep;

import com.lanvilio.aqua.talk_common.PipWindowInfo;

@Keep
public final class UserPipWindowInfo {
    @Keep
    private int mUserId;
    @Keep
    private PipWindowInfo mPipInfo;

    public UserPipWindowInfo() {
        mUserId = 0;
        mPipInfo = new PipWindowInfo();
    }

    /**
     * The PipWindowInfo is stored as the given reference, so later changes to that object show
     * through getPipInfo. A null passed here or to setPipInfo is kept and prints as pipInfo=null.
     */
    @Keep
    public UserPipWindowInfo(int mUserId, PipWindowInfo mPipInfo) {
        this.mUserId = mUserId;
        this.mPipInfo = mPipInfo;
    }

    public PipWindowInfo getPipInfo() {
        return mPipInfo;
    }

    public int getUserId() {
        return mUserId;
    }

    public UserPipWindowInfo setPipInfo(PipWindowInfo value) {
        mPipInfo = value;
        return this;
    }

    public UserPipWindowInfo setUserId(int value) {
        mUserId = value;
        return this;
    }

    @Override
    public String toString() {
        return
                "UserPipWindowInfo" + "{" +
                        "userId" + "=" + mUserId + "," +
                        "pipInfo" + "=" + mPipInfo + "," +
                        "}";
    }
}
