/*
 * Mutable record of three ints: the current user id, the next user id and a type code. Its setters
 * return this for chaining.
 */
package com.lanvilio.aqua.meeting_users;

import androidx.annotation.Keep;

@Keep
public final class RollcallUserInfo {
    @Keep
    private int mUserId; //当前点名的成员id
    @Keep
    private int mNextUserId; //下一个点名的成员id
    /**
     * Plain int. Its default of 0 equals RollcallType.Invalid, but nothing ties this field to
     * those constants.
     */
    @Keep
    private int mRollcallType; //点名类型

    /**
     * All three fields start at 0.
     */
    public RollcallUserInfo(){
    mUserId = 0;
    mNextUserId = 0;
    mRollcallType = 0;
    }

    @Keep
    public RollcallUserInfo(int userId, int nextUserId, int rollcallType){
    mUserId = userId;
    mNextUserId = nextUserId;
    mRollcallType = rollcallType;
    }

    public int getNextUserId() {
        return mNextUserId;
    }

    public int getRollcallType() {
        return mRollcallType;
    }

    public int getUserId() {
        return mUserId;
    }

    public RollcallUserInfo setNextUserId(int nextUserId) {
        mNextUserId = nextUserId;
        return this;
    }

    public RollcallUserInfo setRollcallType(int rollcallType) {
        mRollcallType = rollcallType;
        return this;
    }

    public RollcallUserInfo setUserId(int userId) {
        mUserId = userId;
        return this;
    }

    /**
     * For example, new RollcallUserInfo(5, 6, 2) prints as
     * "RollcallUserInfo{userId=5,nextUserId=6,rollcallType=2,}".
     */
    @Override
    public String toString() {
        return "RollcallUserInfo{" +
                "userId=" + mUserId +
                ",nextUserId=" + mNextUserId +
                ",rollcallType=" + mRollcallType +
                ",}";
    }
}
