/*
 * Serializable base for vote list entries, holding the fields they share: an id, a name, sharing
 * and voted flags, start, end and create times, question and voter totals, setting and status
 * entities, and two int type codes. AnswerStatisticsEntity extends it. All members are plain
 * accessors, and nothing validates or derives any value.
 */
package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

import java.io.Serializable;

public class BaseVoteItemEntity implements Serializable {

    /**
     * Three int codes 0, 1 and 2 are declared here, but nothing in this class compares itemType or
     * type against them.
     */
    public static final int QUESTION = 0;

    public static final int OPTION = 1;

    public static final int OPTION_STATISTICS = 2;

    private boolean isSharing;
    //name
    private String name;
    /**
     * When non-null, this entity is serialized along with the object, so VoteSettingEntity must be
     * Serializable; the same holds for mVoteStatusEntity.
     */
    private VoteSettingEntity mVoteSettingEntity;
    /**
     * Stored as a raw long. No unit is fixed here, and nothing checks that endTime is not before
     * startTime.
     */
    private long startTime;
    private long endTime;
    /**
     * Only set from outside; it is not counted from any list held here.
     */
    private int totalVotedCount;
    //总计多少个问题
    private int totalQuestionCount;
    private VoteStatusEntity mVoteStatusEntity;
    private boolean voted;
    //问卷Id
    private String voteId;

    private long createTime;

    /**
     * itemType and type are separate fields with separate accessors; setting one does not change
     * the other.
     */
    private int itemType;

    private int type;

    public long getCreateTime() {
        return createTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getItemType() {
        return itemType;
    }

    public String getName() {
        return name;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getTotalQuestionCount() {
        return totalQuestionCount;
    }

    public int getTotalVotedCount() {
        return totalVotedCount;
    }

    public int getType() {
        return type;
    }

    public String getVoteId() {
        return voteId;
    }

    public VoteSettingEntity getVoteSettingEntity() {
        return mVoteSettingEntity;
    }

    public VoteStatusEntity getVoteStatusEntity() {
        return mVoteStatusEntity;
    }

    public boolean isSharing() {
        return isSharing;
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

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSharing(boolean sharing) {
        isSharing = sharing;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTotalQuestionCount(int totalQuestionCount) {
        this.totalQuestionCount = totalQuestionCount;
    }

    public void setTotalVotedCount(int totalVotedCount) {
        this.totalVotedCount = totalVotedCount;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

    public void setVoteSettingEntity(VoteSettingEntity voteSettingEntity) {
        mVoteSettingEntity = voteSettingEntity;
    }

    public void setVoteStatusEntity(VoteStatusEntity voteStatusEntity) {
        mVoteStatusEntity = voteStatusEntity;
    }

    public void setVoted(boolean voted) {
        this.voted = voted;
    }

    @Override
    public String toString() {
        // The nested setting and status entities print through their own toString, or as "null"
        // when unset; a subclass that overrides this without calling super, such as
        // AnswerStatisticsEntity, drops all of these fields.
        return "BaseVoteItemEntity{" +
                "itemType=" + itemType +
                ", endTime=" + endTime +
                ", isSharing=" + isSharing +
                ", name='" + name + '\'' +
                ", mVoteSettingEntity=" + mVoteSettingEntity +
                ", startTime=" + startTime +
                ", mVoteStatusEntity=" + mVoteStatusEntity +
                ", totalVotedCount=" + totalVotedCount +
                ", totalQuestionCount=" + totalQuestionCount +
                ", voted=" + voted +
                ", voteId='" + voteId + '\'' +
                ", createTime=" + createTime +
                ", type=" + type +
                '}';
    }
}
