/*
 * Describes one designated poll entry by user id, subject id and a whole number of poll seconds;
 * setters return this for chaining.
 */
package com.lanvilio.aqua.meeting_view;

import androidx.annotation.Keep;

@Keep
public final class PollDesignated {

    /**
     * Stores values as given; neither the constructor nor setPollSeconds rejects zero or negative
     * seconds.
     */
    @Keep
    public PollDesignated(int userId, String subjectId, int pollSeconds) {
        mUserId = userId;
        mSubjectId = subjectId;
        mPollSeconds = pollSeconds;
    }

    /**
     * Defaults are user 0, an empty subject id and 0 seconds.
     */
    public PollDesignated() {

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
     * 轮询时间
     */
    @Keep
    private int mPollSeconds = 0;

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
     * 轮询时间
     */
    public int getPollSeconds() {
        return mPollSeconds;
    }

    /**
     * 用户subjectid
     */
    public PollDesignated setSubjectId(String subjectId){
        mSubjectId = subjectId;
        return this;
    }
    /**
     * 用户id
     */
    public PollDesignated setUserId(int userId){
        mUserId = userId;
        return this;
    }
    /**
     * 轮询时间
     */
    public PollDesignated setPollSeconds(int pollSeconds){
        mPollSeconds = pollSeconds;
        return this;
    }

    @Override
    public String toString() {
        // Example: new PollDesignated(5, "s", 30) prints
        // PollDesignated{userId=5,subjectId=s,pollSeconds=30,}.
        return "PollDesignated{" +
                "userId=" + mUserId +
                ",subjectId=" + mSubjectId +
                ",pollSeconds=" + mPollSeconds +
                ",}";
    }
}
