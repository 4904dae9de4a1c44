/*
 * A member picked for a display, known only by its user id, which getUserId and getId both read
 * and setId replaces.
 */
package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

/**
 * A member chosen for a display (the "choose members" layout), named by its user id.
 */
public class MeetingMemberEntity {
    private int userId;

    public MeetingMemberEntity() {
    }

    public MeetingMemberEntity(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }

    public int getId() {
        return userId;
    }

    public void setId(int id) {
        userId = id;
    }

    /**
     * Two entities are equal exactly when their user ids match, and hashCode is the id itself, so
     * a set holds at most one entry per member.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof MeetingMemberEntity && ((MeetingMemberEntity) o).userId == userId;
    }

    @Override
    public int hashCode() {
        return userId;
    }

    @Override
    public String toString() {
        return "MeetingMemberEntity(userId=" + userId + ")";
    }
}
