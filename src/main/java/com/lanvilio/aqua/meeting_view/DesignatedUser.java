/*
 * Pairs an int user identifier with a string subject identifier for one polling target. The two
 * are stored independently, so setting one leaves the other unchanged, and the defaults are 0 and
 * an empty string.
 */
package com.lanvilio.aqua.meeting_view;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 *
 * @Description 自动轮询用户设置
 */

@Keep
public final class DesignatedUser {
    /**
     * @Description 方式二组织者指定的轮询用户标识
     */
    public int getUserId() {
        return mUserId;
    }

    /**
     * @Description 方式一出席者指定的轮询用户标识
     */
    public String getSubjectId() {
        return mSubjectId;
    }

    /**
     * @Description 方式二组织者指定的轮询用户标识
     */
    public DesignatedUser setUserId(int userId) {
        mUserId = userId;
        return this;
    }

    /**
     * @Description 方式一出席者指定的轮询用户标识
     */
    public DesignatedUser setSubjectId(String subjectId) {
        mSubjectId = subjectId;
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        return "DesignatedUser{" +
                "userId=" + mUserId +
                "," +"subjectId=" + mSubjectId +
                "," + "}";
    }

    public DesignatedUser() {
        mUserId = 0;
        mSubjectId = "";
    }

    /**
     * Kept under minification; the int comes first and the string second. A null subject is stored
     * as given and prints as "subjectId=null".
     */
    @Keep
    public DesignatedUser(int userId,
                         String subjectId) {
        mUserId = userId;
        mSubjectId = subjectId;
    }

    @Keep
    private int mUserId;
    @Keep
    private String mSubjectId;
};
