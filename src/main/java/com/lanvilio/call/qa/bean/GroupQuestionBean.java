/*
 * Question row in the Q&A list that wraps a QuestionEntity. Content, sender, flags and answer
 * count are read through the entity on each call. The row keeps only its show-more flag and
 * whether pinning may show. ChildAnswerBean and ExpandBtnBean read their question id, and the
 * answer count, from this row.
 */
package com.lanvilio.call.qa.bean;

import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingEndpointType;

import com.lanvilio.ylservice.call.impl.qa.entity.QuestionEntity;

public class GroupQuestionBean extends BaseQABean {
    private QuestionEntity mQuestionEntity;
    private boolean mIsShowMore;
    private boolean mIsEnableShowTop;

    /**
     * enableShowTop is fixed at construction and has no setter.
     */
    public GroupQuestionBean(QuestionEntity questionEntity, boolean isShowMore, boolean enableShowTop) {
        mQuestionEntity = questionEntity;
        mIsShowMore = isShowMore;
        mIsEnableShowTop = enableShowTop;
    }

    /**
     * Defaults enableShowTop to true, so rows built this way show the question's pinned state.
     */
    public GroupQuestionBean(QuestionEntity questionEntity, boolean isShowMore) {
        this(questionEntity, isShowMore, true);
    }
    /**
     * A pinned question reports true only when pinning is enabled for this row. With enableShowTop
     * false, a pinned question reports false here.
     */
    public boolean isShowTop() {
        if (mIsEnableShowTop) {
            return mQuestionEntity.getQuestion().isTop();
        } else {
            return false;
        }
    }

    public boolean isDeleted() {
        return mQuestionEntity.isDeleted();
    }

    public boolean isClosed() {
        return mQuestionEntity.isClosed();
    }

    public boolean isAnswered() {
        return mQuestionEntity.isAnswered();
    }

    public String getQuestionId() {
        return mQuestionEntity.getQuestion().getId();
    }

    /**
     * Comes from the entity's count, not from the answer rows present in the list.
     */
    public int getAnswerNum() {
        return mQuestionEntity.getAnswerNum();
    }

    public String getContent() {
        return mQuestionEntity.getQuestion().getContent();
    }

    public String getDisplayName() {
        return mQuestionEntity.getQuestion().getSender().getDisplayName();
    }

    public long getTimestamp() {
        return mQuestionEntity.getQuestion().getTimestamp();
    }

    public boolean isAnonymous() {
        return mQuestionEntity.getQuestion().isAnonymous();
    }

    public String getSenderSubjectId() {
        return mQuestionEntity.getQuestion().getSender().getSubjectId();
    }

    public int getSenderUserId() {
        return mQuestionEntity.getQuestion().getSender().getUserId();
    }

    public MeetingEndpointType getSenderEndpointType() {
        return mQuestionEntity.getQuestion().getSender().getEndpointType();
    }

    public boolean isShowMore() {
        return mIsShowMore;
    }

    public void setShowMore(boolean showMore) {
        mIsShowMore = showMore;
    }

    @Override
    public int getViewType() {
        return TYPE_GROUP_QUESTION;
    }

    @Override
    public void setViewType(int viewType) {
        // no need.
    }
}
