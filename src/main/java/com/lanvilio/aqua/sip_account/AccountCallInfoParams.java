/*
 * Groups six strings and one flag attached to an AccountCallInfo: appearance URI, call id, local
 * and remote tags, peer subject id, a seniority flag and the local number. Defaults are empty
 * strings and false, the seven-argument constructor sets all of them by position, and each setter
 * returns the same instance for chaining.
 */
package com.lanvilio.aqua.sip_account;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class AccountCallInfoParams {

    @Keep private String mAppearanceUri;

    @Keep private String mCallId;

    @Keep private String mLocalTag;

    @Keep private String mRemoteTag;

    @Keep private String mPeerSubjectId;

    /**
     * Independent of the peerIsSenior field in AccountCallInfo; neither class copies one value
     * into the other.
     */
    @Keep private boolean mPeerIsSenior;

    @Keep private String mLocalNumber;

    /**
     * AccountCallInfo's default constructor builds its nested params this way, so a fresh
     * AccountCallInfo has no null strings at any level.
     */
    public AccountCallInfoParams() {
        this.mAppearanceUri = "";
        this.mCallId = "";
        this.mLocalTag = "";
        this.mRemoteTag = "";
        this.mPeerSubjectId = "";
        this.mPeerIsSenior = false;
        this.mLocalNumber = "";
    }

    /**
     * Six of the seven parameters are strings, so passing callId and localTag in the wrong order,
     * for example, compiles without warning and stores each value in the other's field.
     */
    @Keep
    public AccountCallInfoParams(@NonNull String appearanceUri, @NonNull String callId, @NonNull String localTag, @NonNull String remoteTag, @NonNull String peerSubjectId, boolean peerIsSenior, @NonNull String localNumber) {
        this.mAppearanceUri = appearanceUri;
        this.mCallId = callId;
        this.mLocalTag = localTag;
        this.mRemoteTag = remoteTag;
        this.mPeerSubjectId = peerSubjectId;
        this.mPeerIsSenior = peerIsSenior;
        this.mLocalNumber = localNumber;
    }

    public String getAppearanceUri() {
        return mAppearanceUri;
    }

    public String getCallId() {
        return mCallId;
    }

    public String getLocalNumber() {
        return mLocalNumber;
    }

    public String getLocalTag() {
        return mLocalTag;
    }

    public boolean getPeerIsSenior() {
        return mPeerIsSenior;
    }

    public String getPeerSubjectId() {
        return mPeerSubjectId;
    }

    public String getRemoteTag() {
        return mRemoteTag;
    }

    public AccountCallInfoParams setAppearanceUri(@NonNull String appearanceUri) {
        this.mAppearanceUri = appearanceUri;
        return this;
    }

    public AccountCallInfoParams setCallId(@NonNull String callId) {
        this.mCallId = callId;
        return this;
    }

    public AccountCallInfoParams setLocalNumber(@NonNull String localNumber) {
        this.mLocalNumber = localNumber;
        return this;
    }

    public AccountCallInfoParams setLocalTag(@NonNull String localTag) {
        this.mLocalTag = localTag;
        return this;
    }

    public AccountCallInfoParams setPeerIsSenior(boolean peerIsSenior) {
        this.mPeerIsSenior = peerIsSenior;
        return this;
    }

    public AccountCallInfoParams setPeerSubjectId(@NonNull String peerSubjectId) {
        this.mPeerSubjectId = peerSubjectId;
        return this;
    }

    public AccountCallInfoParams setRemoteTag(@NonNull String remoteTag) {
        this.mRemoteTag = remoteTag;
        return this;
    }

    /**
     * A default instance prints
     * AccountCallInfoParams{appearanceUri=,callId=,localTag=,remoteTag=,peerSubjectId=,peerIsSenior=false,localNumber=,},
     * following field declaration order rather than the alphabetical order of the getters.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AccountCallInfoParams{");
        sb.append("appearanceUri=").append(mAppearanceUri).append(",");
        sb.append("callId=").append(mCallId).append(",");
        sb.append("localTag=").append(mLocalTag).append(",");
        sb.append("remoteTag=").append(mRemoteTag).append(",");
        sb.append("peerSubjectId=").append(mPeerSubjectId).append(",");
        sb.append("peerIsSenior=").append(mPeerIsSenior).append(",");
        sb.append("localNumber=").append(mLocalNumber).append(",");
        sb.append("}");
        return sb.toString();
    }
}
