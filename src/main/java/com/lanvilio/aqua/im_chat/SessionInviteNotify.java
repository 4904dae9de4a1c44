/*
 * Gathers the details of one invite into a mutable holder: the operator's ID, int role type and
 * name, a list of invitee IDs, an int total and a long invite code. Every setter returns this so
 * calls can be chained, and toString prints all six fields in constructor order.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class SessionInviteNotify {
    public SessionInviteNotify() {
        mOperatorId = "";
        // Role type starts at 0, and the ID and name start as empty strings.
        mOperatorRoleType = 0;
        mOperatorName = "";
        mInviteeIdList = new ArrayList<>();
        // Total defaults to 2000 and invite code to -1, the same defaults as SessionCreateNotify.
        mTotalNum = 2000;
        mInviteCode = -1;
    }

    // No-copy constructor, input parameters should not be cached
    @Keep
    public SessionInviteNotify(
        String operatorId,
        int operatorRoleType,
        String operatorName,
        ArrayList<String> inviteeIdList,
        int totalNum,
        long inviteCode) {
        mOperatorId = operatorId;
        mOperatorRoleType = operatorRoleType;
        mOperatorName = operatorName;
        // The invitee list is stored by reference, so the caller and this object share it.
        mInviteeIdList = inviteeIdList;
        mTotalNum = totalNum;
        mInviteCode = inviteCode;
    }

    public long getInviteCode() {
        return mInviteCode;
    }

    /**
     * Returns the live list; clearing it here also clears what toString prints.
     */
    public ArrayList<String> getInviteeIdList() {
        return mInviteeIdList;
    }

    public String getOperatorId() {
        return mOperatorId;
    }

    public String getOperatorName() {
        return mOperatorName;
    }

    public int getOperatorRoleType() {
        return mOperatorRoleType;
    }

    public int getTotalNum() {
        return mTotalNum;
    }

    public SessionInviteNotify setInviteCode(long inviteCode) {
        mInviteCode = inviteCode;
        return this;
    }

    public SessionInviteNotify setInviteeIdList(ArrayList<String> inviteeIdList) {
        mInviteeIdList = inviteeIdList;
        return this;
    }

    public SessionInviteNotify setOperatorId(String operatorId) {
        mOperatorId = operatorId;
        return this;
    }

    public SessionInviteNotify setOperatorName(String operatorName) {
        mOperatorName = operatorName;
        return this;
    }

    public SessionInviteNotify setOperatorRoleType(int operatorRoleType) {
        mOperatorRoleType = operatorRoleType;
        return this;
    }

    public SessionInviteNotify setTotalNum(int totalNum) {
        mTotalNum = totalNum;
        return this;
    }

    @Override
    public String toString() {
        // For operator a, role 1, name n, invitees [b, c], total 2000 and code -1 this yields
        // SessionInviteNotify{operatorId=a,operatorRoleType=1,operatorName=n,inviteeIdList=[b,
        // c],totalNum=2000,inviteCode=-1,}.
        return "SessionInviteNotify{"
            + "operatorId=" + mOperatorId + ","
            + "operatorRoleType=" + mOperatorRoleType + ","
            + "operatorName=" + mOperatorName + ","
            + "inviteeIdList=" + mInviteeIdList + ","
            + "totalNum=" + mTotalNum + ","
            + "inviteCode=" + mInviteCode + ","
            + "}";
    }

    @Keep
    private String mOperatorId;

    @Keep
    private int mOperatorRoleType;

    @Keep
    private String mOperatorName;

    @Keep
    private ArrayList<String> mInviteeIdList;

    @Keep
    private int mTotalNum;

    @Keep
    private long mInviteCode;
}
