/*
 * Carries per-session video settings: meeting identifiers, the user id, bandwidth and resolution
 * ceilings for the main and smooth-share streams, UHD and 4K switches, nested subscribe and SVC
 * visual configs, a join time and two int codes. It is filled either field by field on a default
 * instance, through setters that return this, or all at once through the @Keep sixteen-argument
 * constructor. Getters hand back the stored references directly. Nothing here checks ranges or
 * consistency between fields, such as width against height or the smooth-share limits against the
 * main limits.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

@Keep
public final class VideoSessionInfo {
    /**
     * Kept separate from mMeetingNumber; both are strings, and both default to empty rather than
     * null.
     */
    @Keep private String mMeetingId;
    @Keep private int mUserId;
    @Keep private int mMaxBandwidth;
    @Keep private int mMaxWidth;
    @Keep private int mMaxHeight;
    /**
     * The smooth-share size limits are held apart from mMaxWidth and mMaxHeight, so changing the
     * main limits leaves these untouched.
     */
    @Keep private int mMaxSmoothShareWidth;
    @Keep private int mMaxSmoothShareHeight;
    @Keep private boolean mEnableHdSmoothShare; // Enable HD Smooth Share
    /**
     * This class assigns no meaning to the values of this int; it defaults to 0.
     */
    @Keep private int mUhdEncodeStrategy;
    @Keep private boolean mMainStream4kEnable; // enable sending 4K in main stream
    /**
     * The nested config objects are references shared with whoever passed them in. The default
     * constructor creates fresh instances, so these getters return non-null until a setter stores
     * null.
     */
    @Keep private SubscribeConfig mSubscribeConfig;
    @Keep private String mMeetingNumber;
    /**
     * Held as a long, unlike the other numeric fields, so values beyond the int range fit; it
     * stays 0 until set.
     */
    @Keep private long mJoinTime;
    @Keep private SvcVisualConfig mSvcVisualConfig;
    @Keep private int mSecretLevel;
    @Keep private int mClientUsageType;

    /**
     * Strings start empty and the two nested configs start as new objects, so getters and toString
     * on a fresh instance see no nulls.
     */
    public VideoSessionInfo() {
        this.mMeetingId = "";
        this.mUserId = 0;
        this.mMaxBandwidth = 0;
        this.mMaxWidth = 0;
        this.mMaxHeight = 0;
        this.mMaxSmoothShareWidth = 0;
        this.mMaxSmoothShareHeight = 0;
        this.mEnableHdSmoothShare = false;
        this.mUhdEncodeStrategy = 0;
        this.mMainStream4kEnable = false;
        this.mSubscribeConfig = new SubscribeConfig();
        this.mMeetingNumber = "";
        this.mJoinTime = 0;
        this.mSvcVisualConfig = new SvcVisualConfig();
        this.mSecretLevel = 0;
        this.mClientUsageType = 0;
    }

    /**
     * Assigns the sixteen arguments in order, with no null checks or copies. Several neighbouring
     * parameters share a type (maxWidth and maxHeight, the two smooth-share sizes), so a swapped
     * argument still compiles.
     */
    @Keep
    public VideoSessionInfo(
            String meetingId,
            int userId,
            int maxBandwidth,
            int maxWidth,
            int maxHeight,
            int maxSmoothShareWidth,
            int maxSmoothShareHeight,
            boolean enableHdSmoothShare,
            int uhdEncodeStrategy,
            boolean mainStream4kEnable,
            SubscribeConfig subscribeConfig,
            String meetingNumber,
            long joinTime,
            SvcVisualConfig svcVisualConfig,
            int secretLevel,
            int clientUsageType) {
        this.mMeetingId = meetingId;
        this.mUserId = userId;
        this.mMaxBandwidth = maxBandwidth;
        this.mMaxWidth = maxWidth;
        this.mMaxHeight = maxHeight;
        this.mMaxSmoothShareWidth = maxSmoothShareWidth;
        this.mMaxSmoothShareHeight = maxSmoothShareHeight;
        this.mEnableHdSmoothShare = enableHdSmoothShare;
        this.mUhdEncodeStrategy = uhdEncodeStrategy;
        this.mMainStream4kEnable = mainStream4kEnable;
        this.mSubscribeConfig = subscribeConfig;
        this.mMeetingNumber = meetingNumber;
        this.mJoinTime = joinTime;
        this.mSvcVisualConfig = svcVisualConfig;
        this.mSecretLevel = secretLevel;
        this.mClientUsageType = clientUsageType;
    }

    public int getClientUsageType() {
        return mClientUsageType;
    }

    public boolean getEnableHdSmoothShare() {
        return mEnableHdSmoothShare;
    }

    public long getJoinTime() {
        return mJoinTime;
    }

    public boolean getMainStream4kEnable() {
        return mMainStream4kEnable;
    }

    public int getMaxBandwidth() {
        return mMaxBandwidth;
    }

    public int getMaxHeight() {
        return mMaxHeight;
    }

    public int getMaxSmoothShareHeight() {
        return mMaxSmoothShareHeight;
    }

    public int getMaxSmoothShareWidth() {
        return mMaxSmoothShareWidth;
    }

    public int getMaxWidth() {
        return mMaxWidth;
    }

    public String getMeetingId() {
        return mMeetingId;
    }

    public String getMeetingNumber() {
        return mMeetingNumber;
    }

    public int getSecretLevel() {
        return mSecretLevel;
    }

    /**
     * Returns the stored object itself, so edits made through it change this session's config.
     */
    public SubscribeConfig getSubscribeConfig() {
        return mSubscribeConfig;
    }

    public SvcVisualConfig getSvcVisualConfig() {
        return mSvcVisualConfig;
    }

    public int getUhdEncodeStrategy() {
        return mUhdEncodeStrategy;
    }

    public int getUserId() {
        return mUserId;
    }

    public VideoSessionInfo setClientUsageType(int clientUsageType) {
        this.mClientUsageType = clientUsageType;
        return this;
    }

    public VideoSessionInfo setEnableHdSmoothShare(boolean enableHdSmoothShare) {
        this.mEnableHdSmoothShare = enableHdSmoothShare;
        return this;
    }

    public VideoSessionInfo setJoinTime(long joinTime) {
        this.mJoinTime = joinTime;
        return this;
    }

    public VideoSessionInfo setMainStream4kEnable(boolean mainStream4kEnable) {
        this.mMainStream4kEnable = mainStream4kEnable;
        return this;
    }

    public VideoSessionInfo setMaxBandwidth(int maxBandwidth) {
        this.mMaxBandwidth = maxBandwidth;
        return this;
    }

    public VideoSessionInfo setMaxHeight(int maxHeight) {
        this.mMaxHeight = maxHeight;
        return this;
    }

    public VideoSessionInfo setMaxSmoothShareHeight(int maxSmoothShareHeight) {
        this.mMaxSmoothShareHeight = maxSmoothShareHeight;
        return this;
    }

    public VideoSessionInfo setMaxSmoothShareWidth(int maxSmoothShareWidth) {
        this.mMaxSmoothShareWidth = maxSmoothShareWidth;
        return this;
    }

    public VideoSessionInfo setMaxWidth(int maxWidth) {
        this.mMaxWidth = maxWidth;
        return this;
    }

    public VideoSessionInfo setMeetingId(String meetingId) {
        this.mMeetingId = meetingId;
        return this;
    }

    public VideoSessionInfo setMeetingNumber(String meetingNumber) {
        this.mMeetingNumber = meetingNumber;
        return this;
    }

    public VideoSessionInfo setSecretLevel(int secretLevel) {
        this.mSecretLevel = secretLevel;
        return this;
    }

    /**
     * Accepts null; toString would then print subscribeConfig=null.
     */
    public VideoSessionInfo setSubscribeConfig(SubscribeConfig subscribeConfig) {
        this.mSubscribeConfig = subscribeConfig;
        return this;
    }

    public VideoSessionInfo setSvcVisualConfig(SvcVisualConfig svcVisualConfig) {
        this.mSvcVisualConfig = svcVisualConfig;
        return this;
    }

    public VideoSessionInfo setUhdEncodeStrategy(int uhdEncodeStrategy) {
        this.mUhdEncodeStrategy = uhdEncodeStrategy;
        return this;
    }

    /**
     * Like the other setters, it returns this. For example, new
     * VideoSessionInfo().setUserId(7).setMaxWidth(1280) leaves every other field at its default.
     */
    public VideoSessionInfo setUserId(int userId) {
        this.mUserId = userId;
        return this;
    }

    @Override
    public  String toString() {
        // Embeds the nested configs through their own toString. The label mainStream4KEnable uses
        // a capital K, unlike the field and accessor spelling, so any log matching must use the
        // label as written.
        return "VideoSessionInfo{"
                + "meetingId="
                + this.mMeetingId
                + ","
                + "userId="
                + this.mUserId
                + ","
                + "maxBandwidth="
                + this.mMaxBandwidth
                + ","
                + "maxWidth="
                + this.mMaxWidth
                + ","
                + "maxHeight="
                + this.mMaxHeight
                + ","
                + "maxSmoothShareWidth="
                + this.mMaxSmoothShareWidth
                + ","
                + "maxSmoothShareHeight="
                + this.mMaxSmoothShareHeight
                + ","
                + "enableHdSmoothShare="
                + this.mEnableHdSmoothShare
                + ","
                + "uhdEncodeStrategy="
                + this.mUhdEncodeStrategy
                + ","
                + "mainStream4KEnable="
                + this.mMainStream4kEnable
                + ","
                + "subscribeConfig="
                + this.mSubscribeConfig
                + ","
                + "meetingNumber="
                + this.mMeetingNumber
                + ","
                + "joinTime="
                + this.mJoinTime
                + ","
                + "svcVisualConfig="
                + this.mSvcVisualConfig
                + ","
                + "secretLevel="
                + this.mSecretLevel
                + ","
                + "clientUsageType="
                + this.mClientUsageType
                + ","
                + "}";
    }

}
