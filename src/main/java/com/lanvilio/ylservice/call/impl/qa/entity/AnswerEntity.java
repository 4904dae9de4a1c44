package com.lanvilio.ylservice.call.impl.qa.entity;

/** An answer and whether it was read. */
public class AnswerEntity {
    private AnswerDataEntity answerData;
    private boolean read;

    public void setAnswerData(AnswerDataEntity answerData) {
        this.answerData = answerData;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    /** The answer's text and sender. */
    public AnswerDataEntity getAnswer() {
        return answerData;
    }
}
