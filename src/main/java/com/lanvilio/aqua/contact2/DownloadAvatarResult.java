package com.lanvilio.aqua.contact2;

import androidx.annotation.Keep;

/**
 * Result of one avatar download: the user id, the avatar path and the avatar type.
 */
@Keep
public final class DownloadAvatarResult {
    @Keep
    private String mUserId;
    @Keep
    private String mAvatarPath;
    @Keep
    private int mAvatarType;

    public DownloadAvatarResult() {
        mUserId = "";
        mAvatarPath = "";
        // A fresh instance reports type 1, not the 0 or -1 defaults used elsewhere here. A default
        // result therefore never carries 0 or -1.
        mAvatarType = 1;
    }

    @Keep
    public DownloadAvatarResult(String userId, String avatarPath, int avatarType) {
        // Stores the arguments as given, nulls included, with no check of the type value.
        this.mUserId = userId;
        this.mAvatarPath = avatarPath;
        this.mAvatarType = avatarType;
    }

    /**
     * avatar path
     * @return The avatar path path
     */
    public String getAvatarPath() {
        return mAvatarPath;
    }

    /**
     * avatar type
     * @return The avatar type type
     */
    public int getAvatarType() {
        return mAvatarType;
    }

    /**
     * user id
     * @return The user id id
     */
    public String getUserId() {
        return mUserId;
    }

    /**
     * avatar path
     * @param avatarPath The avatar path path
     * @return The DownloadAvatarResult
     */
    public DownloadAvatarResult setAvatarPath(String avatarPath) {
        this.mAvatarPath = avatarPath;
        return this;
    }

    /**
     * avatar type
     * @param avatarType The avatar type type
     * @return The DownloadAvatarResult
     */
    public DownloadAvatarResult setAvatarType(int avatarType) {
        this.mAvatarType = avatarType;
        return this;
    }

    /**
     * user id
     * @param userId The user id id
     * @return The DownloadAvatarResult
     */
    public DownloadAvatarResult setUserId(String userId) {
        this.mUserId = userId;
        return this;
    }

    @Override
    public String toString() {
        String result = "";
        result ="DownloadAvatarResult{"+"userId="+mUserId+","
                +"avatarPath="+mAvatarPath+","
                +"avatarType="+mAvatarType+","
                +"}";
        return result;
    }
}
