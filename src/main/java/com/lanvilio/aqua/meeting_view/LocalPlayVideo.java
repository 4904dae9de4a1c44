/*
 * Pairs a peer user identifier with a video stream type, both plain ints with chainable setters
 * and 0 defaults.
 */
package com.lanvilio.aqua.meeting_view;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 *
 * @Description 需要本地终端发送的视频数据信息
 */

@Keep
public final class LocalPlayVideo {
    /**
     * @Description 对端终端标识
     */
    public int getUserId() {
        return mUserId;
    }

    /**
     * @Description 视频流类型
     */
    public int getVideoType() {
        return mVideoType;
    }

    /**
     * @Description 对端终端标识
     */
    public LocalPlayVideo setUserId(int userId) {
        mUserId = userId;
        return this;
    }

    /**
     * @Description 视频流类型
     */
    public LocalPlayVideo setVideoType(int videoType) {
        mVideoType = videoType;
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        // For user 12 and type 1 this returns "LocalPlayVideo{userId=12,videoType=1,}".
        return "LocalPlayVideo{" +
                "userId=" + mUserId +
                "," +"videoType=" + mVideoType +
                "," + "}";
    }

    public LocalPlayVideo() {
        mUserId = 0;
        mVideoType = 0;
    }

    /**
     * Kept under minification; both parameters are ints, so passing the video type first compiles
     * but swaps the fields.
     */
    @Keep
    public LocalPlayVideo(int userId,
                         int videoType) {
        mUserId = userId;
        mVideoType = videoType;
    }

    @Keep
    private int mUserId;
    @Keep
    private int mVideoType;
};
