/*
 * Expand or collapse button row for one question. The answer count and id are read from the parent
 * question on each call, and the expanded flag is the only state the row holds itself.
 */
package com.lanvilio.call.qa.bean;

public class ExpandBtnBean extends BaseQABean {
    private boolean mIsExpand;
    private GroupQuestionBean mParentQuestion;

    public ExpandBtnBean(GroupQuestionBean question, boolean isExpand) {
        mParentQuestion = question;
        mIsExpand = isExpand;
    }

    /**
     * Reads the parent's answer number on each call, so the label follows updates to the question.
     */
    public int getAnswerCount() {
        return mParentQuestion.getAnswerNum();
    }

    public String getQuestionId() {
        return mParentQuestion.getQuestionId();
    }

    public boolean isExpand() {
        return mIsExpand;
    }

    public void setExpand(boolean expand) {
        mIsExpand = expand;
    }

    @Override
    public int getViewType() {
        return TYPE_EXPAND_BTN;
    }

    @Override
    public void setViewType(int viewType) {
        // no need.
    }
}
