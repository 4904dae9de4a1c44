/*
 * A mutable, Serializable bean of seven strings; each setter stores its argument as given, and
 * every field is null until set.
 */
package com.lanvilio.ylservice.model;

import java.io.Serializable;

/** An invitation into a meeting: who invites, to which meeting, and the credentials to join it. */
public class MeetingInviteModel implements Serializable {
    private String inviteName;
    private String title;
    private String meetingNumber;
    private String location;
    /**
     * The credential travels with the invitation alongside the meeting number and location it is
     * for.
     */
    private String credential;
    private String credentialQuery;
    /**
     * CancelMeetingInviteModel carries a field of the same name, together with the meeting number,
     * for an invitation that its sender took back.
     */
    private String inviteTransId;

    public String getInviteName() {
        return inviteName;
    }

    public void setInviteName(String inviteName) {
        this.inviteName = inviteName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMeetingNumber() {
        return meetingNumber;
    }

    public void setMeetingNumber(String meetingNumber) {
        this.meetingNumber = meetingNumber;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getCredential() {
        return credential;
    }

    public void setCredential(String credential) {
        this.credential = credential;
    }

    public String getCredentialQuery() {
        return credentialQuery;
    }

    public void setCredentialQuery(String credentialQuery) {
        this.credentialQuery = credentialQuery;
    }

    public String getInviteTransId() {
        return inviteTransId;
    }

    public void setInviteTransId(String inviteTransId) {
        this.inviteTransId = inviteTransId;
    }
}
