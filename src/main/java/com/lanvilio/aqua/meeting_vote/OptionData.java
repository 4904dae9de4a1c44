/*
 * Describes one answer option of a vote question: its position, id and text, whether it is
 * selected, how many votes it got and its share of the votes. The count and the rate are stored
 * separately, so nothing here keeps them consistent with each other. Each setter returns this so
 * updates can chain.
 */
package com.lanvilio.aqua.meeting_vote;

import androidx.annotation.Keep;

/**
 * 选项数据
 */
@Keep
public final class OptionData {
    /**
    * 选项序号
    */
    @Keep
    private int mIndex;

    /**
    * 选项ID
    */
    @Keep
    private String mOptionId;

    /**
    * 选项内容
    */
    @Keep
    private String mText;

    /**
    * 此选项是否被选中
    */
    @Keep
    private boolean mSelected;

    /**
    * 此选项被票数
    */
    @Keep
    private int mVotedCount;

    /**
    * 此选项票数占比
    */
    @Keep
    private double mVoteRate;

    /**
     * Defaults are empty strings for the id and text rather than null, not selected, and zero for
     * both the count and the rate.
     */
    public OptionData() {
        mIndex = 0;
        mOptionId = "";
        mText = "";
        mSelected = false;
        mVotedCount = 0;
        mVoteRate = 0.0;
    }

    /**
     * Arguments follow the field order index, option id, text, selected, voted count, vote rate,
     * so the two strings or the two numbers can be swapped by mistake without a compile error.
     */
    @Keep
    public OptionData(int index, String option_id, String text, boolean selected, int voted_count, double vote_rate) {
        mIndex = index;
        mOptionId = option_id;
        mText = text;
        mSelected = selected;
        mVotedCount = voted_count;
        mVoteRate = vote_rate;
    }

    public int getIndex() {
        return mIndex;
    }

    public String getOptionId() {
        return mOptionId;
    }

    public boolean getSelected() {
        return mSelected;
    }

    public String getText() {
        return mText;
    }

    public double getVoteRate() {
        return mVoteRate;
    }

    public int getVotedCount() {
        return mVotedCount;
    }

    public OptionData setIndex(int index) {
        mIndex = index;
        return this;
    }

    public OptionData setOptionId(String option_id) {
        mOptionId = option_id;
        return this;
    }

    public OptionData setSelected(boolean selected) {
        mSelected = selected;
        return this;
    }

    public OptionData setText(String text) {
        mText = text;
        return this;
    }

    public OptionData setVoteRate(double vote_rate) {
        mVoteRate = vote_rate;
        return this;
    }

    public OptionData setVotedCount(int voted_count) {
        mVotedCount = voted_count;
        return this;
    }

    @Override
    public String toString() {
        return "OptionData{index=" + mIndex + ",optionId=" + mOptionId + ",text=" + mText + ",selected=" + mSelected + ",votedCount=" + mVotedCount + ",voteRate=" + mVoteRate + ",}";
    }
}
