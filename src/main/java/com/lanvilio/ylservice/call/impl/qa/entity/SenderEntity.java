/*
 * Describes the sender of a question or an answer by an int user id, a string subject id, an
 * endpoint type and id, and a display name. Setters store values as given.
 */
package com.lanvilio.ylservice.call.impl.qa.entity;

import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingEndpointType;

/** Who sent a question or an answer. */
public class SenderEntity {
    /**
     * userId is an int and subjectId a String. These are two separate ids, and neither is derived
     * from the other here.
     */
    private int userId;
    private String subjectId;
    private MeetingEndpointType endpointType;
    private String endpointId;
    private String displayName;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setEndpointType(MeetingEndpointType endpointType) {
        this.endpointType = endpointType;
    }

    public void setEndpointId(String endpointId) {
        this.endpointId = endpointId;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Returns 0 until setUserId is called, since int fields default to 0.
     */
    public int getUserId() {
        return userId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public MeetingEndpointType getEndpointType() {
        return endpointType;
    }

    public String getDisplayName() {
        return displayName;
    }
}
