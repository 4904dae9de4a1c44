/*
 * Holds a meeting member's name and id through setters only; MeetingSimpleMemberInfo keeps the
 * same pair with getters.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

/** A meeting member's id and name. */
public class MeetingMemberSimpleInfo {
    private String displayName;
    private int userId;

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
