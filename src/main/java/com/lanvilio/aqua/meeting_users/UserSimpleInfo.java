/*
 * Carries basic facts about one meeting user: ids for the user and a parent user, display name,
 * subject id, account, endpoint type, a multi-stream flag, a gender code, and avatar url and path.
 * The default constructor sets the ints to 0, the flag to false and each string to an empty
 * string, so getters on a default object never return null. Setters change one field in place and
 * return the instance for chaining. toString joins all ten fields for logs.
 */
package com.lanvilio.aqua.meeting_users;

import androidx.annotation.Keep;

@Keep
public final class UserSimpleInfo {
    @Keep
    private int mUserId;
    @Keep
    private int mParentUserId;
    @Keep
    private String mDisplayName;
    @Keep
    private String mSubjectId;
    @Keep
    private String mAccount;
    @Keep
    private int mEndpointType;
    @Keep
    private boolean mMultiStreamEnable;
    @Keep
    private int mGender;
    @Keep
    private String mAvatarUrl;
    @Keep
    private String mAvatarPath;

    public UserSimpleInfo() {
        mUserId = 0;
        mParentUserId = 0;
        mDisplayName = "";
        mSubjectId = "";
        mAccount = "";
        mEndpointType = 0;
        mMultiStreamEnable = false;
        mGender = 0;
        mAvatarUrl = "";
        mAvatarPath = "";
    }

    /**
     * The ten arguments, four of them ints and five strings, must follow declaration order;
     * swapping userId and parentUserId, or the avatar url and path, compiles silently. Strings are
     * stored without null checks, so a null passed here makes the matching getter return null.
     */
    @Keep
    public UserSimpleInfo(int mUserId, int mParentUserId, String mDisplayName,
                          String mSubjectId, String mAccount, int mEndpointType,
                          boolean mMultiStreamEnable, int mGender, String mAvatarUrl,
                          String mAvatarPath) {
        this.mUserId = mUserId;
        this.mParentUserId = mParentUserId;
        this.mDisplayName = mDisplayName;
        this.mSubjectId = mSubjectId;
        this.mAccount = mAccount;
        this.mEndpointType = mEndpointType;
        this.mMultiStreamEnable = mMultiStreamEnable;
        this.mGender = mGender;
        this.mAvatarUrl = mAvatarUrl;
        this.mAvatarPath = mAvatarPath;
    }

    public String getAccount() {
        return mAccount;
    }

    public String getAvatarPath() {
        return mAvatarPath;
    }

    public String getAvatarUrl() {
        return mAvatarUrl;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    /**
     * Endpoint type and gender are raw ints passed through unchanged; this class defines no
     * allowed range for either.
     */
    public int getEndpointType() {
        return mEndpointType;
    }

    public int getGender() {
        return mGender;
    }

    public boolean getMultiStreamEnable() {
        return mMultiStreamEnable;
    }

    public int getParentUserId() {
        return mParentUserId;
    }

    public String getSubjectId() {
        return mSubjectId;
    }

    public int getUserId() {
        return mUserId;
    }

    /**
     * Setters accept any value, including null or empty strings, and neither trim nor check it.
     */
    public UserSimpleInfo setAccount(String value) {
        mAccount = value;
        return this;
    }

    public UserSimpleInfo setAvatarPath(String value) {
        mAvatarPath = value;
        return this;
    }

    public UserSimpleInfo setAvatarUrl(String value) {
        mAvatarUrl = value;
        return this;
    }

    public UserSimpleInfo setDisplayName(String value) {
        mDisplayName = value;
        return this;
    }

    public UserSimpleInfo setEndpointType(int value) {
        mEndpointType = value;
        return this;
    }

    public UserSimpleInfo setGender(int value) {
        mGender = value;
        return this;
    }

    public UserSimpleInfo setMultiStreamEnable(boolean value) {
        mMultiStreamEnable = value;
        return this;
    }

    public UserSimpleInfo setParentUserId(int value) {
        mParentUserId = value;
        return this;
    }

    public UserSimpleInfo setSubjectId(String value) {
        mSubjectId = value;
        return this;
    }

    public UserSimpleInfo setUserId(int value) {
        mUserId = value;
        return this;
    }

    /**
     * Fields print in declaration order with a comma after each, and strings appear without
     * quotes. An empty name therefore shows as displayName=, and a null one as displayName=null. A
     * default object prints userId=0,parentUserId=0,displayName=,... up to avatarPath=,}.
     */
    @Override
    public String toString() {
        return
                "UserSimpleInfo" + "{" +
                        "userId" + "=" + mUserId + "," +
                        "parentUserId" + "=" + mParentUserId + "," +
                        "displayName" + "=" + mDisplayName + "," +
                        "subjectId" + "=" + mSubjectId + "," +
                        "account" + "=" + mAccount + "," +
                        "endpointType" + "=" + mEndpointType + "," +
                        "multiStreamEnable" + "=" + mMultiStreamEnable + "," +
                        "gender" + "=" + mGender + "," +
                        "avatarUrl" + "=" + mAvatarUrl + "," +
                        "avatarPath" + "=" + mAvatarPath + "," +
                        "}";
    }
}
