/*
 * Holds a meeting number, credential, location, meeting profile and multi-active region. The
 * strings start empty, while the profile starts at -1 rather than 0. Getters return the fields as
 * stored, and setters replace one field and return this.
 */
package com.lanvilio.aqua.meeting;

import androidx.annotation.Keep;

@Keep
public final class CredentialInfo {

    public CredentialInfo() {
        super();
    }

    @Keep
    public CredentialInfo(String meetingNumber, String credential, String location, int meetingProfile, String multiActiveRegion) {
        mMeetingNumber = meetingNumber;
        mCredential = credential;
        mLocation = location;
        mMeetingProfile = meetingProfile;
        mMultiActiveRegion = multiActiveRegion;
    }

    public String getCredential() {
        return mCredential;
    }

    public String getLocation() {
        return mLocation;
    }

    public String getMeetingNumber() {
        return mMeetingNumber;
    }

    public int getMeetingProfile() {
        return mMeetingProfile;
    }

    public String getMultiActiveRegion() {
        return mMultiActiveRegion;
    }

    public CredentialInfo setCredential(String aCredential) {
        mCredential = aCredential;
        return this;
    }

    public CredentialInfo setLocation(String aLocation) {
        mLocation = aLocation;
        return this;
    }

    public CredentialInfo setMeetingNumber(String aMeetingNumber) {
        mMeetingNumber = aMeetingNumber;
        return this;
    }

    /**
     * Accepts any int, including -1, which puts the profile back to its starting value.
     */
    public CredentialInfo setMeetingProfile(int aMeetingProfile) {
        mMeetingProfile = aMeetingProfile;
        return this;
    }

    public CredentialInfo setMultiActiveRegion(String aMultiActiveRegion) {
        mMultiActiveRegion = aMultiActiveRegion;
        return this;
    }

    @Override
    public String toString() {
        // A new object prints as
        // CredentialInfo{meetingNumber=,credential=,location=,meetingProfile=-1,multiActiveRegion=,}.
        StringBuilder bld = new StringBuilder();
        bld.append("CredentialInfo{");
        bld.append("meetingNumber=");
        bld.append(mMeetingNumber);
        bld.append(",");
        bld.append("credential=");
        bld.append(mCredential);
        bld.append(",");
        bld.append("location=");
        bld.append(mLocation);
        bld.append(",");
        bld.append("meetingProfile=");
        bld.append(mMeetingProfile);
        bld.append(",");
        bld.append("multiActiveRegion=");
        bld.append(mMultiActiveRegion);
        bld.append(",");
        bld.append("}");
        return bld.toString();
    }

    @Keep
    private String mMeetingNumber = "";
    @Keep
    private String mCredential = "";
    @Keep
    private String mLocation = "";
    /**
     * -1 remains after the no-argument constructor until setMeetingProfile or the full constructor
     * replaces it.
     */
    @Keep
    private int mMeetingProfile = -1;
    @Keep
    private String mMultiActiveRegion = "";

}
