/*
 * Groups an operator ID, a list of member IDs, an int total and a long invite code into one
 * mutable holder. Each setter returns this for chaining, and toString prints the four fields in
 * constructor order.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class SessionCreateNotify {
    public SessionCreateNotify() {
        mOperatorId = "";
        mMemberIdList = new ArrayList<>();
        // Default total is 2000 and default invite code is -1, not zero.
        mTotalNum = 2000;
        mInviteCode = -1;
    }

    // No-copy constructor, input parameters should not be cached
    @Keep
    public SessionCreateNotify(
        String operatorId,
        ArrayList<String> memberIdList,
        int totalNum,
        long inviteCode) {
        mOperatorId = operatorId;
        // The list is kept by reference; changes the caller makes to it afterwards show up in
        // getMemberIdList and toString.
        mMemberIdList = memberIdList;
        mTotalNum = totalNum;
        mInviteCode = inviteCode;
    }

    /**
     * Returns a long, so codes beyond the int range fit.
     */
    public long getInviteCode() {
        return mInviteCode;
    }

    public ArrayList<String> getMemberIdList() {
        return mMemberIdList;
    }

    public String getOperatorId() {
        return mOperatorId;
    }

    public int getTotalNum() {
        return mTotalNum;
    }

    public SessionCreateNotify setInviteCode(long inviteCode) {
        mInviteCode = inviteCode;
        return this;
    }

    public SessionCreateNotify setMemberIdList(ArrayList<String> memberIdList) {
        mMemberIdList = memberIdList;
        return this;
    }

    public SessionCreateNotify setOperatorId(String operatorId) {
        mOperatorId = operatorId;
        return this;
    }

    public SessionCreateNotify setTotalNum(int totalNum) {
        mTotalNum = totalNum;
        return this;
    }

    @Override
    public String toString() {
        // Operator a, members [b], total 2000 and code -1 print as
        // SessionCreateNotify{operatorId=a,memberIdList=[b],totalNum=2000,inviteCode=-1,}.
        return "SessionCreateNotify{"
            + "operatorId=" + mOperatorId + ","
            + "memberIdList=" + mMemberIdList + ","
            + "totalNum=" + mTotalNum + ","
            + "inviteCode=" + mInviteCode + ","
            + "}";
    }

    @Keep
    private String mOperatorId;

    @Keep
    private ArrayList<String> mMemberIdList;

    @Keep
    private int mTotalNum;

    @Keep
    private long mInviteCode;
}
