/*
 * Holds one set of meeting-plan settings as a mutable bag of flags, integer limits, mode codes and
 * password strings, with no logic beyond storing and printing them. Values arrive either all at
 * once through the full constructor or one at a time through setters that return the same
 * instance, so calls can be chained. Getters hand back each stored value unchanged. No method
 * checks ranges or nulls, so whatever a caller stores, including null strings or negative limits,
 * is read back and printed as is. toString writes every field as a key=value pair, in the same
 * order as the constructor parameters.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

@Keep
public final class PlanConfig {

    /**
     * Starts at 0 like the mode codes. The class never interprets the number; it only stores it
     * and returns it from getCreateType.
     */
    @Keep
    private int mCreateType = 0;

    /**
     * 0 is the value a no-argument instance reports, and nothing here checks the range of a new
     * value.
     */
    @Keep
    private int mMaxVideoResolutionLimit = 0;//最大分辨率

    @Keep
    private boolean mEnableMaxSecondaryFlowResolutionLimit = false;//是否启用辅流最大分辨率限制

    @Keep
    private boolean mEnableDeviceManage = false;//设备管理

    @Keep
    private boolean mEnableCooperation = false;//协同

    @Keep
    private boolean mEnableInspect = false;//主持巡视

    @Keep
    private boolean mEnableSfb = false;//lync会议绑定

    @Keep
    private boolean mEnableTeachingProfile = false;//教学模式

    @Keep
    private boolean mEnableOpenApi = false;//开放接口

    /**
     * This limit, the five recurrence limits after it, mForwardMeetingTime and mMaxConferenceTime
     * start at -1. A no-argument instance therefore reads back -1 from their getters until a
     * setter or the full constructor overwrites them.
     */
    @Keep
    private int mMaxScheduledConfDuration = -1;//预约会议持续时间上限（默认-1）

    @Keep
    private int mMaxScheduledConfStartTime = -1;//预约会议提前开始时间上限（默认-1)

    @Keep
    private int mMaxRecurrenceConfAmount = -1;//周期会议总数上限(默认-1)

    @Keep
    private int mMaxRecurrenceConfEndTime = -1;//周期会议持续时间上限(默认-1)

    @Keep
    private int mMaxRecurrenceConfRemarkLength = -1;//周期会议备忘长度(默认-1)

    @Keep
    private int mMaxRecurrenceConfParticipantAmount = -1;//周期会议参与人数上限（默认-1）

    @Keep
    private boolean mEnableJoinAutoMute = false;//入会静音配置

    /**
     * Stored apart from mEnableJoinAutoMute. Nothing here clears or checks the mode when that flag
     * is false.
     */
    @Keep
    private int mJoinAutoMuteMode = 0;//入会静音方式

    @Keep
    private int mTextNotificationMode = 0;//文字通知

    @Keep
    private int mVoicePromptMode = 0;//语音提示

    @Keep
    private int mForwardMeetingTime = -1;//会议最早提前进入时间，默认-1

    /**
     * Password strings start empty rather than null, so a default instance prints them as empty
     * text. A null passed to a setter or the constructor replaces that value and prints as null.
     */
    @Keep
    private String mMeetNowPassword = "";//立即会议密码

    @Keep
    private String mScheduledPassword = "";//预约会议密码

    /**
     * The two password flags are stored apart from the password text, and nothing ties them
     * together. A password can be set while its flag is false, and a flag can be true with an
     * empty password.
     */
    @Keep
    private boolean mEnableMeetNowPassword = false;//立即会议密码是否打开

    @Keep
    private boolean mEnableScheduledPassword = false;//预约会议密码是否打开

    @Keep
    private boolean mEnableLoginOpt = false;//直接登录

    @Keep
    private boolean mEnableDnd = false;//免打扰

    @Keep
    private boolean mEnableChatByWebrtc = false;//会议中聊天是否使用webrtc方式

    @Keep
    private boolean mEnableAutoRecord = false;//自动录制

    @Keep
    private int mMaxConferenceTime = -1;//会议最大超时时间(默认-1)

    @Keep
    private boolean mEnableJoinForwardModerator = false;

    @Keep
    private boolean mEnableWaitingRoom = false;//等候室

    /**
     * Kept independently of mEnableWaitingRoom, so the mode survives when the flag is switched off
     * and on again.
     */
    @Keep
    private int mWaitingRoomMode = 0; // 等待室模式

    @Keep
    private int mSpeakMode = 0;//发言模式，默认0

    @Keep
    private boolean mEnableScreenShareWatermark = false;//水印

    @Keep
    private boolean mEnableOnlyLoginUserJoin = false;//是否启用只有登录用户才可参加此会议配置项

    @Keep
    private boolean mEnableHostKey = false;//是否开启主持人密码

    /**
     * Independent of mEnableHostKey in the same way the meeting passwords are independent of their
     * flags.
     */
    @Keep
    private String mHostKey = "";//主持人密码

    /**
     * Leaves every field at its declared initial value: flags false, the type, mode and resolution
     * codes 0, the limits that declare it -1, and the strings empty.
     */
    public PlanConfig() {
    }

    /**
     * Assigns all 37 arguments to fields in parameter order, with no checks. Many neighbouring
     * parameters share a type, such as the six int limits from maxScheduledConfDuration to
     * maxRecurrenceConfParticipantAmount. Swapping two of them still compiles but stores each
     * value in the other's field, so callers must keep this exact order, which is also the order
     * toString prints.
     */
    @Keep
    public PlanConfig(int createType, int maxVideoResolutionLimit, boolean enableMaxSecondaryFlowResolutionLimit, boolean enableDeviceManage, boolean enableCooperation, boolean enableInspect, boolean enableSfb, boolean enableTeachingProfile, boolean enableOpenApi, int maxScheduledConfDuration, int maxScheduledConfStartTime, int maxRecurrenceConfAmount, int maxRecurrenceConfEndTime, int maxRecurrenceConfRemarkLength, int maxRecurrenceConfParticipantAmount, boolean enableJoinAutoMute, int joinAutoMuteMode, int textNotificationMode, int voicePromptMode, int forwardMeetingTime, String meetNowPassword, String scheduledPassword, boolean enableMeetNowPassword, boolean enableScheduledPassword, boolean enableLoginOpt, boolean enableDnd, boolean enableChatByWebrtc, boolean enableAutoRecord, int maxConferenceTime, boolean enableJoinForwardModerator, boolean enableWaitingRoom, int waitingRoomMode, int speakMode, boolean enableScreenShareWatermark, boolean enableOnlyLoginUserJoin, boolean enableHostKey, String hostKey) {
        this.mCreateType = createType;
        this.mMaxVideoResolutionLimit = maxVideoResolutionLimit;
        this.mEnableMaxSecondaryFlowResolutionLimit = enableMaxSecondaryFlowResolutionLimit;
        this.mEnableDeviceManage = enableDeviceManage;
        this.mEnableCooperation = enableCooperation;
        this.mEnableInspect = enableInspect;
        this.mEnableSfb = enableSfb;
        this.mEnableTeachingProfile = enableTeachingProfile;
        this.mEnableOpenApi = enableOpenApi;
        this.mMaxScheduledConfDuration = maxScheduledConfDuration;
        this.mMaxScheduledConfStartTime = maxScheduledConfStartTime;
        this.mMaxRecurrenceConfAmount = maxRecurrenceConfAmount;
        this.mMaxRecurrenceConfEndTime = maxRecurrenceConfEndTime;
        this.mMaxRecurrenceConfRemarkLength = maxRecurrenceConfRemarkLength;
        this.mMaxRecurrenceConfParticipantAmount = maxRecurrenceConfParticipantAmount;
        this.mEnableJoinAutoMute = enableJoinAutoMute;
        this.mJoinAutoMuteMode = joinAutoMuteMode;
        this.mTextNotificationMode = textNotificationMode;
        this.mVoicePromptMode = voicePromptMode;
        this.mForwardMeetingTime = forwardMeetingTime;
        // The String arguments are stored as given. A null here is kept as null and is not
        // replaced by the empty default.
        this.mMeetNowPassword = meetNowPassword;
        this.mScheduledPassword = scheduledPassword;
        this.mEnableMeetNowPassword = enableMeetNowPassword;
        this.mEnableScheduledPassword = enableScheduledPassword;
        this.mEnableLoginOpt = enableLoginOpt;
        this.mEnableDnd = enableDnd;
        this.mEnableChatByWebrtc = enableChatByWebrtc;
        this.mEnableAutoRecord = enableAutoRecord;
        this.mMaxConferenceTime = maxConferenceTime;
        this.mEnableJoinForwardModerator = enableJoinForwardModerator;
        this.mEnableWaitingRoom = enableWaitingRoom;
        this.mWaitingRoomMode = waitingRoomMode;
        this.mSpeakMode = speakMode;
        this.mEnableScreenShareWatermark = enableScreenShareWatermark;
        this.mEnableOnlyLoginUserJoin = enableOnlyLoginUserJoin;
        this.mEnableHostKey = enableHostKey;
        this.mHostKey = hostKey;
    }

    /**
     * Every getter returns its field exactly as stored. Boolean getters are named getEnable...,
     * not isEnable..., so code that looks accessors up by name must use the get form.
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

    public boolean getEnableJoinAutoMute() {
        return mEnableJoinAutoMute;
    }

    public boolean getEnableJoinForwardModerator() {
        return mEnableJoinForwardModerator;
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

    public boolean getEnableOnlyLoginUserJoin() {
        return mEnableOnlyLoginUserJoin;
    }

    public boolean getEnableOpenApi() {
        return mEnableOpenApi;
    }

    public boolean getEnableScheduledPassword() {
        return mEnableScheduledPassword;
    }

    public boolean getEnableScreenShareWatermark() {
        return mEnableScreenShareWatermark;
    }

    public boolean getEnableSfb() {
        return mEnableSfb;
    }

    public boolean getEnableTeachingProfile() {
        return mEnableTeachingProfile;
    }

    public boolean getEnableWaitingRoom() {
        return mEnableWaitingRoom;
    }

    public int getForwardMeetingTime() {
        return mForwardMeetingTime;
    }

    /**
     * Returns the stored key whether or not mEnableHostKey is true. Callers that want the flag to
     * gate the key must check it themselves.
     */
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

    public int getMaxVideoResolutionLimit() {
        return mMaxVideoResolutionLimit;
    }

    /**
     * Returned regardless of mEnableMeetNowPassword, like the scheduled password and its own flag.
     */
    public String getMeetNowPassword() {
        return mMeetNowPassword;
    }

    public String getScheduledPassword() {
        return mScheduledPassword;
    }

    public int getSpeakMode() {
        return mSpeakMode;
    }

    public int getTextNotificationMode() {
        return mTextNotificationMode;
    }

    public int getVoicePromptMode() {
        return mVoicePromptMode;
    }

    public int getWaitingRoomMode() {
        return mWaitingRoomMode;
    }

    /**
     * Each setter overwrites one field and returns this, so a default instance can be filled in
     * one chain. For example, new
     * PlanConfig().setCreateType(1).setEnableWaitingRoom(true).setWaitingRoomMode(2) changes three
     * fields, and every other field keeps its initial value.
     */
    public PlanConfig setCreateType(int createType) {
        mCreateType = createType;
        return this;
    }

    public PlanConfig setEnableAutoRecord(boolean enableAutoRecord) {
        mEnableAutoRecord = enableAutoRecord;
        return this;
    }

    public PlanConfig setEnableChatByWebrtc(boolean enableChatByWebrtc) {
        mEnableChatByWebrtc = enableChatByWebrtc;
        return this;
    }

    public PlanConfig setEnableCooperation(boolean enableCooperation) {
        mEnableCooperation = enableCooperation;
        return this;
    }

    public PlanConfig setEnableDeviceManage(boolean enableDeviceManage) {
        mEnableDeviceManage = enableDeviceManage;
        return this;
    }

    public PlanConfig setEnableDnd(boolean enableDnd) {
        mEnableDnd = enableDnd;
        return this;
    }

    /**
     * Leaves mHostKey unchanged. Turning the flag off does not clear the key, which still comes
     * back from getHostKey and appears in toString.
     */
    public PlanConfig setEnableHostKey(boolean enableHostKey) {
        mEnableHostKey = enableHostKey;
        return this;
    }

    public PlanConfig setEnableInspect(boolean enableInspect) {
        mEnableInspect = enableInspect;
        return this;
    }

    /**
     * Changing the flag leaves mJoinAutoMuteMode as it was, so turning muting back on restores the
     * earlier mode.
     */
    public PlanConfig setEnableJoinAutoMute(boolean enableJoinAutoMute) {
        mEnableJoinAutoMute = enableJoinAutoMute;
        return this;
    }

    public PlanConfig setEnableJoinForwardModerator(boolean enableJoinForwardModerator) {
        mEnableJoinForwardModerator = enableJoinForwardModerator;
        return this;
    }

    public PlanConfig setEnableLoginOpt(boolean enableLoginOpt) {
        mEnableLoginOpt = enableLoginOpt;
        return this;
    }

    public PlanConfig setEnableMaxSecondaryFlowResolutionLimit(boolean enableMaxSecondaryFlowResolutionLimit) {
        mEnableMaxSecondaryFlowResolutionLimit = enableMaxSecondaryFlowResolutionLimit;
        return this;
    }

    public PlanConfig setEnableMeetNowPassword(boolean enableMeetNowPassword) {
        mEnableMeetNowPassword = enableMeetNowPassword;
        return this;
    }

    public PlanConfig setEnableOnlyLoginUserJoin(boolean enableOnlyLoginUserJoin) {
        mEnableOnlyLoginUserJoin = enableOnlyLoginUserJoin;
        return this;
    }

    public PlanConfig setEnableOpenApi(boolean enableOpenApi) {
        mEnableOpenApi = enableOpenApi;
        return this;
    }

    public PlanConfig setEnableScheduledPassword(boolean enableScheduledPassword) {
        mEnableScheduledPassword = enableScheduledPassword;
        return this;
    }

    public PlanConfig setEnableScreenShareWatermark(boolean enableScreenShareWatermark) {
        mEnableScreenShareWatermark = enableScreenShareWatermark;
        return this;
    }

    public PlanConfig setEnableSfb(boolean enableSfb) {
        mEnableSfb = enableSfb;
        return this;
    }

    public PlanConfig setEnableTeachingProfile(boolean enableTeachingProfile) {
        mEnableTeachingProfile = enableTeachingProfile;
        return this;
    }

    /**
     * mWaitingRoomMode is not reset here. After setEnableWaitingRoom(false) and then
     * setEnableWaitingRoom(true), getWaitingRoomMode returns the value set before.
     */
    public PlanConfig setEnableWaitingRoom(boolean enableWaitingRoom) {
        mEnableWaitingRoom = enableWaitingRoom;
        return this;
    }

    /**
     * Accepts any int. Passing -1 puts the field back to its declared initial value.
     */
    public PlanConfig setForwardMeetingTime(int forwardMeetingTime) {
        mForwardMeetingTime = forwardMeetingTime;
        return this;
    }

    /**
     * Does not touch mEnableHostKey; turn the flag on separately with setEnableHostKey if the key
     * is to count as enabled.
     */
    public PlanConfig setHostKey(String hostKey) {
        mHostKey = hostKey;
        return this;
    }

    public PlanConfig setJoinAutoMuteMode(int joinAutoMuteMode) {
        mJoinAutoMuteMode = joinAutoMuteMode;
        return this;
    }

    /**
     * No lower or upper bound is enforced. 0, -1 and negative values are all stored and returned
     * as given.
     */
    public PlanConfig setMaxConferenceTime(int maxConferenceTime) {
        mMaxConferenceTime = maxConferenceTime;
        return this;
    }

    public PlanConfig setMaxRecurrenceConfAmount(int maxRecurrenceConfAmount) {
        mMaxRecurrenceConfAmount = maxRecurrenceConfAmount;
        return this;
    }

    public PlanConfig setMaxRecurrenceConfEndTime(int maxRecurrenceConfEndTime) {
        mMaxRecurrenceConfEndTime = maxRecurrenceConfEndTime;
        return this;
    }

    public PlanConfig setMaxRecurrenceConfParticipantAmount(int maxRecurrenceConfParticipantAmount) {
        mMaxRecurrenceConfParticipantAmount = maxRecurrenceConfParticipantAmount;
        return this;
    }

    public PlanConfig setMaxRecurrenceConfRemarkLength(int maxRecurrenceConfRemarkLength) {
        mMaxRecurrenceConfRemarkLength = maxRecurrenceConfRemarkLength;
        return this;
    }

    public PlanConfig setMaxScheduledConfDuration(int maxScheduledConfDuration) {
        mMaxScheduledConfDuration = maxScheduledConfDuration;
        return this;
    }

    public PlanConfig setMaxScheduledConfStartTime(int maxScheduledConfStartTime) {
        mMaxScheduledConfStartTime = maxScheduledConfStartTime;
        return this;
    }

    /**
     * The value is stored without checks, and it has no effect on
     * mEnableMaxSecondaryFlowResolutionLimit, which is set on its own.
     */
    public PlanConfig setMaxVideoResolutionLimit(int maxVideoResolutionLimit) {
        mMaxVideoResolutionLimit = maxVideoResolutionLimit;
        return this;
    }

    /**
     * Sets only the text. mEnableMeetNowPassword keeps its current value until
     * setEnableMeetNowPassword changes it.
     */
    public PlanConfig setMeetNowPassword(String meetNowPassword) {
        mMeetNowPassword = meetNowPassword;
        return this;
    }

    /**
     * Sets only the text, as with the meet-now password. mEnableScheduledPassword must be changed
     * separately.
     */
    public PlanConfig setScheduledPassword(String scheduledPassword) {
        mScheduledPassword = scheduledPassword;
        return this;
    }

    public PlanConfig setSpeakMode(int speakMode) {
        mSpeakMode = speakMode;
        return this;
    }

    public PlanConfig setTextNotificationMode(int textNotificationMode) {
        mTextNotificationMode = textNotificationMode;
        return this;
    }

    public PlanConfig setVoicePromptMode(int voicePromptMode) {
        mVoicePromptMode = voicePromptMode;
        return this;
    }

    /**
     * Stores any int. The class gives no meaning to particular mode numbers, so validation belongs
     * to the callers that read it.
     */
    public PlanConfig setWaitingRoomMode(int waitingRoomMode) {
        mWaitingRoomMode = waitingRoomMode;
        return this;
    }

    /**
     * Each key is the field name without its m prefix, and pairs are joined by commas. String
     * fields are concatenated directly, so a null password or key appears as the word null and an
     * empty one as nothing after the equals sign.
     */
    @Override
    public String toString() {
        // After hostKey an extra comma is appended before the closing brace, so the text always
        // ends with ",}". For a default instance the tail reads "hostKey=,}".
        return "PlanConfig{" +
                "createType=" + mCreateType +
                ",maxVideoResolutionLimit=" + mMaxVideoResolutionLimit +
                ",enableMaxSecondaryFlowResolutionLimit=" + mEnableMaxSecondaryFlowResolutionLimit +
                ",enableDeviceManage=" + mEnableDeviceManage +
                ",enableCooperation=" + mEnableCooperation +
                ",enableInspect=" + mEnableInspect +
                ",enableSfb=" + mEnableSfb +
                ",enableTeachingProfile=" + mEnableTeachingProfile +
                ",enableOpenApi=" + mEnableOpenApi +
                ",maxScheduledConfDuration=" + mMaxScheduledConfDuration +
                ",maxScheduledConfStartTime=" + mMaxScheduledConfStartTime +
                ",maxRecurrenceConfAmount=" + mMaxRecurrenceConfAmount +
                ",maxRecurrenceConfEndTime=" + mMaxRecurrenceConfEndTime +
                ",maxRecurrenceConfRemarkLength=" + mMaxRecurrenceConfRemarkLength +
                ",maxRecurrenceConfParticipantAmount=" + mMaxRecurrenceConfParticipantAmount +
                ",enableJoinAutoMute=" + mEnableJoinAutoMute +
                ",joinAutoMuteMode=" + mJoinAutoMuteMode +
                ",textNotificationMode=" + mTextNotificationMode +
                ",voicePromptMode=" + mVoicePromptMode +
                ",forwardMeetingTime=" + mForwardMeetingTime +
                ",meetNowPassword=" + mMeetNowPassword +
                ",scheduledPassword=" + mScheduledPassword +
                ",enableMeetNowPassword=" + mEnableMeetNowPassword +
                ",enableScheduledPassword=" + mEnableScheduledPassword +
                ",enableLoginOpt=" + mEnableLoginOpt +
                ",enableDnd=" + mEnableDnd +
                ",enableChatByWebrtc=" + mEnableChatByWebrtc +
                ",enableAutoRecord=" + mEnableAutoRecord +
                ",maxConferenceTime=" + mMaxConferenceTime +
                ",enableJoinForwardModerator=" + mEnableJoinForwardModerator +
                ",enableWaitingRoom=" + mEnableWaitingRoom +
                ",waitingRoomMode=" + mWaitingRoomMode +
                ",speakMode=" + mSpeakMode +
                ",enableScreenShareWatermark=" + mEnableScreenShareWatermark +
                ",enableOnlyLoginUserJoin=" + mEnableOnlyLoginUserJoin +
                ",enableHostKey=" + mEnableHostKey +
                ",hostKey=" + mHostKey + "," +
                "}";
    }
}
