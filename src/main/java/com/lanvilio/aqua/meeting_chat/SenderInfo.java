/*
 * Holds a user id, display name and subject id as a mutable object with getters, chainable setters
 * and a debug toString.
 */
package com.lanvilio.aqua.meeting_chat;

import androidx.annotation.Keep;

/**
 * 消息发送人信息
 */
@Keep
public final class SenderInfo {

    /**
     * 用户Id
     */
    @Keep
    private int mUserId;

    /**
     * 用户名
     */
    @Keep
    private String mDisplayName;

    /**
     * 主体Id
     */
    @Keep
    private String mSubjectId;

    /**
     * Both strings start empty and the id at 0, so a default object prints as
     * SenderInfo{userId=0,displayName=,subjectId=,}.
     */
    public SenderInfo() {
        this.mUserId = 0;
        this.mDisplayName = "";
        this.mSubjectId = "";
    }
    /**
     * Stores the strings as passed, so nulls are kept and print as null.
     */
    @Keep
    public SenderInfo(int userId, String displayName, String subjectId) {
        this.mUserId = userId;
        this.mDisplayName = displayName;
        this.mSubjectId = subjectId;
    }


    public String getDisplayName() {
        return mDisplayName;
    }

    public String getSubjectId() {
        return mSubjectId;
    }

    public int getUserId() {
        return mUserId;
    }

    /**
     * Setters return this, e.g. new SenderInfo().setUserId(8).setDisplayName("guest").
     */
    public SenderInfo setDisplayName(String displayName) {
        this.mDisplayName = displayName;
        return this;
    }

    public SenderInfo setSubjectId(String subjectId) {
        this.mSubjectId = subjectId;
        return this;
    }

    public SenderInfo setUserId(int userId) {
        this.mUserId = userId;
        return this;
    }

    /**
     * 调试用
     * @return toString
     */
    @Override
    public String toString() {
        // For that example the result is SenderInfo{userId=8,displayName=guest,subjectId=,}.
        StringBuilder ret = new StringBuilder();
        ret.append("{");
        ret.append("userId="+ mUserId);
        ret.append(",");
        ret.append("displayName="+ mDisplayName);
        ret.append(",");
        ret.append("subjectId="+ mSubjectId);
        ret.append(",");
        ret.append("}");
        return "SenderInfo" + ret.toString();
    }
};
