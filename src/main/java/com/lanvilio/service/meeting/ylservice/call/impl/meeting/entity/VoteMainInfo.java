/*
 * Describes one vote topic: id, title, status, settings, share flag, timestamps and whether the
 * current user has voted. It is Serializable and refers to VoteStatusEntity, an enum, and
 * VoteSettingEntity, which is also Serializable, so an instance serializes together with its
 * setting. Values are plain fields set and read without checks.
 */
package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

import java.io.Serializable;

/**
 * 话题主信息
 *
 */
public class VoteMainInfo implements Serializable {
    private String voteId;
    private String title;

    /**
     * Both references start null until set, so readers must handle a missing status or setting.
     */
    private VoteStatusEntity status;
    private VoteSettingEntity setting;
    private boolean sharing;

    //话题创建时间
    private long createTime;
    //开始时间
    private long startTime;
    /**
     * Stored as given, like createTime and startTime; no unit or ordering against them is enforced
     * here.
     */
    private long endTime;
    //是否参与，当前用户投票
    private boolean voted;

    public long getCreateTime() {
        return createTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public VoteSettingEntity getSetting() {
        return setting;
    }

    public long getStartTime() {
        return startTime;
    }

    public VoteStatusEntity getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getVoteId() {
        return voteId;
    }

    public boolean isSharing() {
        return sharing;
    }

    public boolean isVoted() {
        return voted;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setSetting(VoteSettingEntity setting) {
        this.setting = setting;
    }

    public void setSharing(boolean sharing) {
        this.sharing = sharing;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(VoteStatusEntity status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

    public void setVoted(boolean voted) {
        this.voted = voted;
    }

    @Override
    public String toString() {
        // Labels the sharing field as shared in its output, so logs show that name.
        return "VoteMainInfo{" +
                "voteId='" + voteId + '\'' +
                ", title='" + title + '\'' +
                ", status=" + status +
                ", setting=" + setting +
                ", shared=" + sharing +
                ", createTime=" + createTime +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", voted=" + voted +
                '}';
    }
}
