/*
 * Carries one operator ID and a list of manager IDs as a mutable holder with chainable setters;
 * @Keep stops code shrinking from removing or renaming the class and its fields.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class SessionAccreditAdminNotify {
    public SessionAccreditAdminNotify() {
        mOperatorId = "";
        // A fresh empty list rather than null, so getManagerIdList can be iterated on a
        // default-built object.
        mManagerIdList = new ArrayList<>();
    }

    // No-copy constructor, input parameters should not be cached
    @Keep
    public SessionAccreditAdminNotify(
        String operatorId,
        ArrayList<String> managerIdList) {
        mOperatorId = operatorId;
        mManagerIdList = managerIdList;
    }

    /**
     * Returns the stored list itself, so edits made to it change this object.
     */
    public ArrayList<String> getManagerIdList() {
        return mManagerIdList;
    }

    public String getOperatorId() {
        return mOperatorId;
    }

    public SessionAccreditAdminNotify setManagerIdList(ArrayList<String> managerIdList) {
        mManagerIdList = managerIdList;
        return this;
    }

    public SessionAccreditAdminNotify setOperatorId(String operatorId) {
        mOperatorId = operatorId;
        return this;
    }

    @Override
    public String toString() {
        return "SessionAccreditAdminNotify{"
            + "operatorId=" + mOperatorId + ","
            + "managerIdList=" + mManagerIdList + ","
            + "}";
    }

    @Keep
    private String mOperatorId;

    @Keep
    private ArrayList<String> mManagerIdList;
}
