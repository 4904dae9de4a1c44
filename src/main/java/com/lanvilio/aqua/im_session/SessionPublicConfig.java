/*
 * Holds a session's public configuration: a count of unprocessed applications and four booleans
 * (readHistory, isPublic, isPersistent, isInviteNeedVerify). It also holds two int notify modes
 * for entering and exiting, and five int permission levels for speaking, modifying info, inviting,
 * at-all and sharing. It is a mutable holder with no logic, filled by the twelve-argument
 * constructor or by setters that return this for chaining.
 */
package com.lanvilio.aqua.im_session;

import androidx.annotation.Keep;

@Keep
public final class SessionPublicConfig {
    /**
     * Starts at -1 in the default constructor, so a default object differs from one whose count is
     * 0; no code here keeps the value non-negative.
     */
    @Keep
    private int mUnProcessApplyCount;
    @Keep
    private boolean mReadHistory;
    @Keep
    private boolean mIsPublic;
    @Keep
    private boolean mIsPersistent;
    @Keep
    private boolean mIsInviteNeedVerify;
    /**
     * The enter and exit modes are plain ints; their default 0 equals
     * SessionImMessageNotifyMode.None, but neither the constructor nor the setters check values
     * against that annotation's range of 0 to 3.
     */
    @Keep
    private int mEnterNotifyMode;
    @Keep
    private int mExitNotifyMode;
    /**
     * The five permission fields are int levels rather than booleans; default 0 equals
     * SessionMemberOperatePermission.None, and any int is accepted.
     */
    @Keep
    private int mSpeakPermission;
    @Keep
    private int mModifyInfoPermission;
    @Keep
    private int mInvitePermission;
    @Keep
    private int mAtAllPermission;
    @Keep
    private int mSharePermission;

    public SessionPublicConfig() {
        mUnProcessApplyCount = -1;
        // readHistory is the only boolean defaulting to true, so on a default object
        // getReadHistory() returns true while the other three booleans return false.
        mReadHistory = true;
        mIsPublic = false;
        mIsPersistent = false;
        mIsInviteNeedVerify = false;
        mEnterNotifyMode = 0;
        mExitNotifyMode = 0;
        mSpeakPermission = 0;
        mModifyInfoPermission = 0;
        mInvitePermission = 0;
        mAtAllPermission = 0;
        mSharePermission = 0;
    }

    /**
     * Takes twelve values by position: the count, four booleans, then seven adjacent ints (two
     * modes, five permissions). A swap among those seven ints compiles without complaint, so the
     * order must stay exact.
     */
    @Keep
    public SessionPublicConfig(
        int unProcessApplyCount,
        boolean readHistory,
        boolean isPublic,
        boolean isPersistent,
        boolean isInviteNeedVerify,
        int enterNotifyMode,
        int exitNotifyMode,
        int speakPermission,
        int modifyInfoPermission,
        int invitePermission,
        int atAllPermission,
        int sharePermission
    ) {
        this.mUnProcessApplyCount = unProcessApplyCount;
        this.mReadHistory = readHistory;
        this.mIsPublic = isPublic;
        this.mIsPersistent = isPersistent;
        this.mIsInviteNeedVerify = isInviteNeedVerify;
        this.mEnterNotifyMode = enterNotifyMode;
        this.mExitNotifyMode = exitNotifyMode;
        this.mSpeakPermission = speakPermission;
        this.mModifyInfoPermission = modifyInfoPermission;
        this.mInvitePermission = invitePermission;
        this.mAtAllPermission = atAllPermission;
        this.mSharePermission = sharePermission;
    }

    public int getAtAllPermission() {
        return mAtAllPermission;
    }

    public int getEnterNotifyMode() {
        return mEnterNotifyMode;
    }

    public int getExitNotifyMode() {
        return mExitNotifyMode;
    }

    public int getInvitePermission() {
        return mInvitePermission;
    }

    public boolean getIsInviteNeedVerify() {
        return mIsInviteNeedVerify;
    }

    public boolean getIsPersistent() {
        return mIsPersistent;
    }

    public boolean getIsPublic() {
        return mIsPublic;
    }

    public int getModifyInfoPermission() {
        return mModifyInfoPermission;
    }

    public boolean getReadHistory() {
        return mReadHistory;
    }

    public int getSharePermission() {
        return mSharePermission;
    }

    public int getSpeakPermission() {
        return mSpeakPermission;
    }

    public int getUnProcessApplyCount() {
        return mUnProcessApplyCount;
    }

    /**
     * Each setter replaces one field and returns this; for example new
     * SessionPublicConfig().setIsPublic(true).setSpeakPermission(2) changes just those two fields
     * and leaves count -1 and readHistory true.
     */
    public SessionPublicConfig setAtAllPermission(int atAllPermission) {
        this.mAtAllPermission = atAllPermission;
        return this;
    }

    public SessionPublicConfig setEnterNotifyMode(int enterNotifyMode) {
        this.mEnterNotifyMode = enterNotifyMode;
        return this;
    }

    public SessionPublicConfig setExitNotifyMode(int exitNotifyMode) {
        this.mExitNotifyMode = exitNotifyMode;
        return this;
    }

    public SessionPublicConfig setInvitePermission(int invitePermission) {
        this.mInvitePermission = invitePermission;
        return this;
    }

    public SessionPublicConfig setIsInviteNeedVerify(boolean isInviteNeedVerify) {
        this.mIsInviteNeedVerify = isInviteNeedVerify;
        return this;
    }

    public SessionPublicConfig setIsPersistent(boolean isPersistent) {
        this.mIsPersistent = isPersistent;
        return this;
    }

    public SessionPublicConfig setIsPublic(boolean isPublic) {
        this.mIsPublic = isPublic;
        return this;
    }

    public SessionPublicConfig setModifyInfoPermission(int modifyInfoPermission) {
        this.mModifyInfoPermission = modifyInfoPermission;
        return this;
    }

    public SessionPublicConfig setReadHistory(boolean readHistory) {
        this.mReadHistory = readHistory;
        return this;
    }

    public SessionPublicConfig setSharePermission(int sharePermission) {
        this.mSharePermission = sharePermission;
        return this;
    }

    public SessionPublicConfig setSpeakPermission(int speakPermission) {
        this.mSpeakPermission = speakPermission;
        return this;
    }

    /**
     * Stores any int, including negatives other than -1, without checking it.
     */
    public SessionPublicConfig setUnProcessApplyCount(int unProcessApplyCount) {
        this.mUnProcessApplyCount = unProcessApplyCount;
        return this;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order, each followed by a comma; a default object's output
        // starts SessionPublicConfig{unProcessApplyCount=-1,readHistory=true,isPublic=false, and
        // ends with sharePermission=0,}.
        return "SessionPublicConfig{" +
                "unProcessApplyCount=" + this.mUnProcessApplyCount + "," +
                "readHistory=" + this.mReadHistory + "," +
                "isPublic=" + this.mIsPublic + "," +
                "isPersistent=" + this.mIsPersistent + "," +
                "isInviteNeedVerify=" + this.mIsInviteNeedVerify + "," +
                "enterNotifyMode=" + this.mEnterNotifyMode + "," +
                "exitNotifyMode=" + this.mExitNotifyMode + "," +
                "speakPermission=" + this.mSpeakPermission + "," +
                "modifyInfoPermission=" + this.mModifyInfoPermission + "," +
                "invitePermission=" + this.mInvitePermission + "," +
                "atAllPermission=" + this.mAtAllPermission + "," +
                "sharePermission=" + this.mSharePermission + "," +
                "}";
    }

}
