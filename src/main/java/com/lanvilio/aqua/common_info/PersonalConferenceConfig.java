/*
 * Holds one user's conference settings as a mutable set of flags, numeric limits, mode codes, two
 * passwords, a host key and a list of waiting-room entries, with no logic beyond storing and
 * returning them. An instance starts either empty, through the no-argument constructor that keeps
 * the field defaults, or fully filled, through the all-argument constructor. Setters then edit it
 * one field at a time, and each returns the same instance so calls can be chained. Getters hand
 * back exactly what was stored, including the list object itself, and no member validates a value
 * or keeps two fields consistent with each other. toString renders every field as text.
 */
package com.lanvilio.aqua.common_info;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.ArrayList;

@Keep
public final class PersonalConferenceConfig {
    @Keep
    private int mCreateType = 0;
    /**
     * Empty until set. The class never parses this string, so its format is whatever the caller
     * supplies.
     */
    @Keep
    private String mMaxVideoResolutionLimit = "";
    @Keep
    private boolean mEnableMaxSecondaryFlowResolutionLimit = false;
    @Keep
    private boolean mEnableDeviceManage = false;
    @Keep
    private boolean mEnableCooperation = false;
    @Keep
    private boolean mEnableInspect = false;
    @Keep
    private boolean mEnableSfb = false;
    @Keep
    private boolean mEnableTeachingProfile = false;
    @Keep
    private boolean mEnableOpenApi = false;
    /**
     * This limit and every other one that defaults to -1 keep that value until the full
     * constructor or a setter replaces it. Nothing in this class gives -1 a meaning or checks the
     * range of any limit.
     */
    @Keep
    private int mMaxScheduledConfDuration = -1;
    @Keep
    private int mMaxScheduledConfStartTime = -1;
    @Keep
    private int mMaxRecurrenceConfAmount = -1;
    @Keep
    private int mMaxRecurrenceConfEndTime = -1;
    @Keep
    private int mMaxRecurrenceConfRemarkLength = -1;
    @Keep
    private int mMaxRecurrenceConfParticipantAmount = -1;
    /**
     * Stored apart from mJoinAutoMuteMode. Clearing the flag leaves the mode value as it was, and
     * setting a mode does not turn the flag on.
     */
    @Keep
    private boolean mEnableJoinAutoMute = false;
    @Keep
    private int mJoinAutoMuteMode = 0;
    @Keep
    private int mTextNotificationMode = 0;
    /**
     * Defaults to 0, which is PersonalConferenceVoicePromptMode.Close. As with the text mode, no
     * annotation limits the field to the defined codes.
     */
    @Keep
    private int mVoicePromptMode = 0;
    @Keep
    private int mForwardMeetingTime = -1;
    /**
     * The two passwords and their two enable flags are four independent fields that no member
     * cross-checks, so code that needs the effective state must read both the flag and the string.
     */
    @Keep
    private String mMeetNowPassword = "";
    @Keep
    private String mScheduledPassword = "";
    @Keep
    private boolean mEnableMeetNowPassword = false;
    @Keep
    private boolean mEnableScheduledPassword = false;
    @Keep
    private boolean mEnableLoginOpt = false;
    @Keep
    private boolean mEnableDnd = false;
    @Keep
    private boolean mEnableChatByWebrtc = false;
    @Keep
    private boolean mEnableAutoRecord = false;
    @Keep
    private boolean mEnableCloudRecording = false;
    @Keep
    private int mMaxConferenceTime = -1;
    @Keep
    private boolean mEnableRealtimeSubtitle = false;
    @Keep
    private boolean mEnableIntelligentSummary = false;
    @Keep
    private boolean mEnableInterpretation = false;
    @Keep
    private boolean mEnableInterpretationAbility = false;
    /**
     * Like the passwords, mEnableHostKey and mHostKey are set separately, and neither setter looks
     * at the other field.
     */
    @Keep
    private boolean mEnableHostKey = false;
    @Keep
    private String mHostKey = "";
    /**
     * Each instance starts with its own empty list, so two configs built with the no-argument
     * constructor never share one. The full constructor and setWaitingRoomModeList replace it with
     * the caller's list object.
     */
    @Keep
    private ArrayList<WaitingRoomMode2.Data> mWaitingRoomModeList = new ArrayList<>();

    /**
     * Leaves every field at its declared default. Flags are false, createType and the three mode
     * fields are 0, every other int is -1, strings are empty and the list is empty.
     */
    public PersonalConferenceConfig() {
    }

    @Keep
    public  PersonalConferenceConfig(int createType, @NonNull String maxVideoResolutionLimit, boolean enableMaxSecondaryFlowResolutionLimit, boolean enableDeviceManage, boolean enableCooperation, boolean enableInspect, boolean enableSfb, boolean enableTeachingProfile, boolean enableOpenApi, int maxScheduledConfDuration, int maxScheduledConfStartTime, int maxRecurrenceConfAmount, int maxRecurrenceConfEndTime, int maxRecurrenceConfRemarkLength, int maxRecurrenceConfParticipantAmount, boolean enableJoinAutoMute, int joinAutoMuteMode, int textNotificationMode, int voicePromptMode, int forwardMeetingTime, @NonNull String meetNowPassword, @NonNull String scheduledPassword, boolean enableMeetNowPassword, boolean enableScheduledPassword, boolean enableLoginOpt, boolean enableDnd, boolean enableChatByWebrtc, boolean enableAutoRecord, boolean enableCloudRecording, int maxConferenceTime, boolean enableRealtimeSubtitle, boolean enableIntelligentSummary, boolean enableInterpretation, boolean enableInterpretationAbility, boolean enableHostKey, @NonNull String hostKey, @NonNull ArrayList<WaitingRoomMode2.Data> waitingRoomModeList) {
        mCreateType = createType;
        mMaxVideoResolutionLimit = maxVideoResolutionLimit;
        mEnableMaxSecondaryFlowResolutionLimit = enableMaxSecondaryFlowResolutionLimit;
        mEnableDeviceManage = enableDeviceManage;
        mEnableCooperation = enableCooperation;
        mEnableInspect = enableInspect;
        mEnableSfb = enableSfb;
        mEnableTeachingProfile = enableTeachingProfile;
        mEnableOpenApi = enableOpenApi;
        mMaxScheduledConfDuration = maxScheduledConfDuration;
        mMaxScheduledConfStartTime = maxScheduledConfStartTime;
        mMaxRecurrenceConfAmount = maxRecurrenceConfAmount;
        mMaxRecurrenceConfEndTime = maxRecurrenceConfEndTime;
        mMaxRecurrenceConfRemarkLength = maxRecurrenceConfRemarkLength;
        mMaxRecurrenceConfParticipantAmount = maxRecurrenceConfParticipantAmount;
        mEnableJoinAutoMute = enableJoinAutoMute;
        mJoinAutoMuteMode = joinAutoMuteMode;
        mTextNotificationMode = textNotificationMode;
        mVoicePromptMode = voicePromptMode;
        mForwardMeetingTime = forwardMeetingTime;
        mMeetNowPassword = meetNowPassword;
        mScheduledPassword = scheduledPassword;
        mEnableMeetNowPassword = enableMeetNowPassword;
        mEnableScheduledPassword = enableScheduledPassword;
        mEnableLoginOpt = enableLoginOpt;
        mEnableDnd = enableDnd;
        mEnableChatByWebrtc = enableChatByWebrtc;
        mEnableAutoRecord = enableAutoRecord;
        mEnableCloudRecording = enableCloudRecording;
        mMaxConferenceTime = maxConferenceTime;
        mEnableRealtimeSubtitle = enableRealtimeSubtitle;
        mEnableIntelligentSummary = enableIntelligentSummary;
        mEnableInterpretation = enableInterpretation;
        mEnableInterpretationAbility = enableInterpretationAbility;
        mEnableHostKey = enableHostKey;
        mHostKey = hostKey;
        // Stores the caller's list itself rather than a copy, so later additions or removals
        // through either reference are seen by both.
        mWaitingRoomModeList = waitingRoomModeList;
    }

    /**
     * The getters, like the setters further down, follow alphabetical order of property name
     * rather than field order. The boolean getters use the get prefix instead of is.
     */
    public int getCreateType() {
        return mCreateType;
    }

    public boolean getEnableAutoRecord() {
        return mEnableAutoRecord;
    }

    public boolean getEnableChatByWebrtc() {
        return mEnableChatByWebrtc;
    }

    public boolean getEnableCloudRecording() {
        return mEnableCloudRecording;
    }

    public boolean getEnableCooperation() {
        return mEnableCooperation;
    }

    public boolean getEnableDeviceManage() {
        return mEnableDeviceManage;
    }

    public boolean getEnableDnd() {
        return mEnableDnd;
    }

    public boolean getEnableHostKey() {
        return mEnableHostKey;
    }

    public boolean getEnableInspect() {
        return mEnableInspect;
    }

    public boolean getEnableIntelligentSummary() {
        return mEnableIntelligentSummary;
    }

    public boolean getEnableInterpretation() {
        return mEnableInterpretation;
    }

    public boolean getEnableInterpretationAbility() {
        return mEnableInterpretationAbility;
    }

    public boolean getEnableJoinAutoMute() {
        return mEnableJoinAutoMute;
    }

    public boolean getEnableLoginOpt() {
        return mEnableLoginOpt;
    }

    public boolean getEnableMaxSecondaryFlowResolutionLimit() {
        return mEnableMaxSecondaryFlowResolutionLimit;
    }

    public boolean getEnableMeetNowPassword() {
        return mEnableMeetNowPassword;
    }

    public boolean getEnableOpenApi() {
        return mEnableOpenApi;
    }

    public boolean getEnableRealtimeSubtitle() {
        return mEnableRealtimeSubtitle;
    }

    public boolean getEnableScheduledPassword() {
        return mEnableScheduledPassword;
    }

    public boolean getEnableSfb() {
        return mEnableSfb;
    }

    public boolean getEnableTeachingProfile() {
        return mEnableTeachingProfile;
    }

    public int getForwardMeetingTime() {
        return mForwardMeetingTime;
    }

    @NonNull
    public String getHostKey() {
        return mHostKey;
    }

    public int getJoinAutoMuteMode() {
        return mJoinAutoMuteMode;
    }

    public int getMaxConferenceTime() {
        return mMaxConferenceTime;
    }

    public int getMaxRecurrenceConfAmount() {
        return mMaxRecurrenceConfAmount;
    }

    public int getMaxRecurrenceConfEndTime() {
        return mMaxRecurrenceConfEndTime;
    }

    public int getMaxRecurrenceConfParticipantAmount() {
        return mMaxRecurrenceConfParticipantAmount;
    }

    public int getMaxRecurrenceConfRemarkLength() {
        return mMaxRecurrenceConfRemarkLength;
    }

    public int getMaxScheduledConfDuration() {
        return mMaxScheduledConfDuration;
    }

    public int getMaxScheduledConfStartTime() {
        return mMaxScheduledConfStartTime;
    }

    @NonNull
    public String getMaxVideoResolutionLimit() {
        return mMaxVideoResolutionLimit;
    }

    @NonNull
    public String getMeetNowPassword() {
        return mMeetNowPassword;
    }

    @NonNull
    public String getScheduledPassword() {
        return mScheduledPassword;
    }

    public int getTextNotificationMode() {
        return mTextNotificationMode;
    }

    public int getVoicePromptMode() {
        return mVoicePromptMode;
    }

    /**
     * Returns the live list, not a copy. Adding to the result changes this config and every other
     * holder of the same list.
     */
    @NonNull
    public ArrayList<WaitingRoomMode2.Data> getWaitingRoomModeList() {
        return mWaitingRoomModeList;
    }

    /**
     * Each setter assigns one field without checking it and returns this, so calls chain. For
     * example, new
     * PersonalConferenceConfig().setCreateType(PersonalConferenceCreateType.PersonalReg).setEnableDnd(true)
     * yields createType 1 and enableDnd true, with everything else at its default.
     */
    public PersonalConferenceConfig setCreateType(int createType) {
        mCreateType = createType;
        return this;
    }

    public PersonalConferenceConfig setEnableAutoRecord(boolean enableAutoRecord) {
        mEnableAutoRecord = enableAutoRecord;
        return this;
    }

    public PersonalConferenceConfig setEnableChatByWebrtc(boolean enableChatByWebrtc) {
        mEnableChatByWebrtc = enableChatByWebrtc;
        return this;
    }

    public PersonalConferenceConfig setEnableCloudRecording(boolean enableCloudRecording) {
        mEnableCloudRecording = enableCloudRecording;
        return this;
    }

    public PersonalConferenceConfig setEnableCooperation(boolean enableCooperation) {
        mEnableCooperation = enableCooperation;
        return this;
    }

    public PersonalConferenceConfig setEnableDeviceManage(boolean enableDeviceManage) {
        mEnableDeviceManage = enableDeviceManage;
        return this;
    }

    public PersonalConferenceConfig setEnableDnd(boolean enableDnd) {
        mEnableDnd = enableDnd;
        return this;
    }

    public PersonalConferenceConfig setEnableHostKey(boolean enableHostKey) {
        mEnableHostKey = enableHostKey;
        return this;
    }

    public PersonalConferenceConfig setEnableInspect(boolean enableInspect) {
        mEnableInspect = enableInspect;
        return this;
    }

    public PersonalConferenceConfig setEnableIntelligentSummary(boolean enableIntelligentSummary) {
        mEnableIntelligentSummary = enableIntelligentSummary;
        return this;
    }

    public PersonalConferenceConfig setEnableInterpretation(boolean enableInterpretation) {
        mEnableInterpretation = enableInterpretation;
        return this;
    }

    public PersonalConferenceConfig setEnableInterpretationAbility(boolean enableInterpretationAbility) {
        mEnableInterpretationAbility = enableInterpretationAbility;
        return this;
    }

    public PersonalConferenceConfig setEnableJoinAutoMute(boolean enableJoinAutoMute) {
        mEnableJoinAutoMute = enableJoinAutoMute;
        return this;
    }

    public PersonalConferenceConfig setEnableLoginOpt(boolean enableLoginOpt) {
        mEnableLoginOpt = enableLoginOpt;
        return this;
    }

    public PersonalConferenceConfig setEnableMaxSecondaryFlowResolutionLimit(boolean enableMaxSecondaryFlowResolutionLimit) {
        mEnableMaxSecondaryFlowResolutionLimit = enableMaxSecondaryFlowResolutionLimit;
        return this;
    }

    public PersonalConferenceConfig setEnableMeetNowPassword(boolean enableMeetNowPassword) {
        mEnableMeetNowPassword = enableMeetNowPassword;
        return this;
    }

    public PersonalConferenceConfig setEnableOpenApi(boolean enableOpenApi) {
        mEnableOpenApi = enableOpenApi;
        return this;
    }

    public PersonalConferenceConfig setEnableRealtimeSubtitle(boolean enableRealtimeSubtitle) {
        mEnableRealtimeSubtitle = enableRealtimeSubtitle;
        return this;
    }

    public PersonalConferenceConfig setEnableScheduledPassword(boolean enableScheduledPassword) {
        mEnableScheduledPassword = enableScheduledPassword;
        return this;
    }

    public PersonalConferenceConfig setEnableSfb(boolean enableSfb) {
        mEnableSfb = enableSfb;
        return this;
    }

    public PersonalConferenceConfig setEnableTeachingProfile(boolean enableTeachingProfile) {
        mEnableTeachingProfile = enableTeachingProfile;
        return this;
    }

    public PersonalConferenceConfig setForwardMeetingTime(int forwardMeetingTime) {
        mForwardMeetingTime = forwardMeetingTime;
        return this;
    }

    public PersonalConferenceConfig setHostKey(@NonNull String hostKey) {
        mHostKey = hostKey;
        return this;
    }

    public PersonalConferenceConfig setJoinAutoMuteMode(int joinAutoMuteMode) {
        mJoinAutoMuteMode = joinAutoMuteMode;
        return this;
    }

    public PersonalConferenceConfig setMaxConferenceTime(int maxConferenceTime) {
        mMaxConferenceTime = maxConferenceTime;
        return this;
    }

    public PersonalConferenceConfig setMaxRecurrenceConfAmount(int maxRecurrenceConfAmount) {
        mMaxRecurrenceConfAmount = maxRecurrenceConfAmount;
        return this;
    }

    public PersonalConferenceConfig setMaxRecurrenceConfEndTime(int maxRecurrenceConfEndTime) {
        mMaxRecurrenceConfEndTime = maxRecurrenceConfEndTime;
        return this;
    }

    public PersonalConferenceConfig setMaxRecurrenceConfParticipantAmount(int maxRecurrenceConfParticipantAmount) {
        mMaxRecurrenceConfParticipantAmount = maxRecurrenceConfParticipantAmount;
        return this;
    }

    public PersonalConferenceConfig setMaxRecurrenceConfRemarkLength(int maxRecurrenceConfRemarkLength) {
        mMaxRecurrenceConfRemarkLength = maxRecurrenceConfRemarkLength;
        return this;
    }

    public PersonalConferenceConfig setMaxScheduledConfDuration(int maxScheduledConfDuration) {
        mMaxScheduledConfDuration = maxScheduledConfDuration;
        return this;
    }

    public PersonalConferenceConfig setMaxScheduledConfStartTime(int maxScheduledConfStartTime) {
        mMaxScheduledConfStartTime = maxScheduledConfStartTime;
        return this;
    }

    public PersonalConferenceConfig setMaxVideoResolutionLimit(@NonNull String maxVideoResolutionLimit) {
        mMaxVideoResolutionLimit = maxVideoResolutionLimit;
        return this;
    }

    public PersonalConferenceConfig setMeetNowPassword(@NonNull String meetNowPassword) {
        mMeetNowPassword = meetNowPassword;
        return this;
    }

    public PersonalConferenceConfig setScheduledPassword(@NonNull String scheduledPassword) {
        mScheduledPassword = scheduledPassword;
        return this;
    }

    /**
     * Takes a plain int. Passing PersonalConferenceTextNotificationMode.All stores 3, and an
     * undefined value such as 7 is stored just the same.
     */
    public PersonalConferenceConfig setTextNotificationMode(int textNotificationMode) {
        mTextNotificationMode = textNotificationMode;
        return this;
    }

    /**
     * Works like the text mode setter: PersonalConferenceVoicePromptMode.OnlyAttendee stores 1,
     * and no range check applies.
     */
    public PersonalConferenceConfig setVoicePromptMode(int voicePromptMode) {
        mVoicePromptMode = voicePromptMode;
        return this;
    }

    /**
     * Replaces the list reference. The previous list is dropped from this config but not cleared,
     * so any other holder still sees its contents.
     */
    public PersonalConferenceConfig setWaitingRoomModeList(@NonNull ArrayList<WaitingRoomMode2.Data> waitingRoomModeList) {
        mWaitingRoomModeList = waitingRoomModeList;
        return this;
    }

    /**
     * Writes every field as name=value in declaration order, separated by commas, and also puts a
     * comma before the closing brace. The list prints through ArrayList.toString, so each element
     * appears through its own toString. A default instance therefore starts
     * "PersonalConferenceConfig{createType=0," and ends "waitingRoomModeList=[],}".
     */
    @Override
    public String toString() {
        return "PersonalConferenceConfig{"+ "createType=" + mCreateType + ",maxVideoResolutionLimit=" + mMaxVideoResolutionLimit + ",enableMaxSecondaryFlowResolutionLimit=" + mEnableMaxSecondaryFlowResolutionLimit + ",enableDeviceManage=" + mEnableDeviceManage + ",enableCooperation=" + mEnableCooperation + ",enableInspect=" + mEnableInspect + ",enableSfb=" + mEnableSfb + ",enableTeachingProfile=" + mEnableTeachingProfile + ",enableOpenApi=" + mEnableOpenApi + ",maxScheduledConfDuration=" + mMaxScheduledConfDuration + ",maxScheduledConfStartTime=" + mMaxScheduledConfStartTime + ",maxRecurrenceConfAmount=" + mMaxRecurrenceConfAmount + ",maxRecurrenceConfEndTime=" + mMaxRecurrenceConfEndTime + ",maxRecurrenceConfRemarkLength=" + mMaxRecurrenceConfRemarkLength + ",maxRecurrenceConfParticipantAmount=" + mMaxRecurrenceConfParticipantAmount + ",enableJoinAutoMute=" + mEnableJoinAutoMute + ",joinAutoMuteMode=" + mJoinAutoMuteMode + ",textNotificationMode=" + mTextNotificationMode + ",voicePromptMode=" + mVoicePromptMode + ",forwardMeetingTime=" + mForwardMeetingTime + ",meetNowPassword=" + mMeetNowPassword + ",scheduledPassword=" + mScheduledPassword + ",enableMeetNowPassword=" + mEnableMeetNowPassword + ",enableScheduledPassword=" + mEnableScheduledPassword + ",enableLoginOpt=" + mEnableLoginOpt + ",enableDnd=" + mEnableDnd + ",enableChatByWebrtc=" + mEnableChatByWebrtc + ",enableAutoRecord=" + mEnableAutoRecord + ",enableCloudRecording=" + mEnableCloudRecording + ",maxConferenceTime=" + mMaxConferenceTime + ",enableRealtimeSubtitle=" + mEnableRealtimeSubtitle + ",enableIntelligentSummary=" + mEnableIntelligentSummary + ",enableInterpretation=" + mEnableInterpretation + ",enableInterpretationAbility=" + mEnableInterpretationAbility + ",enableHostKey=" + mEnableHostKey + ",hostKey=" + mHostKey + ",waitingRoomModeList=" + mWaitingRoomModeList + ",}";
    }
}
