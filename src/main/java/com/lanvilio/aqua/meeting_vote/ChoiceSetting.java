/*
 * Holds the rules for answering one choice: its type code, the fewest and most options to pick
 * when several may be chosen, and whether an answer is required. Values are stored as given,
 * without range checks, and each setter returns this so calls can chain.
 */
package com.lanvilio.aqua.meeting_vote;

import androidx.annotation.Keep;

/**
 * 选择设置
 */
@Keep
public final class ChoiceSetting {
    /**
    * 选择类型
    */
    @Keep
    private int mType;

    /**
    * 如果 type 为多选，至少选择多少个
    */
    @Keep
    private int mChooseAtLeast;

    /**
    * 如果 type 为多选，至多选择多少个
    */
    @Keep
    private int mChooseAtMost;

    /**
    * 是否必选
    */
    @Keep
    private boolean mRequired;

    /**
     * Defaults to type 0, which is ChoiceType.Single, with both pick limits at -1 and an answer
     * required.
     */
    public ChoiceSetting() {
        mType = 0;
        mChooseAtLeast = -1;
        mChooseAtMost = -1;
        mRequired = true;
    }

    /**
     * The parameter order is type, least, most, required, so swapping the two int limits still
     * compiles without any warning.
     */
    @Keep
    public ChoiceSetting(int type, int choose_at_least, int choose_at_most, boolean required) {
        mType = type;
        mChooseAtLeast = choose_at_least;
        mChooseAtMost = choose_at_most;
        mRequired = required;
    }

    public int getChooseAtLeast() {
        return mChooseAtLeast;
    }

    public int getChooseAtMost() {
        return mChooseAtMost;
    }

    public boolean getRequired() {
        return mRequired;
    }

    public int getType() {
        return mType;
    }

    public ChoiceSetting setChooseAtLeast(int choose_at_least) {
        mChooseAtLeast = choose_at_least;
        return this;
    }

    public ChoiceSetting setChooseAtMost(int choose_at_most) {
        mChooseAtMost = choose_at_most;
        return this;
    }

    public ChoiceSetting setRequired(boolean required) {
        mRequired = required;
        return this;
    }

    public ChoiceSetting setType(int type) {
        mType = type;
        return this;
    }

    @Override
    public String toString() {
        return "ChoiceSetting{type=" + mType + ",chooseAtLeast=" + mChooseAtLeast + ",chooseAtMost=" + mChooseAtMost + ",required=" + mRequired + ",}";
    }
}
