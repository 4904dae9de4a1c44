/*
 * Carries the full state of one vote: id, name, status code, its VoteSetting, whether the results
 * are shared, creation, start and end times, a voted flag, how many have voted, and the list of
 * questions. Fields are only stored and returned. Setters assign a value and return this, and
 * getters hand back the held objects themselves, so the setting and the question list can be
 * changed through them.
 */
package com.lanvilio.aqua.meeting_vote;

import androidx.annotation.Keep;

import java.util.ArrayList;

import com.lanvilio.aqua.meetingvote.types.VoteSetting;
/**
 * 问卷信息
 */
@Keep
public final class VoteDetailInfo {
    /**
    * 投票ID
    */
    @Keep
    private String mVoteId;

    /**
    * 投票名称
    */
    @Keep
    private String mName;

    /**
    * 投票状态
    */
    @Keep
    private int mStatus;

    /**
    * 投票基础设置信息
    */
    @Keep
    private VoteSetting mSetting;

    /**
    * 投票结果是否共享
    */
    @Keep
    private boolean mIsSharing;

    /**
    * 投票创建时间
    */
    @Keep
    private long mCreateTime;

    /**
    * 投票发起时间
    */
    @Keep
    private long mStartTime;

    /**
    * 投票结束时间
    */
    @Keep
    private long mEndTime;

    /**
    * 是否已投票
    */
    @Keep
    private boolean mVoted;

    /**
    * 已投票人数
    */
    @Keep
    private int mTotalVotedCount;

    /**
    * 问题集合
    */
    @Keep
    private ArrayList<VoteQuestionInfo> mQuestions;

    /**
     * Defaults are empty strings, status 0, a newly constructed VoteSetting, zero for all three
     * times and for the count, false for both flags, and an empty question list, so no getter
     * returns null on a fresh object.
     */
    public VoteDetailInfo() {
        mVoteId = "";
        mName = "";
        mStatus = 0;
        mSetting = new VoteSetting();
        mIsSharing = false;
        mCreateTime = 0L;
        mStartTime = 0L;
        mEndTime = 0L;
        mVoted = false;
        mTotalVotedCount = 0;
        mQuestions = new ArrayList<>();
    }

    /**
     * Takes eleven arguments in field order: id, name, status, setting, sharing flag, create,
     * start and end times, voted flag, voted count, questions. The three longs sit next to each
     * other, so passing them in another order compiles but mixes up the times.
     */
    @Keep
    public VoteDetailInfo(String vote_id, String name, int status, VoteSetting setting, boolean is_sharing, long create_time, long start_time, long end_time, boolean voted, int total_voted_count, ArrayList<VoteQuestionInfo> questions) {
        mVoteId = vote_id;
        mName = name;
        mStatus = status;
        mSetting = setting;
        mIsSharing = is_sharing;
        mCreateTime = create_time;
        mStartTime = start_time;
        mEndTime = end_time;
        mVoted = voted;
        mTotalVotedCount = total_voted_count;
        mQuestions = questions;
    }

    /**
     * Returns the stored creation time exactly as it was set, since this class does no unit
     * conversion on any of the three times.
     */
    public long getCreateTime() {
        return mCreateTime;
    }

    public long getEndTime() {
        return mEndTime;
    }

    public boolean getIsSharing() {
        return mIsSharing;
    }

    public String getName() {
        return mName;
    }

    public ArrayList<VoteQuestionInfo> getQuestions() {
        return mQuestions;
    }

    public VoteSetting getSetting() {
        return mSetting;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public int getStatus() {
        return mStatus;
    }

    public int getTotalVotedCount() {
        return mTotalVotedCount;
    }

    public String getVoteId() {
        return mVoteId;
    }

    public boolean getVoted() {
        return mVoted;
    }

    public VoteDetailInfo setCreateTime(long create_time) {
        mCreateTime = create_time;
        return this;
    }

    public VoteDetailInfo setEndTime(long end_time) {
        mEndTime = end_time;
        return this;
    }

    public VoteDetailInfo setIsSharing(boolean is_sharing) {
        mIsSharing = is_sharing;
        return this;
    }

    public VoteDetailInfo setName(String name) {
        mName = name;
        return this;
    }

    public VoteDetailInfo setQuestions(ArrayList<VoteQuestionInfo> questions) {
        mQuestions = questions;
        return this;
    }

    public VoteDetailInfo setSetting(VoteSetting setting) {
        mSetting = setting;
        return this;
    }

    public VoteDetailInfo setStartTime(long start_time) {
        mStartTime = start_time;
        return this;
    }

    public VoteDetailInfo setStatus(int status) {
        mStatus = status;
        return this;
    }

    public VoteDetailInfo setTotalVotedCount(int total_voted_count) {
        mTotalVotedCount = total_voted_count;
        return this;
    }

    public VoteDetailInfo setVoteId(String vote_id) {
        mVoteId = vote_id;
        return this;
    }

    public VoteDetailInfo setVoted(boolean voted) {
        mVoted = voted;
        return this;
    }

    @Override
    public String toString() {
        // The setting and each question print inline through their own toString, and any null
        // field prints as null.
        return "VoteDetailInfo{voteId=" + mVoteId + ",name=" + mName + ",status=" + mStatus + ",setting=" + mSetting + ",isSharing=" + mIsSharing + ",createTime=" + mCreateTime + ",startTime=" + mStartTime + ",endTime=" + mEndTime + ",voted=" + mVoted + ",totalVotedCount=" + mTotalVotedCount + ",questions=" + mQuestions + ",}";
    }
}
