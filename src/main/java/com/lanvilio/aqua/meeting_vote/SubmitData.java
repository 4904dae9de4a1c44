/*
 * Bundles a vote id with one SelectOption per answered question for submission. The list is held
 * by reference, so adding to the list returned by getSelectOptions() changes this object directly.
 * Setters return this so calls can chain.
 */
package com.lanvilio.aqua.meeting_vote;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * 提交的投票信息
 */
@Keep
public final class SubmitData {
    /**
    * 投票ID
    */
    @Keep
    private String mVoteId;

    /**
    * 选择的选项
    */
    @Keep
    private ArrayList<SelectOption> mSelectOptions;

    /**
     * The defaults are an empty vote id and an empty list that can be added to.
     */
    public SubmitData() {
        mVoteId = "";
        mSelectOptions = new ArrayList<>();
    }

    @Keep
    public SubmitData(String vote_id, ArrayList<SelectOption> select_options) {
        mVoteId = vote_id;
        mSelectOptions = select_options;
    }

    public ArrayList<SelectOption> getSelectOptions() {
        return mSelectOptions;
    }

    public String getVoteId() {
        return mVoteId;
    }

    public SubmitData setSelectOptions(ArrayList<SelectOption> select_options) {
        mSelectOptions = select_options;
        return this;
    }

    public SubmitData setVoteId(String vote_id) {
        mVoteId = vote_id;
        return this;
    }

    @Override
    public String toString() {
        return "SubmitData{voteId=" + mVoteId + ",selectOptions=" + mSelectOptions + ",}";
    }
}
