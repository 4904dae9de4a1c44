/*
 * Holds the top-level record of one vote: its id, name, integer status, settings object, sharing
 * flag, three long timestamps, and whether the local user has already voted. The no-argument
 * constructor fills every field with an empty string, zero, false or a fresh settings object. The
 * nine-argument constructor stores its arguments exactly as given. Each setter returns this, so
 * calls can be chained, and toString prints every field for logging. The @Keep marks keep the
 * class, its fields and the full constructor under their own names during code shrinking.
 */
package com.lanvilio.aqua.meeting_vote;

import androidx.annotation.Keep;

import com.lanvilio.aqua.meetingvote.types.VoteSetting;
@Keep
public final class VoteMainInfo {
    @Keep
    private String mVoteId;//投票id
    @Keep
    private String mName;//投票名称
    @Keep
    private int mStatus;//投票状态
    @Keep
    private VoteSetting mSetting;//投票设置
    @Keep
    private boolean mIsSharing;//投票是否被共享
    @Keep
    private long mCreateTime;//投票创建时间
    @Keep
    private long mStartTime;//投票开始时间
    @Keep
    private long mEndTime;//投票结束时间
    @Keep
    private boolean mVoted;//自己是否已经参与投票

    public VoteMainInfo() {
        mVoteId = "";
        mName = "";
        mStatus = 0;
        // A fresh settings object means that getSetting on a default-built instance returns an
        // object rather than null.
        mSetting = new VoteSetting();
        mIsSharing = false;
        mCreateTime = 0;
        mStartTime = 0;
        mEndTime = 0;
        mVoted = false;
    }

    @Keep
    public VoteMainInfo(String voteId, String name, int status, VoteSetting setting, boolean isSharing, long createTime, long startTime, long endTime, boolean voted) {
        mVoteId = voteId;
        mName = name;
        mStatus = status;
        mSetting = setting;
        mIsSharing = isSharing;
        mCreateTime = createTime;
        mStartTime = startTime;
        mEndTime = endTime;
        mVoted = voted;
    }

    public VoteMainInfo setVoteId(String voteId) {
        mVoteId = voteId;
        return this;
    }
    public String getVoteId() {
        return mVoteId;
    }

    public VoteMainInfo setName(String name) {
        mName = name;
        return this;
    }
    public String getName() {
        return mName;
    }

    public VoteMainInfo setStatus(int status) {
        mStatus = status;
        return this;
    }
    public int getStatus() {
        return mStatus;
    }

    public VoteMainInfo setSetting(VoteSetting setting) {
        mSetting = setting;
        return this;
    }
    public VoteSetting getSetting() {
        return mSetting;
    }

    public VoteMainInfo setIsSharing(boolean isSharing) {
        mIsSharing = isSharing;
        return this;
    }
    public boolean getIsSharing() {
        return mIsSharing;
    }

    public VoteMainInfo setCreateTime(long createTime) {
        mCreateTime = createTime;
        return this;
    }
    public long getCreateTime() {
        return mCreateTime;
    }

    public VoteMainInfo setStartTime(long startTime) {
        mStartTime = startTime;
        return this;
    }
    public long getStartTime() {
        return mStartTime;
    }

    public VoteMainInfo setEndTime(long endTime) {
        mEndTime = endTime;
        return this;
    }
    public long getEndTime() {
        return mEndTime;
    }

    public VoteMainInfo setVoted(boolean voted) {
        mVoted = voted;
        return this;
    }
    public boolean getVoted() {
        return mVoted;
    }

    @Override
    public String toString() {
        // Builds the text by repeated concatenation. Every field is followed by a comma, the last
        // one included, so a default instance ends with "voted=false,}".
        String str = "";
        str += "VoteMainInfo{";
        str += "voteId=" + mVoteId+",";
        str += "name=" + mName+",";
        str += "status=" + mStatus+",";
        str += "setting=" + mSetting+",";
        str += "isSharing=" + mIsSharing+",";
        str += "createTime=" + mCreateTime+",";
        str += "startTime=" + mStartTime+",";
        str += "endTime=" + mEndTime+",";
        str += "voted=" + mVoted+",";
        str += "}";
        return str;
    }
}
