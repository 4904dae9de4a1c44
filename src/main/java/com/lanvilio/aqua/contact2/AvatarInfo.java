/*
 * Holds one user's avatar record: two ids, two URLs, a local id and path, and a width and height,
 * as returned in lists by the avatar info lookup. The no-argument constructor fills neutral
 * defaults, the full constructor stores its arguments in declaration order, and chained setters
 * adjust single fields. toString prints every field for logging.
 */
package com.lanvilio.aqua.contact2;

import androidx.annotation.Keep;

/**头像信息*/
@Keep
public final class AvatarInfo {
    @Keep
    private String mUserId;
    
    @Keep
    private String mAvatarId;
    
    @Keep
    private String mAvatarUrl;
    
    @Keep
    private String mLocalAvatarId;
    
    @Keep
    private String mAvatarPath;
    
    @Keep
    private String mOriginalUrl;
    
    @Keep
    private int mWidth;
    
    @Keep
    private int mHeight;
    
    /**
     * Defaults are empty strings and a zero width and height, so getters on a fresh object return
     * no null and a 0 by 0 size is what an unfilled object reports.
     */
    public AvatarInfo() {
        mUserId="";
        mAvatarId="";
        mAvatarUrl="";
        mLocalAvatarId="";
        mAvatarPath="";
        mOriginalUrl="";
        mWidth=0;
        mHeight=0;
    }

    /**
     * Stores each argument as given, with no null or range checks, so a null string or negative
     * width passed here comes back unchanged from its getter.
     */
    @Keep
    public AvatarInfo(String userId,
                      String avatarId,
                      String avatarUrl,
                      String localAvatarId,
                      String avatarPath,
                      String originalUrl,
                      int width,
                      int height) {
        this.mUserId=userId;
        this.mAvatarId=avatarId;
        this.mAvatarUrl=avatarUrl;
        this.mLocalAvatarId=localAvatarId;
        this.mAvatarPath=avatarPath;
        this.mOriginalUrl=originalUrl;
        this.mWidth=width;
        this.mHeight=height;
    }

    public String getAvatarId() {
        return mAvatarId;
    }

    public String getAvatarPath() {
        return mAvatarPath;
    }

    public String getAvatarUrl() {
        return mAvatarUrl;
    }

    public int getHeight() {
        return mHeight;
    }

    public String getLocalAvatarId() {
        return mLocalAvatarId;
    }

    public String getOriginalUrl() {
        return mOriginalUrl;
    }

    public String getUserId() {
        return mUserId;
    }

    public int getWidth() {
        return mWidth;
    }
    
    /**
     * Each setter overwrites one field and returns this, e.g. new
     * AvatarInfo().setWidth(120).setHeight(80) gives an object whose getWidth() is 120 and
     * getHeight() is 80.
     */
    public AvatarInfo setAvatarId(String avatarId) {
        this.mAvatarId=avatarId;
        return this;
    }

    public AvatarInfo setAvatarPath(String avatarPath) {
        this.mAvatarPath=avatarPath;
        return this;
    }

    public AvatarInfo setAvatarUrl(String avatarUrl) {
        this.mAvatarUrl=avatarUrl;
        return this;
    }

    public AvatarInfo setHeight(int height) {
        this.mHeight=height;
        return this;
    }

    public AvatarInfo setLocalAvatarId(String localAvatarId) {
        this.mLocalAvatarId=localAvatarId;
        return this;
    }

    public AvatarInfo setOriginalUrl(String originalUrl) {
        this.mOriginalUrl=originalUrl;
        return this;
    }

    public AvatarInfo setUserId(String userId) {
        this.mUserId=userId;
        return this;
    }

    public AvatarInfo setWidth(int width) {
        this.mWidth=width;
        return this;
    }

    @Override
    public String toString() {
        // Builds one line listing all eight fields, each followed by a comma; string concatenation
        // prints a null field as the text null.
        return "AvatarInfo{"
                + "userId=" + mUserId + ","
                + "avatarId=" + mAvatarId + ","
                + "avatarUrl=" + mAvatarUrl + ","
                + "localAvatarId=" + mLocalAvatarId + ","
                + "avatarPath=" + mAvatarPath + ","
                + "originalUrl=" + mOriginalUrl + ","
                + "width=" + mWidth + ","
                + "height=" + mHeight + ","
                + "}";
    }
}
