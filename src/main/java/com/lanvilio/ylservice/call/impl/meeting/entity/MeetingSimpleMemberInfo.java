package com.lanvilio.ylservice.call.impl.meeting.entity;

import java.io.Serializable;

/** A meeting member in short: the user id and the name shown. */
public class MeetingSimpleMemberInfo implements Serializable {
    private int userId;
    private String displayName;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
