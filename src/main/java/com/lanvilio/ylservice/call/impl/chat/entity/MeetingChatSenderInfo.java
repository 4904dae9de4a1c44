package com.lanvilio.ylservice.call.impl.chat.entity;

/** Who sent a meeting chat message: the member's id in the meeting, account and name. */
public class MeetingChatSenderInfo {
    private int userId;
    private String subjectId = "";
    private String displayName = "";

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
