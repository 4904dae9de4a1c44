/*
 * Holds a participant's display name, subject id and member role, filled one at a time through the
 * setters; any field not set stays null.
 */
package com.lanvilio.ylservice.model;

import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMemberRole;

/** A participant named when the meeting is set up. */
public class MeetingParticipantModel {
    private String displayName;
    private String subjectId;
    private MeetingMemberRole role;

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setRole(MeetingMemberRole role) {
        this.role = role;
    }
}
