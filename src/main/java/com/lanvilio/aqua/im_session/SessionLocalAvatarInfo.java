/*
 * Holds the fields that describe a session's locally stored avatar: an id, a custom path, a
 * default path, a count and an md5 string. An object is built either empty through the no-argument
 * constructor or fully through the five-argument one. It is then adjusted through setters that
 * each return this for chaining. No field is checked or derived from another.
 */
package com.lanvilio.aqua.im_session;

import androidx.annotation.Keep;

@Keep
public final class SessionLocalAvatarInfo {
    @Keep
    private String mLocalAvatarId;
    @Keep
    private String mCustomAvatarPath;
    @Keep
    private String mDefaultAvatarPath;
    @Keep
    private int mCount;
    @Keep
    private String mMd5;

    /**
     * Starts with empty strings rather than null and with count -1, so a fresh object differs from
     * one whose count was set to 0.
     */
    public SessionLocalAvatarInfo() {
        mLocalAvatarId = "";
        mCustomAvatarPath = "";
        mDefaultAvatarPath = "";
        mCount = -1;
        mMd5 = "";
    }

    @Keep
    public SessionLocalAvatarInfo(
        String localAvatarId,
        String customAvatarPath,
        String defaultAvatarPath,
        int count,
        String md5
    ) {
        this.mLocalAvatarId = localAvatarId;
        this.mCustomAvatarPath = customAvatarPath;
        this.mDefaultAvatarPath = defaultAvatarPath;
        this.mCount = count;
        this.mMd5 = md5;
    }

    public int getCount() {
        return mCount;
    }

    public String getCustomAvatarPath() {
        return mCustomAvatarPath;
    }

    public String getDefaultAvatarPath() {
        return mDefaultAvatarPath;
    }

    public String getLocalAvatarId() {
        return mLocalAvatarId;
    }

    public String getMd5() {
        return mMd5;
    }

    public SessionLocalAvatarInfo setCount(int count) {
        this.mCount = count;
        return this;
    }

    public SessionLocalAvatarInfo setCustomAvatarPath(String customAvatarPath) {
        this.mCustomAvatarPath = customAvatarPath;
        return this;
    }

    public SessionLocalAvatarInfo setDefaultAvatarPath(String defaultAvatarPath) {
        this.mDefaultAvatarPath = defaultAvatarPath;
        return this;
    }

    public SessionLocalAvatarInfo setLocalAvatarId(String localAvatarId) {
        this.mLocalAvatarId = localAvatarId;
        return this;
    }

    public SessionLocalAvatarInfo setMd5(String md5) {
        this.mMd5 = md5;
        return this;
    }

    /**
     * Every field, the last included, is followed by a comma; a default object prints
     * SessionLocalAvatarInfo{localAvatarId=,customAvatarPath=,defaultAvatarPath=,count=-1,md5=,}.
     */
    @Override
    public String toString() {
        return "SessionLocalAvatarInfo{" +
                "localAvatarId=" + this.mLocalAvatarId + "," +
                "customAvatarPath=" + this.mCustomAvatarPath + "," +
                "defaultAvatarPath=" + this.mDefaultAvatarPath + "," +
                "count=" + this.mCount + "," +
                "md5=" + this.mMd5 + "," +
                "}";
    }

}
