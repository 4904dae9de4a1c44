/*
 * Describes one question in a vote: its position index, id, text, choice settings, the total
 * number of votes across its options, and the list of options. The default constructor gives empty
 * strings, zero counts, a new ChoiceSetting and an empty options list. The full constructor and
 * the setters store what they are given, and each setter returns this for chaining.
 */
package com.lanvilio.aqua.meeting_vote;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class VoteQuestionInfo {
    @Keep
    private int mIndex;//问题索引
    @Keep
    private String mQuestionId;//问题id
    @Keep
    private String mText;//问题内容
    @Keep
    private ChoiceSetting mSetting;//问题设置
    /**
     * Set from outside and never recomputed from mOptions, so the two can disagree unless the
     * caller keeps them in step.
     */
    @Keep
    private int mTotalVotedCount;//已投票的所有选项总人数
    @Keep
    private ArrayList<OptionData> mOptions;//选项

    public VoteQuestionInfo() {
        mIndex = 0;
        mQuestionId = "";
        mText = "";
        mSetting = new ChoiceSetting();
        mTotalVotedCount = 0;
        // An empty list rather than null lets callers iterate getOptions on a default-built
        // instance straight away.
        mOptions = new ArrayList<OptionData>();
    }

    @Keep
    public VoteQuestionInfo(int index, String questionId, String text, ChoiceSetting setting, int totalVotedCount, ArrayList<OptionData> options) {
        mIndex = index;
        mQuestionId = questionId;
        mText = text;
        mSetting = setting;
        mTotalVotedCount = totalVotedCount;
        // The caller's list is kept as the same reference, not copied, so later changes made
        // through either reference show up in both places.
        mOptions = options;
    }

    public VoteQuestionInfo setIndex(int index) {
        mIndex = index;
        return this;
    }
    public int getIndex() {
        return mIndex;
    }

    public VoteQuestionInfo setQuestionId(String questionId) {
        mQuestionId = questionId;
        return this;
    }
    public String getQuestionId() {
        return mQuestionId;
    }

    public VoteQuestionInfo setText(String text) {
        mText = text;
        return this;
    }
    public String getText() {
        return mText;
    }

    public VoteQuestionInfo setSetting(ChoiceSetting setting) {
        mSetting = setting;
        return this;
    }
    public ChoiceSetting getSetting() {
        return mSetting;
    }

    public VoteQuestionInfo setTotalVotedCount(int totalVotedCount) {
        mTotalVotedCount = totalVotedCount;
        return this;
    }
    public int getTotalVotedCount() {
        return mTotalVotedCount;
    }

    public VoteQuestionInfo setOptions(ArrayList<OptionData> options) {
        mOptions = options;
        return this;
    }
    /**
     * Returns the internal list itself, so adding or removing items through it changes this
     * object.
     */
    public ArrayList<OptionData> getOptions() {
        return mOptions;
    }

    @Override
    public String toString() {
        String str = "";
        str += "VoteQuestionInfo{";
        str += "index=" + mIndex+",";
        str += "questionId=" + mQuestionId+",";
        str += "text=" + mText+",";
        str += "setting=" + mSetting+",";
        str += "totalVotedCount=" + mTotalVotedCount+",";
        // ArrayList.toString wraps the elements in brackets and calls each OptionData's own
        // toString.
        str += "options=" + mOptions+",";
        str += "}";
        return str;
    }
}
