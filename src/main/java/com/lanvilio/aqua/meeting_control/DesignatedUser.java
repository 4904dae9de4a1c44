/*
 * Names one user a barrage can target through a numeric user id and a subject id string, both
 * settable by chained setters.
 */
package com.lanvilio.aqua.meeting_control;

import androidx.annotation.Keep;

@Keep
public final class DesignatedUser {

    /**
     * 用户id
     */
    @Keep
    private int mUserId = 0;

    /**
     * 用户唯一id，不为空时该身份值生效
     */
    @Keep
    private String mSubjectId = "";

    /**
     * default constructor
     */
    public DesignatedUser() {};

    /**
     * Stores both values as given; nothing here checks which one is set or keeps them consistent.
     */
    @Keep
    public DesignatedUser(int userId, String subjectId) {
        mUserId = userId;
        mSubjectId = subjectId;
    }

    /**
     * 获取用户唯一id，不为空时该身份值生效
     *
     * @return
     */
    public String getSubjectId() {
        return mSubjectId;
    }

    /**
     * 获取用户id
     *
     * @return
     */
    public int getUserId() {
        return mUserId;
    }

    /**
     * 设置用户唯一id，不为空时该身份值生效
     *
     * @param subjectId
     * @return
     */
    public DesignatedUser setSubjectId(String subjectId) {
        // A null stored here is printed as null by toString.
        this.mSubjectId = subjectId;
        return this;
    }

    /**
     * 设置用户id
     *
     * @param userId
     * @return
     */
    public DesignatedUser setUserId(int userId) {
        this.mUserId = userId;
        return this;
    }

    @Override
    public String toString() {
        // e.g. user 42 with subject id abc prints DesignatedUser{userId=42,subjectId=abc,}.
        return "DesignatedUser{" + "userId=" + mUserId + "," + "subjectId=" + mSubjectId + "," + "}";
    }
}
