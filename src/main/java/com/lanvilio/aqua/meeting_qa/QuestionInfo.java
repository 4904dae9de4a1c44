/*
 * Wraps one question's data with its status: answered, closed and deleted flags, an answer count
 * and a top timestamp. The constructor and the chainable setters set each value on its own, so
 * nothing keeps the answered flag in step with the count; isAnswered false with answerNum 3, for
 * example, is accepted. Getters return the stored references directly.
 */
package com.lanvilio.aqua.meeting_qa;

import androidx.annotation.Keep;

import com.lanvilio.aqua.meetingqa.types.QuestionData;
@Keep
public final class QuestionInfo {
    /**
     * Defaults describe an open, unanswered, undeleted question with zero answers and top
     * timestamp 0, and give the question data a fresh object rather than null.
     */
    public QuestionInfo() {
        mQuestionData = new QuestionData();
        mIsAnswered = false;
        mIsClosed = false;
        mIsDeleted = false;
        mAnswerNum = 0;
        mTopTimestamp = 0L;
    }

    @Keep
    public QuestionInfo(QuestionData questionData, boolean isAnswered, boolean isClosed, boolean isDeleted, int answerNum, long topTimestamp) {
        this.mQuestionData = questionData;
        this.mIsAnswered = isAnswered;
        this.mIsClosed = isClosed;
        this.mIsDeleted = isDeleted;
        this.mAnswerNum = answerNum;
        this.mTopTimestamp = topTimestamp;
    }

    @Keep
    private QuestionData mQuestionData;
    @Keep
    private boolean mIsAnswered;
    @Keep
    private boolean mIsClosed;
    @Keep
    private boolean mIsDeleted;
    /**
     * Has no range check, so negative counts are stored as given.
     */
    @Keep
    private int mAnswerNum;
    @Keep
    private long mTopTimestamp;


    public int getAnswerNum () {
        return mAnswerNum;
    }


    public boolean getIsAnswered () {
        return mIsAnswered;
    }


    public boolean getIsClosed () {
        return mIsClosed;
    }


    public boolean getIsDeleted () {
        return mIsDeleted;
    }


    public QuestionData getQuestionData () {
        return mQuestionData;
    }


    public long getTopTimestamp () {
        return mTopTimestamp;
    }


    public QuestionInfo setAnswerNum (int answerNum) {
        this.mAnswerNum = answerNum;
        return this;
    }


    public QuestionInfo setIsAnswered (boolean isAnswered) {
        this.mIsAnswered = isAnswered;
        return this;
    }


    public QuestionInfo setIsClosed (boolean isClosed) {
        this.mIsClosed = isClosed;
        return this;
    }


    public QuestionInfo setIsDeleted (boolean isDeleted) {
        this.mIsDeleted = isDeleted;
        return this;
    }


    public QuestionInfo setQuestionData (QuestionData questionData) {
        this.mQuestionData = questionData;
        return this;
    }


    public QuestionInfo setTopTimestamp (long topTimestamp) {
        this.mTopTimestamp = topTimestamp;
        return this;
    }


    /**
     * Prints the nested question data through its own toString, for example
     * QuestionInfo{questionData=QuestionData{...},isAnswered=true,isClosed=false,isDeleted=false,answerNum=2,topTimestamp=0,}.
     */
    @Override
    public String toString() {
        return "QuestionInfo" + "{" + "questionData=" + this.mQuestionData + "," + "isAnswered=" + this.mIsAnswered + "," + "isClosed=" + this.mIsClosed + "," + "isDeleted=" + this.mIsDeleted + "," + "answerNum=" + this.mAnswerNum + "," + "topTimestamp=" + this.mTopTimestamp + "," + "}";
    }
}
