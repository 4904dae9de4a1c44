/*
 * Serializable vote entry for one answer option. It adds option and question ids, display text, an
 * index, a selection flag, two counts, a rate and a choice setting to the vote fields it inherits
 * from BaseVoteItemEntity. Every field is set and read only through plain accessors, with no
 * validation and no derived values.
 */
package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

public class AnswerStatisticsEntity extends BaseVoteItemEntity {

    private String optionId;
    private String questionId;
    private boolean isSelected;
    private int selectedCount;
    private String text;
    /**
     * Stored exactly as given; nothing here computes it from votedCount or selectedCount or limits
     * its range.
     */
    private double voteRate;
    private int index;
    private int votedCount;
    /**
     * Because the class is Serializable, a non-null choice setting is serialized along with it, so
     * ChoiceSettingEntity must implement Serializable too.
     */
    private ChoiceSettingEntity mChoiceSetting;

    public ChoiceSettingEntity getChoiceSetting() {
        return mChoiceSetting;
    }

    public int getIndex() {
        return index;
    }

    public String getOptionId() {
        return optionId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public String getText() {
        return text;
    }

    public double getVoteRate() {
        return voteRate;
    }

    public int getVotedCount() {
        return votedCount;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setChoiceSetting(ChoiceSettingEntity choiceSetting) {
        mChoiceSetting = choiceSetting;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setVoteRate(double voteRate) {
        this.voteRate = voteRate;
    }

    public void setVotedCount(int votedCount) {
        this.votedCount = votedCount;
    }

    @Override
    public String toString() {
        // Does not call super.toString(), so inherited fields such as voteId and name are left out
        // of this text; a null choice setting prints as "null".
        return "AnswerStatisticsEntity{" +
                ", questionId='" + questionId + '\'' +
                ", index=" + index +
                ", selectedCount=" + selectedCount +
                ", text='" + text + '\'' +
                ", voteRate=" + voteRate +
                ", optionId='" + optionId + '\'' +
                ", selected=" + isSelected +
                ", votedCount=" + votedCount +
                ", mChoiceSetting=" + mChoiceSetting +
                '}';
    }
}
