/*
 * Mutable value object holding the seven string fields of one invitation message, which
 * CtiHubObserver.onJoinMeeting receives. The no-argument constructor fills every field with an
 * empty string. The @Keep constructor takes all seven values in field order and stores them as
 * given, nulls included. Each setter returns the same instance, so calls chain, as in new
 * InviteUserMessage().setTitle(t).setLocation(l).
 */
package com.lanvilio.aqua.cti_hub;

import androidx.annotation.Keep;

@Keep
public final class InviteUserMessage {
    @Keep private String mMeetingNumber;
    @Keep private String mCredential;
    @Keep private String mLocation;
    @Keep private String mTitle;
    @Keep private String mInviterName;
    @Keep private String mInviteTransId;
    @Keep private String mCredentialQuery;

    /**
     * Empty-string defaults mean any getter whose field was never set afterward returns "" rather
     * than null.
     */
    public InviteUserMessage() {
                mMeetingNumber = "";
                mCredential = "";
                mLocation = "";
                mTitle = "";
                mInviterName = "";
                mInviteTransId = "";
                mCredentialQuery = "";
    }

    /**
     * The argument order must match the field order. Nothing is checked, so a null passed here
     * comes back from the matching getter and prints as "null" in toString.
     */
    @Keep
    public InviteUserMessage(String meetingNumber, String credential, String location, String title, String inviterName, String inviteTransId, String credentialQuery) {
        mMeetingNumber = meetingNumber;
        mCredential = credential;
        mLocation = location;
        mTitle = title;
        mInviterName = inviterName;
        mInviteTransId = inviteTransId;
        mCredentialQuery = credentialQuery;
    }

    public String getCredential() {
        return this.mCredential;
    }

    public String getCredentialQuery() {
        return this.mCredentialQuery;
    }

    public String getInviteTransId() {
        return this.mInviteTransId;
    }

    public String getInviterName() {
        return this.mInviterName;
    }

    public String getLocation() {
        return this.mLocation;
    }

    public String getMeetingNumber() {
        return this.mMeetingNumber;
    }

    public String getTitle() {
        return this.mTitle;
    }

    /**
     * Setters change this instance in place and return it, so every reference to a shared message
     * sees the change.
     */
    public InviteUserMessage setCredential(String credential) {
        this.mCredential = credential;
        return this;
    }

    public InviteUserMessage setCredentialQuery(String credentialQuery) {
        this.mCredentialQuery = credentialQuery;
        return this;
    }

    public InviteUserMessage setInviteTransId(String inviteTransId) {
        this.mInviteTransId = inviteTransId;
        return this;
    }

    public InviteUserMessage setInviterName(String inviterName) {
        this.mInviterName = inviterName;
        return this;
    }

    public InviteUserMessage setLocation(String location) {
        this.mLocation = location;
        return this;
    }

    public InviteUserMessage setMeetingNumber(String meetingNumber) {
        this.mMeetingNumber = meetingNumber;
        return this;
    }

    public InviteUserMessage setTitle(String title) {
        this.mTitle = title;
        return this;
    }

                /**
                 * Overrides Object.toString, writing each field as name=value in declaration order
                 * with a trailing comma before the brace. For example, a default instance prints
                 * InviteUserMessage{meetingNumber=,credential=,location=,title=,inviterName=,inviteTransId=,credentialQuery=,}.
                 */
                public String toString() {
                return "InviteUserMessage{meetingNumber=" + mMeetingNumber + ",credential=" + mCredential + ",location=" + mLocation + ",title=" + mTitle + ",inviterName=" + mInviterName + ",inviteTransId=" + mInviteTransId + ",credentialQuery=" + mCredentialQuery + ",}";
                }
}
