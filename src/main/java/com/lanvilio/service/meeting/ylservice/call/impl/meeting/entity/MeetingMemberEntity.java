package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

/**
 * A member chosen for a display (the "choose members" layout), named by its user id.
 */
public class MeetingMemberEntity {
    private final int userId;

    public MeetingMemberEntity(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }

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
