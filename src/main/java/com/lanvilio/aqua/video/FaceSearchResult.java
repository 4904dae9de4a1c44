/*
 * Holds one face search result: six strings describing a subject and its group, plus an int
 * subject type and an int code, as a mutable value object. The no-arg constructor sets every
 * string to empty and both ints to zero, so the string getters return non-null until a caller
 * passes null to the constructor or a setter.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

@Keep
public final class FaceSearchResult {
    @Keep
    private String mSubjectId;
    @Keep
    private String mSubjectName;
    @Keep
    private String mSubjectIntroduction;
    @Keep
    private String mSubjectAccount;
    @Keep
    private String mGroupName;
    @Keep
    private String mFaceTrace;
    @Keep
    private int mSubjectType;
    @Keep
    private int mCode;

    public FaceSearchResult() {
        mSubjectId = "";
        mSubjectName = "";
        mSubjectIntroduction = "";
        mSubjectAccount = "";
        mGroupName = "";
        mFaceTrace = "";
        mSubjectType = 0;
        mCode = 0;
    }

    /**
     * Assigns all eight arguments as given with no checks; the order is six strings, then
     * subjectType, then code, so swapping the two ints still compiles.
     */
    @Keep
    public FaceSearchResult(String subjectId, String subjectName, String subjectIntroduction, String subjectAccount, String groupName, String faceTrace, int subjectType, int code) {
        mSubjectId = subjectId;
        mSubjectName = subjectName;
        mSubjectIntroduction = subjectIntroduction;
        mSubjectAccount = subjectAccount;
        mGroupName = groupName;
        mFaceTrace = faceTrace;
        mSubjectType = subjectType;
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }

    public String getFaceTrace() {
        return mFaceTrace;
    }

    public String getGroupName() {
        return mGroupName;
    }

    public String getSubjectAccount() {
        return mSubjectAccount;
    }

    public String getSubjectId() {
        return mSubjectId;
    }

    public String getSubjectIntroduction() {
        return mSubjectIntroduction;
    }

    public String getSubjectName() {
        return mSubjectName;
    }

    public int getSubjectType() {
        return mSubjectType;
    }

    /**
     * Setters return this, so a result can be built in one chain such as new
     * FaceSearchResult().setCode(0).setSubjectName(name).
     */
    public FaceSearchResult setCode(int code) {
        mCode = code;
        return this;
    }

    public FaceSearchResult setFaceTrace(String faceTrace) {
        mFaceTrace = faceTrace;
        return this;
    }

    public FaceSearchResult setGroupName(String groupName) {
        mGroupName = groupName;
        return this;
    }

    public FaceSearchResult setSubjectAccount(String subjectAccount) {
        mSubjectAccount = subjectAccount;
        return this;
    }

    public FaceSearchResult setSubjectId(String subjectId) {
        mSubjectId = subjectId;
        return this;
    }

    public FaceSearchResult setSubjectIntroduction(String subjectIntroduction) {
        mSubjectIntroduction = subjectIntroduction;
        return this;
    }

    public FaceSearchResult setSubjectName(String subjectName) {
        mSubjectName = subjectName;
        return this;
    }

    public FaceSearchResult setSubjectType(int subjectType) {
        mSubjectType = subjectType;
        return this;
    }

    @Override
    public String toString() {
        // Prints every field as name=value in declaration order, with null strings shown as null
        // and no quoting, so a value containing a comma is hard to tell from the separators.
        return "FaceSearchResult{subjectId=" + mSubjectId + ",subjectName=" + mSubjectName + ",subjectIntroduction=" + mSubjectIntroduction + ",subjectAccount=" + mSubjectAccount + ",groupName=" + mGroupName + ",faceTrace=" + mFaceTrace + ",subjectType=" + mSubjectType + ",code=" + mCode + ",}";
    }
}
