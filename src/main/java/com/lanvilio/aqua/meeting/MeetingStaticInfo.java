/*
 * Carries the fixed description of one meeting as a mutable data object. It holds identifiers and
 * links, title and password, begin and end times, dial-in lists, media limits given as strings,
 * numeric service limits, the organizer, phone-call settings and a recurrence rule. A caller
 * builds it from either the no-argument constructor, which fills non-null defaults, or the
 * positional 32-argument constructor, then adjusts fields through setters that return this for
 * chaining. Getters hand out the stored objects themselves, so lists and nested objects are shared
 * with whoever holds them. Nothing here checks values or how the fields relate.
 */
package com.lanvilio.aqua.meeting;

import androidx.annotation.Keep;

import java.util.ArrayList;

import com.lanvilio.aqua.meeting.types.IpCallInfo;
import com.lanvilio.aqua.meeting.types.MeetingRecurrenceInfo;
import com.lanvilio.aqua.meeting.types.OrganizerInfo;
import com.lanvilio.aqua.meeting.types.PstnInfo;
/**
 * 会议静态信息
 */
@Keep
public final class MeetingStaticInfo {

    /**
     * The meeting number is held as a String, not a number, so its text is kept exactly as set.
     */
    @Keep
    private String mMeetingNumber;
    /**
     * The three link fields are independent strings; setting one never updates the others.
     */
    @Keep
    private String mJoinUrl;
    @Keep
    private String mShareLink;
    @Keep
    private String mIntranetJoinUrl;
    @Keep
    private String mTitle;
    /**
     * Stored exactly as given and included verbatim by toString.
     */
    @Keep
    private String mPassword;
    /**
     * This link and mEnableAudienceRegister below are set separately, so the flag can be true
     * while the link is empty.
     */
    @Keep
    private String mWebinarRegisterLink;
    @Keep
    private boolean mEnableAudienceRegister;
    /**
     * Begin and end times are raw longs with no unit or ordering check here. A default instance
     * has both at 0, and nothing stops end from being set before begin.
     */
    @Keep
    private long mBeginTime;
    @Keep
    private long mEndTime;
    /**
     * Both dial-in lists start empty, not null, from the no-argument constructor, but the other
     * constructor and the setters may store null.
     */
    @Keep
    private ArrayList<IpCallInfo> mIpCallInfos;
    @Keep
    private ArrayList<PstnInfo> mPstnInfos;
    /**
     * These limits are strings passed through untouched; this class never parses them.
     */
    @Keep
    private String mMaxVideoResolution;
    @Keep
    private String mMaxShareResolution;
    @Keep
    private String mMaxBandwidth;
    /**
     * Both flags default to false and are independent of each other.
     */
    @Keep
    private boolean mIsRemoteControl;
    @Keep
    private boolean mHostKeyEnabled;
    /**
     * The service level and the three limits below are plain ints that default to 0; this class
     * gives 0 no special meaning.
     */
    @Keep
    private int mPartyServiceLevel;
    @Keep
    private int mMaxConfTime;
    @Keep
    private int mMaxConfPort;
    @Keep
    private int mMaxVideoSendOnCount;
    /**
     * The six resolution limits come in Soft and Rooms variants, each for the main stream,
     * doc-mode share and fluent-mode share. Each starts as "" and is set independently.
     */
    @Keep
    private String mMaxSoftMainStreamResolution;
    @Keep
    private String mMaxRoomsMainStreamResolution;
    @Keep
    private String mMaxSoftShareDocModeResolution;
    @Keep
    private String mMaxSoftShareFluentModeResolution;
    @Keep
    private String mMaxRoomsShareDocModeResolution;
    @Keep
    private String mMaxRoomsShareFluentModeResolution;
    /**
     * Defaults to 1, unlike the other int fields, so a fresh instance does not report 0.
     */
    @Keep
    private int mPartySubType;
    @Keep
    private OrganizerInfo mOrganizerInfo;
    @Keep
    private boolean mPstnCallEnabled;
    /**
     * Defaults to -1 rather than 0, so an unset mode differs from a mode explicitly set to 0.
     * mPstnCallEnabled is a separate flag and is never derived from this mode.
     */
    @Keep
    private int mPstnCallMode;
    /**
     * This is the MeetingRecurrenceInfo from the types package, because a single-type import takes
     * precedence over the same-named class in this package.
     */
    @Keep
    private MeetingRecurrenceInfo mMeetingRecurrenceInfo;

    /**
     * Gives every reference field a non-null value (empty strings, empty lists, new OrganizerInfo
     * and MeetingRecurrenceInfo objects), so getters on a fresh instance never return null. Among
     * the numeric fields, only mPartySubType and mPstnCallMode start away from zero.
     */
    public MeetingStaticInfo() {
        mMeetingNumber = "";
        mJoinUrl = "";
        mShareLink = "";
        mIntranetJoinUrl = "";
        mTitle = "";
        mPassword = "";
        mWebinarRegisterLink = "";
        mEnableAudienceRegister = false;
        mBeginTime = 0;
        mEndTime = 0;
        // A new list is created per instance, so two default instances never share a list.
        mIpCallInfos = new ArrayList<IpCallInfo>();
        mPstnInfos = new ArrayList<PstnInfo>();
        mMaxVideoResolution = "";
        mMaxShareResolution = "";
        mMaxBandwidth = "";
        mIsRemoteControl = false;
        mHostKeyEnabled = false;
        mPartyServiceLevel = 0;
        mMaxConfTime = 0;
        mMaxConfPort = 0;
        mMaxVideoSendOnCount = 0;
        mMaxSoftMainStreamResolution = "";
        mMaxRoomsMainStreamResolution = "";
        mMaxSoftShareDocModeResolution = "";
        mMaxSoftShareFluentModeResolution = "";
        mMaxRoomsShareDocModeResolution = "";
        mMaxRoomsShareFluentModeResolution = "";
        mPartySubType = 1;
        // Fresh nested objects per instance, so default instances never share an organizer or
        // recurrence object.
        mOrganizerInfo = new OrganizerInfo();
        mPstnCallEnabled = false;
        mPstnCallMode = -1;
        mMeetingRecurrenceInfo = new MeetingRecurrenceInfo();
    }

    /**
     * Assigns all 32 arguments by position, without checks or copies. Many neighbouring parameters
     * are Strings or ints, so a swapped pair still compiles and silently lands in the wrong field.
     * Lists and nested objects passed in stay shared with the caller.
     */
    @Keep
    public MeetingStaticInfo(String meetingNumber, String joinUrl, String shareLink, String intranetJoinUrl, String title, String password, String webinarRegisterLink, boolean enableAudienceRegister, long beginTime, long endTime, ArrayList<IpCallInfo> ipCallInfos, ArrayList<PstnInfo> pstnInfos, String maxVideoResolution, String maxShareResolution, String maxBandwidth, boolean isRemoteControl, boolean hostKeyEnabled, int partyServiceLevel, int maxConfTime, int maxConfPort, int maxVideoSendOnCount, String maxSoftMainStreamResolution, String maxRoomsMainStreamResolution, String maxSoftShareDocModeResolution, String maxSoftShareFluentModeResolution, String maxRoomsShareDocModeResolution, String maxRoomsShareFluentModeResolution, int partySubType, OrganizerInfo organizerInfo, boolean pstnCallEnabled, int pstnCallMode, MeetingRecurrenceInfo meetingRecurrenceInfo) {
        mMeetingNumber = meetingNumber;
        mJoinUrl = joinUrl;
        mShareLink = shareLink;
        mIntranetJoinUrl = intranetJoinUrl;
        mTitle = title;
        mPassword = password;
        mWebinarRegisterLink = webinarRegisterLink;
        mEnableAudienceRegister = enableAudienceRegister;
        mBeginTime = beginTime;
        mEndTime = endTime;
        mIpCallInfos = ipCallInfos;
        mPstnInfos = pstnInfos;
        mMaxVideoResolution = maxVideoResolution;
        mMaxShareResolution = maxShareResolution;
        mMaxBandwidth = maxBandwidth;
        mIsRemoteControl = isRemoteControl;
        mHostKeyEnabled = hostKeyEnabled;
        mPartyServiceLevel = partyServiceLevel;
        mMaxConfTime = maxConfTime;
        mMaxConfPort = maxConfPort;
        mMaxVideoSendOnCount = maxVideoSendOnCount;
        mMaxSoftMainStreamResolution = maxSoftMainStreamResolution;
        mMaxRoomsMainStreamResolution = maxRoomsMainStreamResolution;
        mMaxSoftShareDocModeResolution = maxSoftShareDocModeResolution;
        mMaxSoftShareFluentModeResolution = maxSoftShareFluentModeResolution;
        mMaxRoomsShareDocModeResolution = maxRoomsShareDocModeResolution;
        mMaxRoomsShareFluentModeResolution = maxRoomsShareFluentModeResolution;
        mPartySubType = partySubType;
        mOrganizerInfo = organizerInfo;
        mPstnCallEnabled = pstnCallEnabled;
        mPstnCallMode = pstnCallMode;
        mMeetingRecurrenceInfo = meetingRecurrenceInfo;
    }

    /**
     * Getters return the stored field directly with no defaulting, so a value set to null through
     * a setter comes back as null.
     */
    public long getBeginTime() {
        return this.mBeginTime;
    }

    public boolean getEnableAudienceRegister() {
        return this.mEnableAudienceRegister;
    }

    public long getEndTime() {
        return this.mEndTime;
    }

    public boolean getHostKeyEnabled() {
        return this.mHostKeyEnabled;
    }

    public String getIntranetJoinUrl() {
        return this.mIntranetJoinUrl;
    }

    /**
     * Returns the stored list itself, so adding to or clearing it changes this object.
     */
    public ArrayList<IpCallInfo> getIpCallInfos() {
        return this.mIpCallInfos;
    }

    public boolean getIsRemoteControl() {
        return this.mIsRemoteControl;
    }

    public String getJoinUrl() {
        return this.mJoinUrl;
    }

    public String getMaxBandwidth() {
        return this.mMaxBandwidth;
    }

    public int getMaxConfPort() {
        return this.mMaxConfPort;
    }

    public int getMaxConfTime() {
        return this.mMaxConfTime;
    }

    public String getMaxRoomsMainStreamResolution() {
        return this.mMaxRoomsMainStreamResolution;
    }

    public String getMaxRoomsShareDocModeResolution() {
        return this.mMaxRoomsShareDocModeResolution;
    }

    public String getMaxRoomsShareFluentModeResolution() {
        return this.mMaxRoomsShareFluentModeResolution;
    }

    public String getMaxShareResolution() {
        return this.mMaxShareResolution;
    }

    public String getMaxSoftMainStreamResolution() {
        return this.mMaxSoftMainStreamResolution;
    }

    public String getMaxSoftShareDocModeResolution() {
        return this.mMaxSoftShareDocModeResolution;
    }

    public String getMaxSoftShareFluentModeResolution() {
        return this.mMaxSoftShareFluentModeResolution;
    }

    public String getMaxVideoResolution() {
        return this.mMaxVideoResolution;
    }

    public int getMaxVideoSendOnCount() {
        return this.mMaxVideoSendOnCount;
    }

    public String getMeetingNumber() {
        return this.mMeetingNumber;
    }

    /**
     * Returns the nested object itself, so calling its setters changes this instance's recurrence
     * data.
     */
    public MeetingRecurrenceInfo getMeetingRecurrenceInfo() {
        return this.mMeetingRecurrenceInfo;
    }

    /**
     * Returns a shared reference, as with the recurrence info above.
     */
    public OrganizerInfo getOrganizerInfo() {
        return this.mOrganizerInfo;
    }

    public int getPartyServiceLevel() {
        return this.mPartyServiceLevel;
    }

    public int getPartySubType() {
        return this.mPartySubType;
    }

    public String getPassword() {
        return this.mPassword;
    }

    public boolean getPstnCallEnabled() {
        return this.mPstnCallEnabled;
    }

    public int getPstnCallMode() {
        return this.mPstnCallMode;
    }

    /**
     * The same live-list behaviour as getIpCallInfos.
     */
    public ArrayList<PstnInfo> getPstnInfos() {
        return this.mPstnInfos;
    }

    public String getShareLink() {
        return this.mShareLink;
    }

    public String getTitle() {
        return this.mTitle;
    }

    public String getWebinarRegisterLink() {
        return this.mWebinarRegisterLink;
    }

    /**
     * Setters assign without validation and return this, so calls chain, e.g. new
     * MeetingStaticInfo().setTitle(t).setBeginTime(b).setEndTime(e).
     */
    public MeetingStaticInfo setBeginTime(long value) {
        this.mBeginTime = value;
        return this;
    }

    public MeetingStaticInfo setEnableAudienceRegister(boolean value) {
        this.mEnableAudienceRegister = value;
        return this;
    }

    public MeetingStaticInfo setEndTime(long value) {
        this.mEndTime = value;
        return this;
    }

    public MeetingStaticInfo setHostKeyEnabled(boolean value) {
        this.mHostKeyEnabled = value;
        return this;
    }

    public MeetingStaticInfo setIntranetJoinUrl(String value) {
        this.mIntranetJoinUrl = value;
        return this;
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes the caller makes to that list
     * show up here.
     */
    public MeetingStaticInfo setIpCallInfos(ArrayList<IpCallInfo> value) {
        this.mIpCallInfos = value;
        return this;
    }

    public MeetingStaticInfo setIsRemoteControl(boolean value) {
        this.mIsRemoteControl = value;
        return this;
    }

    public MeetingStaticInfo setJoinUrl(String value) {
        this.mJoinUrl = value;
        return this;
    }

    public MeetingStaticInfo setMaxBandwidth(String value) {
        this.mMaxBandwidth = value;
        return this;
    }

    public MeetingStaticInfo setMaxConfPort(int value) {
        this.mMaxConfPort = value;
        return this;
    }

    public MeetingStaticInfo setMaxConfTime(int value) {
        this.mMaxConfTime = value;
        return this;
    }

    public MeetingStaticInfo setMaxRoomsMainStreamResolution(String value) {
        this.mMaxRoomsMainStreamResolution = value;
        return this;
    }

    public MeetingStaticInfo setMaxRoomsShareDocModeResolution(String value) {
        this.mMaxRoomsShareDocModeResolution = value;
        return this;
    }

    public MeetingStaticInfo setMaxRoomsShareFluentModeResolution(String value) {
        this.mMaxRoomsShareFluentModeResolution = value;
        return this;
    }

    public MeetingStaticInfo setMaxShareResolution(String value) {
        this.mMaxShareResolution = value;
        return this;
    }

    public MeetingStaticInfo setMaxSoftMainStreamResolution(String value) {
        this.mMaxSoftMainStreamResolution = value;
        return this;
    }

    public MeetingStaticInfo setMaxSoftShareDocModeResolution(String value) {
        this.mMaxSoftShareDocModeResolution = value;
        return this;
    }

    public MeetingStaticInfo setMaxSoftShareFluentModeResolution(String value) {
        this.mMaxSoftShareFluentModeResolution = value;
        return this;
    }

    public MeetingStaticInfo setMaxVideoResolution(String value) {
        this.mMaxVideoResolution = value;
        return this;
    }

    public MeetingStaticInfo setMaxVideoSendOnCount(int value) {
        this.mMaxVideoSendOnCount = value;
        return this;
    }

    public MeetingStaticInfo setMeetingNumber(String value) {
        this.mMeetingNumber = value;
        return this;
    }

    /**
     * A null here makes getMeetingRecurrenceInfo return null and makes toString print null for
     * this field.
     */
    public MeetingStaticInfo setMeetingRecurrenceInfo(MeetingRecurrenceInfo value) {
        this.mMeetingRecurrenceInfo = value;
        return this;
    }

    public MeetingStaticInfo setOrganizerInfo(OrganizerInfo value) {
        this.mOrganizerInfo = value;
        return this;
    }

    public MeetingStaticInfo setPartyServiceLevel(int value) {
        this.mPartyServiceLevel = value;
        return this;
    }

    public MeetingStaticInfo setPartySubType(int value) {
        this.mPartySubType = value;
        return this;
    }

    public MeetingStaticInfo setPassword(String value) {
        this.mPassword = value;
        return this;
    }

    public MeetingStaticInfo setPstnCallEnabled(boolean value) {
        this.mPstnCallEnabled = value;
        return this;
    }

    /**
     * Accepts any int, including -1, which is the default.
     */
    public MeetingStaticInfo setPstnCallMode(int value) {
        this.mPstnCallMode = value;
        return this;
    }

    public MeetingStaticInfo setPstnInfos(ArrayList<PstnInfo> value) {
        this.mPstnInfos = value;
        return this;
    }

    public MeetingStaticInfo setShareLink(String value) {
        this.mShareLink = value;
        return this;
    }

    public MeetingStaticInfo setTitle(String value) {
        this.mTitle = value;
        return this;
    }

    public MeetingStaticInfo setWebinarRegisterLink(String value) {
        this.mWebinarRegisterLink = value;
        return this;
    }

    @Override
    public String toString() {
        // Concatenates all 32 fields in declaration order. Lists and nested objects contribute
        // their own toString, and null fields print as null through string concatenation. The
        // password is part of the output.
        return "MeetingStaticInfo{meetingNumber=" + mMeetingNumber + ",joinUrl=" + mJoinUrl + ",shareLink=" + mShareLink + ",intranetJoinUrl=" + mIntranetJoinUrl + ",title=" + mTitle + ",password=" + mPassword + ",webinarRegisterLink=" + mWebinarRegisterLink + ",enableAudienceRegister=" + mEnableAudienceRegister + ",beginTime=" + mBeginTime + ",endTime=" + mEndTime + ",ipCallInfos=" + mIpCallInfos + ",pstnInfos=" + mPstnInfos + ",maxVideoResolution=" + mMaxVideoResolution + ",maxShareResolution=" + mMaxShareResolution + ",maxBandwidth=" + mMaxBandwidth + ",isRemoteControl=" + mIsRemoteControl + ",hostKeyEnabled=" + mHostKeyEnabled + ",partyServiceLevel=" + mPartyServiceLevel + ",maxConfTime=" + mMaxConfTime + ",maxConfPort=" + mMaxConfPort + ",maxVideoSendOnCount=" + mMaxVideoSendOnCount + ",maxSoftMainStreamResolution=" + mMaxSoftMainStreamResolution + ",maxRoomsMainStreamResolution=" + mMaxRoomsMainStreamResolution + ",maxSoftShareDocModeResolution=" + mMaxSoftShareDocModeResolution + ",maxSoftShareFluentModeResolution=" + mMaxSoftShareFluentModeResolution + ",maxRoomsShareDocModeResolution=" + mMaxRoomsShareDocModeResolution + ",maxRoomsShareFluentModeResolution=" + mMaxRoomsShareFluentModeResolution + ",partySubType=" + mPartySubType + ",organizerInfo=" + mOrganizerInfo + ",pstnCallEnabled=" + mPstnCallEnabled + ",pstnCallMode=" + mPstnCallMode + ",meetingRecurrenceInfo=" + mMeetingRecurrenceInfo + ",}" ;
    }
}
