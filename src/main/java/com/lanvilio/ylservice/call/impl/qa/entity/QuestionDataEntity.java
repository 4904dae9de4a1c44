/*
 * A mutable holder for one question's text, flags, time and sender. Each setter stores its
 * argument as given and each getter returns it, so unset fields read as null, false or 0.
 */
package com.lanvilio.ylservice.call.impl.qa.entity;

/** The text of a question and who asked it. */
public class QuestionDataEntity {
    private String questionId;
    private String content;
    private boolean anonymous;
    private boolean top;
    private long timestamp;
    private SenderEntity sender;

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Setting anonymous leaves the stored sender in place, so getSender still returns it. Whether
     * to hide the sender is left to whoever reads isAnonymous.
     */
    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setSender(SenderEntity sender) {
        this.sender = sender;
    }

    /**
     * Returns questionId. The getter is named getId although the matching setter is setQuestionId.
     */
    public String getId() {
        return questionId;
    }

    public String getContent() {
        return content;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public boolean isTop() {
        return top;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public SenderEntity getSender() {
        return sender;
    }
}
