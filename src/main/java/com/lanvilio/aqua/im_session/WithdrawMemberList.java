/*
 * Pairs a list of MemberItem entries with a separate total count in a mutable holder. The
 * no-argument constructor gives an empty list and total -1. The other constructor and
 * setMemberList keep the caller's list reference, so later changes to that ArrayList show through
 * getMemberList. mTotalNum is not derived from the list size and may differ from it.
 */
package com.lanvilio.aqua.im_session;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class WithdrawMemberList {
    @Keep
    private ArrayList<MemberItem> mMemberList;
    @Keep
    private int mTotalNum;

    public WithdrawMemberList() {
        mMemberList = new ArrayList<>();
        mTotalNum = -1;
    }

    @Keep
    public WithdrawMemberList(
        ArrayList<MemberItem> memberList,
        int totalNum
    ) {
        this.mMemberList = memberList;
        this.mTotalNum = totalNum;
    }

    public ArrayList<MemberItem> getMemberList() {
        return mMemberList;
    }

    public int getTotalNum() {
        return mTotalNum;
    }

    public WithdrawMemberList setMemberList(ArrayList<MemberItem> memberList) {
        this.mMemberList = memberList;
        return this;
    }

    public WithdrawMemberList setTotalNum(int totalNum) {
        this.mTotalNum = totalNum;
        return this;
    }

    @Override
    public String toString() {
        return "WithdrawMemberList{" +
                "memberList=" + this.mMemberList + "," +
                "totalNum=" + this.mTotalNum + "," +
                "}";
    }

}
