/*
 * Pairs an int user id with a String subject id; setters return this for chaining.
 */
package com.lanvilio.aqua.meeting_view;

import androidx.annotation.Keep;

@Keep
public final class PictureSubscribeTarget {

    @Keep
    public PictureSubscribeTarget(int userId, String subjectId) {
        mUserId = userId;
        mSubjectId = subjectId;
    }

    /**
     * Leaves the user id at 0 and the subject id at the empty string.
     */
    public PictureSubscribeTarget() {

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
    public PictureSubscribeTarget setSubjectId(String subjectId){
        // Accepts null; toString then prints subjectId=null rather than failing.
        mSubjectId = subjectId;
        return this;
    }
    /**
     * 用户id
     */
    public PictureSubscribeTarget setUserId(int userId){
        mUserId = userId;
        return this;
    }

    @Override
    public String toString() {
        // Example: user 12 with subject id a1 prints
        // PictureSubscribeTarget{userId=12,subjectId=a1,}.
        return "PictureSubscribeTarget{" +
                "userId=" + mUserId +
                ",subjectId=" + mSubjectId +
                ",}";
    }
}
