/*
 * Holds one participant's identity, endpoint kind and media state in a mutable record whose
 * setters change a field in place and return the same instance, so calls can be chained. The
 * no-argument constructor gives every field a usable default, including fresh VideoInfo and
 * ShareInfo objects, while the full constructor stores its arguments as given with no checks.
 * toString renders all eight fields for logging.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

@Keep
public final class UserInfo {
    @Keep
    private int mUserId;
    @Keep
    private String mDisplayName;
    @Keep
    private boolean mIsHardware;
    @Keep
    private VideoInfo mVideoInfo;
    @Keep
    private ShareInfo mShareInfo;
    @Keep
    private boolean mIsFaceFocus;
    @Keep
    private int mUserEndpointType;
    @Keep
    private boolean mIsFacePip;

    /**
     * Defaults are an empty name instead of null, face focus on, face pip off and endpoint type 0,
     * the value of UserEndpointType.Invalid. The new nested objects mean getVideoInfo and
     * getShareInfo return non-null until they are replaced.
     */
    public UserInfo() {
        mUserId = 0;
        mDisplayName = "";
        mIsHardware = false;
        mVideoInfo = new VideoInfo();
        mShareInfo = new ShareInfo();
        mIsFaceFocus = true;
        mUserEndpointType = 0;
        mIsFacePip = false;
    }

    @Keep
    public UserInfo(int userId, String displayName, boolean isHardware, VideoInfo videoInfo, ShareInfo shareInfo, boolean isFaceFocus, int userEndpointType, boolean isFacePip) {
        mUserId = userId;
        mDisplayName = displayName;
        mIsHardware = isHardware;
        mVideoInfo = videoInfo;
        mShareInfo = shareInfo;
        mIsFaceFocus = isFaceFocus;
        mUserEndpointType = userEndpointType;
        mIsFacePip = isFacePip;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public boolean getIsFaceFocus() {
        return mIsFaceFocus;
    }

    public boolean getIsFacePip() {
        return mIsFacePip;
    }

    public boolean getIsHardware() {
        return mIsHardware;
    }

    public ShareInfo getShareInfo() {
        return mShareInfo;
    }

    public int getUserEndpointType() {
        return mUserEndpointType;
    }

    public int getUserId() {
        return mUserId;
    }

    public VideoInfo getVideoInfo() {
        return mVideoInfo;
    }


    public UserInfo setDisplayName(String displayName) {
        mDisplayName = displayName;
        return this;
    }

    public UserInfo setIsFaceFocus(boolean isFaceFocus) {
        mIsFaceFocus = isFaceFocus;
        return this;
    }

    public UserInfo setIsFacePip(boolean isFacePip) {
        mIsFacePip = isFacePip;
        return this;
    }

    public UserInfo setIsHardware(boolean isHardware) {
        mIsHardware = isHardware;
        return this;
    }

    public UserInfo setShareInfo(ShareInfo shareInfo) {
        mShareInfo = shareInfo;
        return this;
    }

    /**
     * Accepts any int; nothing checks it against the UserEndpointType constants.
     */
    public UserInfo setUserEndpointType(int userEndpointType) {
        mUserEndpointType = userEndpointType;
        return this;
    }

    public UserInfo setUserId(int userId) {
        mUserId = userId;
        return this;
    }

    public UserInfo setVideoInfo(VideoInfo videoInfo) {
        mVideoInfo = videoInfo;
        return this;
    }

    /**
     * Every field is followed by a comma, the last one included, so a default instance prints as
     * UserInfo{userId=0,displayName=,isHardware=false,...,isFacePip=false,}. A null name or nested
     * object prints as null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserInfo{")
                .append("userId=").append(mUserId).append(",")
                .append("displayName=").append(mDisplayName).append(",")
                .append("isHardware=").append(mIsHardware).append(",")
                .append("videoInfo=").append(mVideoInfo).append(",")
                .append("shareInfo=").append(mShareInfo).append(",")
                .append("isFaceFocus=").append(mIsFaceFocus).append(",")
                .append("userEndpointType=").append(mUserEndpointType).append(",")
                .append("isFacePip=").append(mIsFacePip).append(",")
                .append("}");
        return sb.toString();
    }
}
