/*
 * Pairs an operator ID with a list of manager IDs in a mutable holder whose setters return this
 * for chaining; @Keep shields the class and fields from removal or renaming by the shrinker.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class SessionCancelAdminNotify {
    public SessionCancelAdminNotify() {
        mOperatorId = "";
        mManagerIdList = new ArrayList<>();
    }

    // No-copy constructor, input parameters should not be cached
    @Keep
    public SessionCancelAdminNotify(
        String operatorId,
        ArrayList<String> managerIdList) {
        mOperatorId = operatorId;
        // The caller's list is kept by reference, not copied, so later changes to it are seen
        // here.
        mManagerIdList = managerIdList;
    }

    public ArrayList<String> getManagerIdList() {
        return mManagerIdList;
    }

    public String getOperatorId() {
        return mOperatorId;
    }

    public SessionCancelAdminNotify setManagerIdList(ArrayList<String> managerIdList) {
        mManagerIdList = managerIdList;
        return this;
    }

    public SessionCancelAdminNotify setOperatorId(String operatorId) {
        mOperatorId = operatorId;
        return this;
    }

    @Override
    public String toString() {
        // The list prints through its own toString, so operator a with managers b and c gives
        // SessionCancelAdminNotify{operatorId=a,managerIdList=[b, c],}, with a comma left before
        // the closing brace.
        return "SessionCancelAdminNotify{"
            + "operatorId=" + mOperatorId + ","
            + "managerIdList=" + mManagerIdList + ","
            + "}";
    }

    @Keep
    private String mOperatorId;

    @Keep
    private ArrayList<String> mManagerIdList;
}
