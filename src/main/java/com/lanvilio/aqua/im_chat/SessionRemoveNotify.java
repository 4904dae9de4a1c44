/*
 * Mutable data holder for an operator's id, role type and name, a list of removed id strings, and
 * a total count. Either constructor fills all five fields. The fluent setters each replace one
 * field and return this, and toString prints all five.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.ArrayList;

@Keep
public final class SessionRemoveNotify {
    @Keep
    public SessionRemoveNotify() {
        mOperatorId = "";
        mOperatorRoleType = 0;
        mOperatorName = "";
        mRemovedIdList = new ArrayList<String>();
        mTotalNum = 2000;
    }

    /**
     * Arguments are stored as given; the list is kept by reference, not copied.
     */
    @Keep
    public SessionRemoveNotify(
        String operatorId,
        int operatorRoleType,
        String operatorName,
        ArrayList<String> removedIdList,
        int totalNum
    ) {
        this.mOperatorId = operatorId;
        this.mOperatorRoleType = operatorRoleType;
        this.mOperatorName = operatorName;
        this.mRemovedIdList = removedIdList;
        this.mTotalNum = totalNum;
    }

    @Keep
    @NonNull
    private String mOperatorId;

    @Keep
    @NonNull
    public String getOperatorId() {
        return mOperatorId;
    }

    @Keep
    private int mOperatorRoleType;

    @Keep
    public int getOperatorRoleType() {
        return mOperatorRoleType;
    }

    @Keep
    @NonNull
    private String mOperatorName;

    @Keep
    @NonNull
    public String getOperatorName() {
        return mOperatorName;
    }

    @Keep
    @NonNull
    private ArrayList<String> mRemovedIdList;

    /**
     * Returns the stored list itself, so edits made through it change this object.
     */
    @Keep
    @NonNull
    public ArrayList<String> getRemovedIdList() {
        return mRemovedIdList;
    }

    @Keep
    private int mTotalNum;

    @Keep
    public int getTotalNum() {
        return mTotalNum;
    }

    /**
     * Setters chain, e.g. new SessionRemoveNotify().setOperatorId(id).setTotalNum(5) leaves the
     * other three fields at their defaults.
     */
    @Keep
    @NonNull
    public SessionRemoveNotify setOperatorId(@NonNull String operatorId) {
        this.mOperatorId = operatorId;
        return this;
    }

    @Keep
    public @NonNull SessionRemoveNotify setOperatorRoleType(int operatorRoleType) {
        this.mOperatorRoleType = operatorRoleType;
        return this;
    }

    @Keep
    @NonNull
    public SessionRemoveNotify setOperatorName(@NonNull String operatorName) {
        this.mOperatorName = operatorName;
        return this;
    }

    @Keep
    @NonNull
    public SessionRemoveNotify setRemovedIdList(@NonNull ArrayList<String> removedIdList) {
        this.mRemovedIdList = removedIdList;
        return this;
    }

    @Keep
    @NonNull
    public SessionRemoveNotify setTotalNum(int totalNum) {
        this.mTotalNum = totalNum;
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        // Every field is followed by a comma, including the last. With ids a and b the list part
        // reads removedIdList=[a, b], and the text always ends with ,totalNum=N,}.
        return "SessionRemoveNotify{" + "operatorId=" + mOperatorId + "," + "operatorRoleType=" + mOperatorRoleType
            + "," + "operatorName=" + mOperatorName + "," + "removedIdList=" + mRemovedIdList + "," + "totalNum=" + mTotalNum
            + "," + "}";
    }
}
