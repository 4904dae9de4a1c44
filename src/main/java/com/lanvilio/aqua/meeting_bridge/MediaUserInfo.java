/*
 * Describes a user's media by user id, media type code, width and height, the same fields as
 * MediaStreamInfo without a StreamId. Values are set through the constructors or chainable setters
 * and read through getters. toString prints all four fields for debugging.
 */
package com.lanvilio.aqua.meeting_bridge;

import androidx.annotation.Keep;

@Keep
public final class MediaUserInfo {

    /**
     * 用户id
     */
    @Keep
    private int mUserId;

    /**
     * 媒体数据的类型
     */
    @Keep
    private int mMediaType;

    /**
     * 媒体宽
     */
    @Keep
    private int mWidth;

    /**
     * 媒体高
     */
    @Keep
    private int mHeight;

    /**
     * All four ints start at 0, which for the media type is the Invalid code.
     */
    public MediaUserInfo() {
        this.mUserId = 0;
        this.mMediaType = 0;
        this.mWidth = 0;
        this.mHeight = 0;
    }
    @Keep
    public MediaUserInfo(int userId, @MediaType int mediaType, int width, int height) {
        this.mUserId = userId;
        this.mMediaType = mediaType;
        this.mWidth = width;
        this.mHeight = height;
    }


    public int getHeight() {
        return mHeight;
    }

    public int getMediaType() {
        return mMediaType;
    }

    public int getUserId() {
        return mUserId;
    }

    public int getWidth() {
        return mWidth;
    }

    /**
     * Setters return this so calls can be chained, e.g. setUserId(3).setMediaType(1).
     */
    public MediaUserInfo setHeight(int height) {
        this.mHeight = height;
        return this;
    }

    public MediaUserInfo setMediaType(int mediaType) {
        this.mMediaType = mediaType;
        return this;
    }

    public MediaUserInfo setUserId(int userId) {
        this.mUserId = userId;
        return this;
    }

    public MediaUserInfo setWidth(int width) {
        this.mWidth = width;
        return this;
    }

    /**
     * 调试用
     * @return toString
     */
    @Override
    public String toString() {
        // For user 3, type 1 and 640x360 this yields
        // MediaUserInfo{userId=3,mediaType=1,width=640,height=360,}.
        StringBuilder ret = new StringBuilder();
        ret.append("{");
        ret.append("userId="+ mUserId);
        ret.append(",");
        ret.append("mediaType="+ mMediaType);
        ret.append(",");
        ret.append("width="+ mWidth);
        ret.append(",");
        ret.append("height="+ mHeight);
        ret.append(",");
        ret.append("}");
        return "MediaUserInfo" + ret.toString();
    }
};
