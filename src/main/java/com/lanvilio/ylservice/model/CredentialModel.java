/*
 * A mutable bean of three strings, each stored as given and null until set.
 */
package com.lanvilio.ylservice.model;

/** The credential that lets a user into a meeting number at a location. */
public class CredentialModel {
    private String meetingNumber;
    private String location;
    /**
     * The credential itself; the meeting number and location say where it applies.
     */
    private String credential;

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
}
