/*
 * Pairs a user id with an avatar path, both "" by default. These are the same two values that
 * ContactObserver.onUserAvatarChanged receives as separate arguments.
 */
package com.lanvilio.aqua.contact;

import androidx.annotation.Keep;

@Keep
public final class DownloadAvatarResult {

    @Keep
    private String mUserId;

    @Keep
    private String mAvatarPath;

    public DownloadAvatarResult() {

        this.mUserId = "";
        this.mAvatarPath = "";
    }

    /**
     * Both parameters are String, so swapping userId and avatarPath compiles silently.
     */
    @Keep
    public DownloadAvatarResult(String userId,
                                String avatarPath) {

        this.mUserId = userId;
        this.mAvatarPath = avatarPath;
    }

    public String getAvatarPath() {
        return mAvatarPath;
    }

    public String getUserId() {
        return mUserId;
    }

    public DownloadAvatarResult setAvatarPath(String avatarPath) {
        this.mAvatarPath = avatarPath;
        return this;
    }

    public DownloadAvatarResult setUserId(String userId) {
        this.mUserId = userId;
        return this;
    }

    /**
     * A default instance prints "DownloadAvatarResult{userId=,avatarPath=,}".
     */
    @Override
    public String toString() {
        return "DownloadAvatarResult{" +
                "userId=" + mUserId +
                ",avatarPath=" + mAvatarPath +
                ",}";
    }
}
