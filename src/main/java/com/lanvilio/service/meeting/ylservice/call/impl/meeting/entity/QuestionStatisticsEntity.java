/*
 * Holds one question's vote statistics: its text, position, answer bounds, required and done
 * flags, a ChoiceSetting, and a list of per-answer statistics. Fields are filled one by one
 * through setters and read back through getters, with no checks between them.
 */
package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

import com.lanvilio.aqua.meeting_vote.ChoiceSetting;

import java.util.ArrayList;
import java.util.List;

/**
 * 每个问题的话题统计结果
 *
 */
public class QuestionStatisticsEntity extends BaseVoteItemEntity {
    private String questionId;
    private int index;
    private String text;
    private boolean isDone;
    /**
     * minCheck and maxCheck are stored exactly as set; nothing here relates them to each other or
     * to the number of answers.
     */
    private int minCheck;
    private int maxCheck;
    private boolean required;

    //问题类型
    private ChoiceSetting mChoiceSetting;
    //对应问题的答案统计
    private List<AnswerStatisticsEntity> mAnswerStatisticsList = new ArrayList<>();

    /**
     * Returns the stored list itself, so a caller that adds to it changes this entity; it is an
     * empty ArrayList until setAnswerStatisticsList replaces it.
     */
    public List<AnswerStatisticsEntity> getAnswerStatisticsList() {
        return mAnswerStatisticsList;
    }

    public ChoiceSetting getChoiceSetting() {
        return mChoiceSetting;
    }

    public int getIndex() {
        return index;
    }

    public int getMaxCheck() {
        return maxCheck;
    }

    public int getMinCheck() {
        return minCheck;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getText() {
        return text;
    }

    public boolean isDone() {
        return isDone;
    }

    public boolean isRequired() {
        return required;
    }

    /**
     * Keeps the caller's list reference rather than copying it; passing null makes
     * getAnswerStatisticsList return null.
     */
    public void setAnswerStatisticsList(List<AnswerStatisticsEntity> answerStatisticsList) {
        mAnswerStatisticsList = answerStatisticsList;
    }

    public void setChoiceSetting(ChoiceSetting choiceSetting) {
        mChoiceSetting = choiceSetting;
    }

    public void setDone(boolean done) {
        isDone = done;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMaxCheck(int maxCheck) {
        this.maxCheck = maxCheck;
    }

    public void setMinCheck(int minCheck) {
        this.minCheck = minCheck;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        // Leaves out isDone, so two entries that differ only in that flag print the same.
        return "QuestionStatisticsEntity{" +
                "questionId='" + questionId + '\'' +
                ", index=" + index +
                ", text='" + text + '\'' +
                ", minCheck=" + minCheck +
                ", maxCheck=" + maxCheck +
                ", required=" + required +
                ", mChoiceSetting=" + mChoiceSetting +
                ", mAnswerStatisticsList=" + mAnswerStatisticsList +
                '}';
    }
}
