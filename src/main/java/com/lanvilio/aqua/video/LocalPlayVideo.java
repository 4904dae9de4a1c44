/*
 * Mutable pair of int values, a user id and a video type, set by the two-argument constructor or
 * chained setters and read by getters, with no validation.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
final public class LocalPlayVideo {

    @Keep
    private int mUserId = 0;

    @Keep
    private int mVideoType = 0;

    public LocalPlayVideo() {
    }

    /**
     * Both arguments are int, so swapping userId and videoType compiles without warning.
     */
    @Keep
    public LocalPlayVideo(int userId, int videoType) {
        mUserId = userId;
        mVideoType = videoType;
    }

    public int getUserId() {
        return this.mUserId;
    }

    public int getVideoType() {
        return this.mVideoType;
    }

    public LocalPlayVideo setUserId(int userId) {
        this.mUserId = userId;

        return this;
    }

    public LocalPlayVideo setVideoType(int videoType) {
        this.mVideoType = videoType;

        return this;
    }

    @NonNull
    @Override
    public String toString() {
        // new LocalPlayVideo(5, 1) prints "LocalPlayVideo{userId=5,videoType=1,}".
        return "LocalPlayVideo{" +
                "userId=" + mUserId +
                ",videoType=" + mVideoType +
                ",}";
    }
}
