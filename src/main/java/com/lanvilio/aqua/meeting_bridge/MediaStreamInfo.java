/*
 * Carries one media stream's description: the owning user id, a media type code, a StreamId, and
 * the frame width and height. It is a plain mutable holder that callers fill through either
 * constructor. Fields are then read or changed through getters and chainable setters. toString
 * renders every field for debugging and nests the StreamId's own text.
 */
package com.lanvilio.aqua.meeting_bridge;

import androidx.annotation.Keep;

/**
 * 媒体流信息
 */
@Keep
public final class MediaStreamInfo {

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
     * 流标识
     */
    @Keep
    private StreamId mStreamId;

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
     * Zero defaults; unlike the other constructor, this one always builds a fresh StreamId with
     * talkId 0 and userId 0, so getStreamId returns non-null until setStreamId(null) is called.
     */
    public MediaStreamInfo() {
        this.mUserId = 0;
        this.mMediaType = 0;
        this.mStreamId = new StreamId( );
        this.mWidth = 0;
        this.mHeight = 0;
    }
    /**
     * Stores each argument as given; streamId is kept by reference, so changes made later through
     * that StreamId's setters show up here, and a null streamId stays null.
     */
    @Keep
    public MediaStreamInfo(int userId, @MediaType int mediaType, StreamId streamId, int width, int height) {
        this.mUserId = userId;
        this.mMediaType = mediaType;
        this.mStreamId = streamId;
        this.mWidth = width;
        this.mHeight = height;
    }


    public int getHeight() {
        return mHeight;
    }

    public int getMediaType() {
        return mMediaType;
    }

    public StreamId getStreamId() {
        return mStreamId;
    }

    public int getUserId() {
        return mUserId;
    }

    public int getWidth() {
        return mWidth;
    }

    /**
     * Every setter returns this, so calls chain, e.g. new
     * MediaStreamInfo().setUserId(7).setWidth(1280).setHeight(720).
     */
    public MediaStreamInfo setHeight(int height) {
        this.mHeight = height;
        return this;
    }

    public MediaStreamInfo setMediaType(int mediaType) {
        this.mMediaType = mediaType;
        return this;
    }

    public MediaStreamInfo setStreamId(StreamId streamId) {
        this.mStreamId = streamId;
        return this;
    }

    public MediaStreamInfo setUserId(int userId) {
        this.mUserId = userId;
        return this;
    }

    public MediaStreamInfo setWidth(int width) {
        this.mWidth = width;
        return this;
    }

    /**
     * 调试用
     * @return toString
     */
    @Override
    public String toString() {
        // For user 7, type 1, a default StreamId and 1280x720 the result is
        // MediaStreamInfo{userId=7,mediaType=1,streamId=StreamId{talkId=0,userId=0,},width=1280,height=720,},
        // with a comma before the closing brace.
        StringBuilder ret = new StringBuilder();
        ret.append("{");
        ret.append("userId="+ mUserId);
        ret.append(",");
        ret.append("mediaType="+ mMediaType);
        ret.append(",");
        ret.append("streamId="+ mStreamId);
        ret.append(",");
        ret.append("width="+ mWidth);
        ret.append(",");
        ret.append("height="+ mHeight);
        ret.append(",");
        ret.append("}");
        return "MediaStreamInfo" + ret.toString();
    }
};
