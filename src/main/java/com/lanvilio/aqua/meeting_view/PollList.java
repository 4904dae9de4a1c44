/*
 * One user entry for a poll list, identified by int user id and String subject id. It has the same
 * fields as PictureSubscribeTarget and lacks the seconds field of PollDesignated.
 */
package com.lanvilio.aqua.meeting_view;

import androidx.annotation.Keep;

@Keep
public final class PollList {

    @Keep
    public PollList(int userId, String subjectId) {
        mUserId = userId;
        mSubjectId = subjectId;
    }

    /**
     * Defaults to user 0 and an empty subject id.
     */
    public PollList() {

    }

    /**
     * 用户id
     */
    @Keep
    private int mUserId = 0;

    /**
     * 用户subjectid
     */
    @Keep
    private String mSubjectId = "";

    /**
     * 用户subjectid
     */
    public String getSubjectId() {
        return mSubjectId;
    }
    /**
     * 用户id
     */
    public int getUserId() {
        return mUserId;
    }

    /**
     * 用户subjectid
     */
    public PollList setSubjectId(String subjectId){
        // Stores the reference as given, so a null is kept and toString prints it as null.
        mSubjectId = subjectId;
        return this;
    }
    /**
     * 用户id
     */
    public PollList setUserId(int userId){
        mUserId = userId;
        return this;
    }

    @Override
    public String toString() {
        return "PollList{" +
                "userId=" + mUserId +
                ",subjectId=" + mSubjectId +
                ",}";
    }
}
