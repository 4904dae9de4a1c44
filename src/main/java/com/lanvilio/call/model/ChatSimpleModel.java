package com.lanvilio.call.model;

/** A meeting chat message in short, as a bubble carries it: who sent what, and whether only to us. */
public class ChatSimpleModel {
    private final String senderName;
    private final String content;
    private final int senderUserId;
    private final boolean isPrivate;
    private String subjectId;

    public ChatSimpleModel(String senderName, String content, int senderUserId, boolean isPrivate) {
        this.senderName = senderName;
        this.content = content;
        this.senderUserId = senderUserId;
        this.isPrivate = isPrivate;
    }

    /** The sender's account (subject) id. */
    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }
}
