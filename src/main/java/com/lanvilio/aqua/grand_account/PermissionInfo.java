/*
 * Holds five boolean permission and feature flags in one mutable object. A caller either takes the
 * field defaults from the no-argument constructor or passes all five flags to the full
 * constructor. The chainable setters then change one flag at a time, and toString renders every
 * flag as name=value text.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

@Keep
public final class PermissionInfo {
    @Keep
    private boolean mEnableMeetingNow = false;
    /**
     * This is the only flag that defaults to true. Every other flag starts false, so an object
     * from the no-argument constructor reports appointments enabled and nothing else.
     */
    @Keep
    private boolean mEnableMeetingAppointment = true;
    @Keep
    private boolean mMeetingFusionCloudSupport = false;
    @Keep
    private boolean mUcFusionCloudSupport = false;
    @Keep
    private boolean mFusionCloudSuggestClose = false;

    public PermissionInfo() {
    }

    @Keep
    public PermissionInfo(
            boolean enableMeetingNow,
            boolean enableMeetingAppointment,
            boolean meetingFusionCloudSupport,
            boolean ucFusionCloudSupport,
            boolean fusionCloudSuggestClose
    ) {
        mEnableMeetingNow = enableMeetingNow;
        mEnableMeetingAppointment = enableMeetingAppointment;
        mMeetingFusionCloudSupport = meetingFusionCloudSupport;
        mUcFusionCloudSupport = ucFusionCloudSupport;
        mFusionCloudSuggestClose = fusionCloudSuggestClose;
    }

    public boolean getEnableMeetingAppointment() {
        return mEnableMeetingAppointment;
    }

    public boolean getEnableMeetingNow() {
        return mEnableMeetingNow;
    }

    public boolean getFusionCloudSuggestClose() {
        return mFusionCloudSuggestClose;
    }

    public boolean getMeetingFusionCloudSupport() {
        return mMeetingFusionCloudSupport;
    }

    public boolean getUcFusionCloudSupport() {
        return mUcFusionCloudSupport;
    }

    /**
     * Each setter writes one flag and returns this, so calls chain. For example, new
     * PermissionInfo().setEnableMeetingNow(true).setUcFusionCloudSupport(true) yields now=true,
     * appointment=true and the other three false.
     */
    public PermissionInfo setEnableMeetingAppointment(boolean enableMeetingAppointment) {
        this.mEnableMeetingAppointment = enableMeetingAppointment;
        return this;
    }

    public PermissionInfo setEnableMeetingNow(boolean enableMeetingNow) {
        this.mEnableMeetingNow = enableMeetingNow;
        return this;
    }

    public PermissionInfo setFusionCloudSuggestClose(boolean fusionCloudSuggestClose) {
        this.mFusionCloudSuggestClose = fusionCloudSuggestClose;
        return this;
    }

    public PermissionInfo setMeetingFusionCloudSupport(boolean meetingFusionCloudSupport) {
        this.mMeetingFusionCloudSupport = meetingFusionCloudSupport;
        return this;
    }

    public PermissionInfo setUcFusionCloudSupport(boolean ucFusionCloudSupport) {
        this.mUcFusionCloudSupport = ucFusionCloudSupport;
        return this;
    }

    /**
     * Lists the flags in declaration order, each followed by a comma, including the last. Defaults
     * print as
     * PermissionInfo{enableMeetingNow=false,enableMeetingAppointment=true,...,fusionCloudSuggestClose=false,}.
     */
    @Override public String toString() {
        return "PermissionInfo{"
                + "enableMeetingNow=" + mEnableMeetingNow + ","
                + "enableMeetingAppointment=" + mEnableMeetingAppointment + ","
                + "meetingFusionCloudSupport=" + mMeetingFusionCloudSupport + ","
                + "ucFusionCloudSupport=" + mUcFusionCloudSupport + ","
                + "fusionCloudSuggestClose=" + mFusionCloudSuggestClose + ","
                + "}";
    }
}
