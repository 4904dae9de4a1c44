/*
 * A snapshot of one user's presence: subject ID, PresenceState and PresenceActivity codes, a
 * custom state text with its expiry, and a DeviceType code. Presence.getPresence and
 * getCurrentUserPresence return these, and PresenceObserver is given a new and an old one when the
 * current user's presence changes. A no-arg instance has empty strings, all codes 0 (Invalid) and
 * expiry 0.
 */
package com.lanvilio.aqua.presence;

import androidx.annotation.Keep;

/**
 * Presence数据
 */
@Keep
public final class PresenceData {
    /** 用户ID */
    @Keep
    private String mSubjectId;

    /** 用户状态 */
    @Keep
    @PresenceState
    private int mPresenceState;

    /** 用户活动 */
    @Keep
    @PresenceActivity
    private int mPresenceActivity;

    /** 自定义状态 */
    @Keep
    private String mCustomState;

    /** 自定义状态过期时间 */
    @Keep
    private long mExpireTime;

    /** 设备类型 */
    @Keep
    @DeviceType
    private int mDeviceType;

    public PresenceData() {
        this.mSubjectId = "";
        this.mPresenceState = 0;
        this.mPresenceActivity = 0;
        this.mCustomState = "";
        this.mExpireTime = 0;
        this.mDeviceType = 0;
    }

    /**
     * Arguments run subjectId, state, activity, customState, expireTime, deviceType; state and
     * activity are both ints, so swapping them compiles even though their tables differ, for
     * example Offline is 7 as a state but 8 as an activity.
     */
    @Keep
    public PresenceData(String subjectId, @PresenceState int presenceState, @PresenceActivity int presenceActivity
            , String customState, long expireTime, @DeviceType  int deviceType) {
        this.mSubjectId = subjectId;
        this.mPresenceState = presenceState;
        this.mPresenceActivity = presenceActivity;
        this.mCustomState = customState;
        this.mExpireTime = expireTime;
        this.mDeviceType = deviceType;
    }

    public String getCustomState() {
        return mCustomState;
    }

    @DeviceType
    public int getDeviceType() {
        return mDeviceType;
    }

    public long getExpireTime() {
        return mExpireTime;
    }

    @PresenceActivity
    public int getPresenceActivity() {
        return mPresenceActivity;
    }

    @PresenceState
    public int getPresenceState() {
        return mPresenceState;
    }

    public String getSubjectId() {
        return mSubjectId;
    }

    /**
     * The custom text is held apart from the state code; setting it does not change mPresenceState
     * to CustomState (6).
     */
    public PresenceData setCustomState(String customState) {
        this.mCustomState = customState;
        return this;
    }

    public PresenceData setDeviceType(@DeviceType int deviceType) {
        this.mDeviceType = deviceType;
        return this;
    }

    /**
     * Held as a long, while Presence.setUserCustomState takes its expire argument as an int.
     */
    public PresenceData setExpireTime(long expireTime) {
        this.mExpireTime = expireTime;
        return this;
    }

    public PresenceData setPresenceActivity(@PresenceActivity int presenceActivity) {
        this.mPresenceActivity = presenceActivity;
        return this;
    }

    public PresenceData setPresenceState(@PresenceState int presenceState) {
        this.mPresenceState = presenceState;
        return this;
    }

    public PresenceData setSubjectId(String subjectId) {
        this.mSubjectId = subjectId;
        return this;
    }

    @Override
    public String toString() {
        // Prints every code as its raw int, so Available shows as 1 in both the state and the
        // activity fields.
        return "PresenceData{" +
                "subjectId=" + mSubjectId +
                ",presenceState=" + mPresenceState +
                ",presenceActivity=" + mPresenceActivity +
                ",customState=" + mCustomState +
                ",expireTime=" + mExpireTime +
                ",deviceType=" + mDeviceType +
                ",}";
    }
}
