/*
 * Record of a user with ids for the user and a parent user, a subject id, a display name, a role,
 * a business code and a message. A no-argument constructor gives zero and empty defaults, a second
 * sets all seven fields, and every setter returns this so calls can chain.
 */
package com.lanvilio.aqua.meeting_users;

import androidx.annotation.Keep;

@Keep
public final class DeletedUser {
    @Keep
    private int mUserId;

    /**
     * No link to mUserId is checked; 0 is the default.
     */
    @Keep
    private int mParentUserId;

    @Keep
    private String mSubjectId;

    @Keep
    private String mDisplayName;

    /**
     * A bare int; this class applies no range check.
     */
    @Keep
    private int mRole;

    /**
     * mBizCode and mMessage are set independently, so a code can sit next to an unrelated or empty
     * message.
     */
    @Keep
    private int mBizCode;

    @Keep
    private String mMessage;

    /**
     * Defaults are 0 for the four ints and empty strings for the three texts, so nothing starts
     * null.
     */
    public DeletedUser() {
        mUserId=0;
        mParentUserId=0;
        mSubjectId="";
        mDisplayName="";
        mRole=0;
        mBizCode=0;
        mMessage="";
    }
    /**
     * Order is int, int, String, String, int, int, String; swapping two ints or two strings still
     * compiles but stores values in the wrong fields.
     */
    @Keep
    public DeletedUser(int userId_,int parentUserId_,String subjectId_,String displayName_,int role_,int bizCode_,String message_) {
        mUserId =  userId_;
        mParentUserId =  parentUserId_;
        mSubjectId =  subjectId_;
        mDisplayName =  displayName_;
        mRole =  role_;
        mBizCode =  bizCode_;
        mMessage =  message_;
    }

    public int getBizCode() {
        return mBizCode;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public String getMessage() {
        return mMessage;
    }

    public int getParentUserId() {
        return mParentUserId;
    }

    public int getRole() {
        return mRole;
    }

    public String getSubjectId() {
        return mSubjectId;
    }

    public int getUserId() {
        return mUserId;
    }

    /**
     * Chaining works because each setter returns this, e.g. new
     * DeletedUser().setUserId(5).setBizCode(1).
     */
    public DeletedUser setBizCode(int bizCode_){
        mBizCode =  bizCode_;
        return this;
    }

    public DeletedUser setDisplayName(String displayName_){
        mDisplayName =  displayName_;
        return this;
    }

    public DeletedUser setMessage(String message_){
        mMessage =  message_;
        return this;
    }

    public DeletedUser setParentUserId(int parentUserId_){
        mParentUserId =  parentUserId_;
        return this;
    }

    public DeletedUser setRole(int role_){
        mRole =  role_;
        return this;
    }

    public DeletedUser setSubjectId(String subjectId_){
        mSubjectId =  subjectId_;
        return this;
    }

    public DeletedUser setUserId(int userId_){
        mUserId =  userId_;
        return this;
    }

    @Override
    public String toString() {
        // Example with defaults except userId 5:
        // DeletedUser{userId=5,parentUserId=0,subjectId=,displayName=,role=0,bizCode=0,message=,}.
        return "DeletedUser{" +
        "userId=" + mUserId +
            ",parentUserId=" + mParentUserId +
            ",subjectId=" + mSubjectId +
            ",displayName=" + mDisplayName +
            ",role=" + mRole +
            ",bizCode=" + mBizCode +
            ",message=" + mMessage +
            ",}";
    }
}
