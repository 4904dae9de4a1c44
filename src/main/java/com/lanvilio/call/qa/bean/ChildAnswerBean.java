/*
 * Answer row placed under a question in the Q&A list. Every content getter reads through the
 * stored AnswerEntity when called, so it shows the entity's current values. The question id comes
 * from the parent GroupQuestionBean. Only the show-more flag is held by this row, and it can be
 * changed through setShowMore.
 */
package com.lanvilio.call.qa.bean;

import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingEndpointType;

import com.lanvilio.ylservice.call.impl.qa.entity.AnswerEntity;

public class ChildAnswerBean extends BaseQABean {
    private AnswerEntity mAnswerEntity;
    private GroupQuestionBean mParentQuestion;
    private boolean mIsShowMore;

    /**
     * Nothing is null-checked here; each getter dereferences the entity or the parent, so both
     * must be non-null before the row is read.
     */
    public ChildAnswerBean(GroupQuestionBean question, AnswerEntity answerEntity, boolean isShowMore) {
        mParentQuestion = question;
        mAnswerEntity = answerEntity;
        mIsShowMore = isShowMore;
    }

    public String getAnswerId() {
        return mAnswerEntity.getAnswer().getId();
    }

    public String getQuestionId() {
        return mParentQuestion.getQuestionId();
    }

    public String getContent() {
        return mAnswerEntity.getAnswer().getContent();
    }

    public String getDisplayName() {
        return mAnswerEntity.getAnswer().getSender().getDisplayName();
    }

    public long getTimestamp() {
        return mAnswerEntity.getAnswer().getTimestamp();
    }

    public boolean isPrivate() {
        return mAnswerEntity.getAnswer().isPrivate();
    }

    /**
     * Sender identity fields go through getSender(), the same path as the display name.
     */
    public String getSenderSubjectId() {
        return mAnswerEntity.getAnswer().getSender().getSubjectId();
    }

    public int getSenderUserId() {
        return mAnswerEntity.getAnswer().getSender().getUserId();
    }

    public MeetingEndpointType getSenderEndpointType() {
        return mAnswerEntity.getAnswer().getSender().getEndpointType();
    }

    public boolean isShowMore() {
        return mIsShowMore;
    }

    public void setShowMore(boolean showMore) {
        mIsShowMore = showMore;
    }

    /**
     * The view type is fixed for this row, and setViewType is ignored.
     */
    @Override
    public int getViewType() {
        return TYPE_CHILD_ANSWER;
    }

    @Override
    public void setViewType(int viewType) {
        // no need.
    }
}
