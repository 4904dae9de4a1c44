/*
 * Describes the outcome for one entry of a batch add and is the element type that
 * PersonalContact.batchAddMembers delivers through its callback. Each entry has a uid, a name and
 * a list of integer error codes. The fields start as empty strings and an empty list, so the
 * getters return null only after a setter stores null.
 */
package com.lanvilio.aqua.personal_contact;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class BatchAddResult {
    @Keep
    private String mUid = "";
    @Keep
    private String mName = "";
    /**
     * The setter and the full constructor store the caller's list itself rather than a copy, so
     * later changes to that list show through getErrorCode.
     */
    @Keep
    private ArrayList<Integer> mErrorCode = new ArrayList<Integer>();

    public BatchAddResult() {
    }

    @Keep
    public BatchAddResult(String uid, String name, ArrayList<Integer> errorCode) {
        mUid = uid;
        mName = name;
        mErrorCode = errorCode;
    }

    public ArrayList<Integer> getErrorCode() {
        return mErrorCode;
    }

    public String getName() {
        return mName;
    }

    public String getUid() {
        return mUid;
    }

    public BatchAddResult setErrorCode(ArrayList<Integer> errorCode) {
        mErrorCode = errorCode;
        return this;
    }

    public BatchAddResult setName(String name) {
        mName = name;
        return this;
    }

    public BatchAddResult setUid(String uid) {
        mUid = uid;
        return this;
    }

    @Override
    public String toString() {
        return "BatchAddResult{" +
                "uid=" + mUid +
                ",name=" + mName +
                ",errorCode=" + mErrorCode +
                ",}";
    }
}
