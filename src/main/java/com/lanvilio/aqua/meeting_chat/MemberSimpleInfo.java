/*
 * Pairs a meeting member's user id with a display name, as a mutable holder with getters,
 * chainable setters and a debug toString.
 */
package com.lanvilio.aqua.meeting_chat;

import androidx.annotation.Keep;

/**
 * 会中成员简要信息
 */
@Keep
public final class MemberSimpleInfo {

    /**
     * 成员的userId
     */
    @Keep
    private int mUserId;

    /**
     * 成员的显示名称
     */
    @Keep
    private String mDisplayName;

    /**
     * The display name starts empty, not null.
     */
    public MemberSimpleInfo() {
        this.mUserId = 0;
        this.mDisplayName = "";
    }
    /**
     * The name is stored as passed, including null.
     */
    @Keep
    public MemberSimpleInfo(int userId, String displayName) {
        this.mUserId = userId;
        this.mDisplayName = displayName;
    }


    public String getDisplayName() {
        return mDisplayName;
    }

    public int getUserId() {
        return mUserId;
    }

    /**
     * Returns this so setDisplayName and setUserId can be chained.
     */
    public MemberSimpleInfo setDisplayName(String displayName) {
        this.mDisplayName = displayName;
        return this;
    }

    public MemberSimpleInfo setUserId(int userId) {
        this.mUserId = userId;
        return this;
    }

    /**
     * 调试用
     * @return toString
     */
    @Override
    public String toString() {
        // For user 12 with display name guest this prints
        // MemberSimpleInfo{userId=12,displayName=guest,}.
        StringBuilder ret = new StringBuilder();
        ret.append("{");
        ret.append("userId="+ mUserId);
        ret.append(",");
        ret.append("displayName="+ mDisplayName);
        ret.append(",");
        ret.append("}");
        return "MemberSimpleInfo" + ret.toString();
    }
};
