package com.lanvilio.ylservice.call.impl.meeting.entity;

import java.io.Serializable;

/** A member that could not be removed from the meeting list, with the answer of the server. */
public class MeetingDeletedMember implements Serializable {
    private int userId;
    private int bizCode;
    private String message;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getBizCode() {
        return bizCode;
    }

    public void setBizCode(int bizCode) {
        this.bizCode = bizCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
