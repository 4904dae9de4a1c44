/*
 * Holds the organizer's display name and account id, set through setters. It is serializable, as
 * the MeetingInfoDatum that holds it is.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

import java.io.Serializable;

/** The meeting's organizer. */
public class MeetingOrganizerInfo implements Serializable {
    private String displayName;
    private String subjectId;

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }
}
