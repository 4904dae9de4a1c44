/*
 * Identifies a media stream by a talk id and a user id, both ints, with getters, chainable setters
 * and a debug toString.
 */
package com.lanvilio.aqua.meeting_bridge;

import androidx.annotation.Keep;

/**
 * 媒体流标识
 */
@Keep
public final class StreamId {

    /**
     * talkId
     */
    @Keep
    private int mTalkId;

    /**
     * 用户id
     */
    @Keep
    private int mUserId;

    /**
     * Both ids start at 0, the value MediaStreamInfo's no-arg constructor gets.
     */
    public StreamId() {
        this.mTalkId = 0;
        this.mUserId = 0;
    }
    @Keep
    public StreamId(int talkId, int userId) {
        this.mTalkId = talkId;
        this.mUserId = userId;
    }


    public int getTalkId() {
        return mTalkId;
    }

    public int getUserId() {
        return mUserId;
    }

    /**
     * Returns this, so setTalkId(5).setUserId(9) sets both in one expression.
     */
    public StreamId setTalkId(int talkId) {
        this.mTalkId = talkId;
        return this;
    }

    public StreamId setUserId(int userId) {
        this.mUserId = userId;
        return this;
    }

    /**
     * 调试用
     * @return toString
     */
    @Override
    public String toString() {
        // For talkId 5 and userId 9 this gives StreamId{talkId=5,userId=9,}.
        StringBuilder ret = new StringBuilder();
        ret.append("{");
        ret.append("talkId="+ mTalkId);
        ret.append(",");
        ret.append("userId="+ mUserId);
        ret.append(",");
        ret.append("}");
        return "StreamId" + ret.toString();
    }
};
