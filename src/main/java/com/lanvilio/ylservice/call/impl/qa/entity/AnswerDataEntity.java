/*
 * A mutable holder for one answer. The setters fill it field by field and the getters return the
 * values unchanged, with no checks. An unset string or sender reads as null, the private flag as
 * false and the timestamp as 0.
 */
package com.lanvilio.ylservice.call.impl.qa.entity;

/** The text of an answer and who sent it. */
public class AnswerDataEntity {
    private String answerId;
    private String content;
    private boolean isPrivate;
    private long timestamp;
    private SenderEntity sender;

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPrivate(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setSender(SenderEntity sender) {
        this.sender = sender;
    }

    /**
     * Returns answerId. The getter is named getId although the matching setter is setAnswerId.
     */
    public String getId() {
        return answerId;
    }

    public String getContent() {
        return content;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public SenderEntity getSender() {
        return sender;
    }
}
