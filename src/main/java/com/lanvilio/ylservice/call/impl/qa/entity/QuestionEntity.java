/*
 * Wraps a QuestionDataEntity with the question's state flags and answer count. The setters fill it
 * and the getters return the values with no checks. Each flag is set on its own, and nothing here
 * ties answered, closed or deleted to one another or to answerNum.
 */
package com.lanvilio.ylservice.call.impl.qa.entity;

/** A question and its state: answered, closed, deleted, answers, pinned time. */
public class QuestionEntity {
    private QuestionDataEntity questionData;
    private boolean answered;
    private boolean closed;
    private boolean deleted;
    private int answerNum;
    private long topTimestamp;

    public void setQuestionData(QuestionDataEntity questionData) {
        this.questionData = questionData;
    }

    public void setAnswered(boolean answered) {
        this.answered = answered;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    /**
     * answerNum is whatever the caller sets. It is not counted from any answers, since this class
     * holds none, and it reads 0 until set.
     */
    public void setAnswerNum(int answerNum) {
        this.answerNum = answerNum;
    }

    public void setTopTimestamp(long topTimestamp) {
        this.topTimestamp = topTimestamp;
    }

    /** The question's text and sender. */
    public QuestionDataEntity getQuestion() {
        // Returns the object passed to setQuestionData, or null if that setter has not been
        // called.
        return questionData;
    }

    public boolean isAnswered() {
        return answered;
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public int getAnswerNum() {
        return answerNum;
    }
}
