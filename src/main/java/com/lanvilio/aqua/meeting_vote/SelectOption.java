/*
 * Names one question by id and lists the option ids chosen for it, and SubmitData gathers one of
 * these for each answered question.
 */
package com.lanvilio.aqua.meeting_vote;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * 选择的选项
 */
@Keep
public final class SelectOption {
    /**
    * 问题ID
    */
    @Keep
    private String mQuestionId;

    /**
    * 要选择的选项列表
    */
    @Keep
    private ArrayList<String> mOptions;

    /**
     * Starts with an empty question id and a fresh empty list, while the other constructor and
     * setOptions keep the caller's list itself rather than a copy.
     */
    public SelectOption() {
        mQuestionId = "";
        mOptions = new ArrayList<>();
    }

    @Keep
    public SelectOption(String question_id, ArrayList<String> options) {
        mQuestionId = question_id;
        mOptions = options;
    }

    public ArrayList<String> getOptions() {
        return mOptions;
    }

    public String getQuestionId() {
        return mQuestionId;
    }

    public SelectOption setOptions(ArrayList<String> options) {
        mOptions = options;
        return this;
    }

    public SelectOption setQuestionId(String question_id) {
        mQuestionId = question_id;
        return this;
    }

    @Override
    public String toString() {
        return "SelectOption{questionId=" + mQuestionId + ",options=" + mOptions + ",}";
    }
}
