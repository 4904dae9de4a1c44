/*
 * Groups a meeting number, a CredentialInfo and a region into a mutable parameter object. Setters
 * replace one field and return this so calls chain. The CredentialInfo is held by reference, so
 * later changes to that object show through this one.
 */
package com.lanvilio.aqua.meeting;

import androidx.annotation.Keep;

import com.lanvilio.aqua.meeting.types.CredentialInfo;
@Keep
public final class RejoinParam {
    @Keep
    private String mMeetingNum;
    @Keep
    private CredentialInfo mCredentialInfo;
    @Keep
    private String mRegion;

    /**
     * Unlike the string fields, which start empty, the credential starts as a fresh
     * CredentialInfo, so a default instance never returns null from getCredentialInfo before a
     * setter runs.
     */
    public RejoinParam() {
        mMeetingNum = "";
        mCredentialInfo = new CredentialInfo();
        mRegion = "";
    }

    @Keep
    public RejoinParam(
        String meetingNum,
        CredentialInfo credentialInfo,
        String region
        ) {
        this.mMeetingNum = meetingNum;
        // Stores the passed credential reference itself, null included, without taking a copy.
        this.mCredentialInfo = credentialInfo;
        this.mRegion = region;
    }

    public CredentialInfo getCredentialInfo() {
        return mCredentialInfo;
    }
    public String getMeetingNum() {
        return mMeetingNum;
    }
    public String getRegion() {
        return mRegion;
    }
    public RejoinParam setCredentialInfo(CredentialInfo credentialInfo) {
        mCredentialInfo = credentialInfo;
        return this;
    }
    public RejoinParam setMeetingNum(String meetingNum) {
        mMeetingNum = meetingNum;
        return this;
    }
    public RejoinParam setRegion(String region) {
        mRegion = region;
        return this;
    }

    @Override
    public String toString() {
        // The credential part is rendered by CredentialInfo's own toString, or as null if null was
        // passed in.
        return "RejoinParam{" +
                "meetingNum=" + mMeetingNum +
                ",credentialInfo=" + mCredentialInfo +
                ",region=" + mRegion +
            ",}";
    }
}
