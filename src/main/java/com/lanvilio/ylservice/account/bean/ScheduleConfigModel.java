/*
 * Holds account-level scheduling and meeting settings as a mutable, serializable bean. Callers
 * fill it through setters and read it back through getters, with no validation or derived values
 * in between. Numeric limits start at 0 and flags at false, and enum fields start null. The mute
 * mode starts at CLOSE and the waiting-room setting at 1. String getters turn a null field into an
 * empty string, while toString prints the raw fields, so an unset password shows there as null.
 */
package com.lanvilio.ylservice.account.bean;

import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.JoinAutoMuteModeEntity;

import java.io.Serializable;

/**
 * Implements Serializable, so every non-static field, enum values included, forms the serialized
 * state; the static TAG is not part of it.
 */
public class ScheduleConfigModel implements Serializable {

    /**
     * INVALID is declared first, so its ordinal is 0. The class keeps the resolution limit as a
     * String in maxVideoResolutionLimit and never converts between that String and these
     * constants.
     */
    public enum ScheduleVideoResolutionLimit {
        INVALID,        // 默认值
        RESOLUTION_1080P,
        RESOLUTION_720P
    }

    /**
     * Four levels ordered from none to everyone. voicePromptMode has no initializer, so it stays
     * null until setVoicePromptMode runs.
     */
    public enum VoicePromptMode {
        Close,                  //关
        OnlyAttendee,           //只给普通成员
        AttendeeAndHost,        //只给普通成员和主持人
        All                     //所有成员（含主持人）
    }

    /**
     * Has the same four constants, in the same order, as VoicePromptMode, but it is a separate
     * type. A value of one can't be assigned to the other without a mapping such as matching by
     * name().
     */
    public enum TextNotificationMode {
        Close,                  // 关
        OnlyAttendee,           // 只给普通成员
        AttendeeAndHost,        // 只给普通成员和主持人
        All                     // 所有成员（含主持人）
    }

    /**
     * createType starts null, so code reading getCreateType must handle a null result.
     */
    public enum CreateType {
        EnterpriseReg,
        PersonalReg,
        AdministratorAdd
    }

    /**
     * By ordinal, the constants run INVALID=0, ALL=1, HOST=2, ALL_INVITED=3 and INVITED=4. The
     * scheduleWaitingRoom field is a plain int rather than this enum, and the class does no
     * conversion between the two.
     */
    public enum ScheduleWaitingRoom {
        INVALID,        // 默认值
        ALL,            // 需要等候
        HOST,
        ALL_INVITED,    // 受邀者进入需要等候
        INVITED
    }

    private static final String TAG = "ScheduleConfigModel";
    private CreateType createType;
    /**
     * Kept as free text rather than as ScheduleVideoResolutionLimit; only the getter maps null to
     * an empty string.
     */
    private String maxVideoResolutionLimit;
    /**
     * Every boolean flag defaults to false until its setter runs. No flag affects another field
     * inside this class; for example, turning enableMeetNowPassword off leaves meetNowPassword as
     * it was.
     */
    private boolean enableMaxSecondaryFlowResolutionLimit;
    private boolean enableDeviceManage;
    private boolean enableInspect;
    private boolean enableSfb;
    private boolean enableTeachingProfile;
    private boolean enableOpenApi;
    private boolean enableCloudRecording;
    private boolean enableIntelligentSummary;
    private boolean enableRealtimeSubtitle;
    /**
     * The integer limits start at 0, and their setters accept zero and negative values, so a 0
     * read back can't be told apart from a limit that was never set.
     */
    private int maxScheduledConfDuration;// 最大可预约会议时长

    private int maxScheduledConfStartTime;

    private int maxRecurrenceConfAmount;

    private int maxRecurrenceConfEndTime;

    private int maxRecurrenceConfRemarkLength;

    private int maxRecurrenceConfParticipantAmount;
    private boolean enableJoinAutoMute;                     //　是否启用入会自动静音
    /**
     * No initializer, so this is null until set, and the getter passes that null on.
     */
    private TextNotificationMode textNotificationMode;      //　文字提示
    private VoicePromptMode voicePromptMode;                //　语音提示

    private int forwardMeetingTime;
    /**
     * Both password fields hold plain strings. Their getters return "" for null, so callers can't
     * tell a null from a stored empty string.
     */
    private String meetNowPassword;
    private String scheduledPassword;
    private boolean enableMeetNowPassword;
    private boolean enableScheduledPassword;
    private boolean enableLoginOpt;
    private boolean enableDnd;
    private boolean enableChatByWebrtc;
    private boolean enableAutoRecord;
    private int maxConferenceTime;

    /**
     * Starts at CLOSE, unlike the other reference fields. setMuteMode accepts null, and
     * getMuteMode then returns null. It is tracked apart from enableJoinAutoMute, and neither
     * setter updates the other.
     */
    private JoinAutoMuteModeEntity mMuteMode = JoinAutoMuteModeEntity.CLOSE;
    private boolean enableJoinForwardModerator; // 主持人入会呼转
    /**
     * Starts at 1, not 0, so a model whose setScheduleWaitingRoom was never called reports 1. The
     * setter stores any int, negatives included.
     */
    private int scheduleWaitingRoom = 1;

    private boolean enableWaitingRoom;          // 是否启用等候室

    private boolean speakNeedApplyConfig;       // 申请发言(仲裁)

    private boolean enableCooperation;          // 控制设置 多媒体协作

    private boolean needLogin;                  // 是否开启鉴权登录

    private boolean screenShareWatermark;       // 是否开启屏幕水印

    /**
     * Getters return fields directly; only the three String getters substitute a value.
     */
    public CreateType getCreateType() {
        return createType;
    }

    public int getForwardMeetingTime() {
        return forwardMeetingTime;
    }

    public int getMaxConferenceTime() {
        return maxConferenceTime;
    }

    public int getMaxRecurrenceConfAmount() {
        return maxRecurrenceConfAmount;
    }

    public int getMaxRecurrenceConfEndTime() {
        return maxRecurrenceConfEndTime;
    }

    public int getMaxRecurrenceConfParticipantAmount() {
        return maxRecurrenceConfParticipantAmount;
    }

    public int getMaxRecurrenceConfRemarkLength() {
        return maxRecurrenceConfRemarkLength;
    }

    public int getMaxScheduledConfDuration() {
        return maxScheduledConfDuration;
    }

    public int getMaxScheduledConfStartTime() {
        return maxScheduledConfStartTime;
    }

    /**
     * Returns "" when unset, so a call like getMaxVideoResolutionLimit().equals(x) cannot throw a
     * NullPointerException because of this field.
     */
    public String getMaxVideoResolutionLimit() {
        return maxVideoResolutionLimit == null ? "" : maxVideoResolutionLimit;
    }

    public String getMeetNowPassword() {
        return meetNowPassword == null ? "" : meetNowPassword;
    }

    /**
     * Returns CLOSE unless setMuteMode has replaced it, possibly with null.
     */
    public JoinAutoMuteModeEntity getMuteMode() {
        return mMuteMode;
    }

    /**
     * Returns 1 on a fresh instance because of the field initializer.
     */
    public int getScheduleWaitingRoom() {
        return scheduleWaitingRoom;
    }

    public String getScheduledPassword() {
        return scheduledPassword == null ? "" : scheduledPassword;
    }

    /**
     * May return null, because textNotificationMode has no default.
     */
    public TextNotificationMode getTextNotificationMode() {
        return textNotificationMode;
    }

    /**
     * May return null, because voicePromptMode has no default.
     */
    public VoicePromptMode getVoicePromptMode() {
        return voicePromptMode;
    }

    public boolean isEnableAutoRecord() {
        return enableAutoRecord;
    }

    public boolean isEnableChatByWebrtc() {
        return enableChatByWebrtc;
    }

    public boolean isEnableCloudRecording() {
        return enableCloudRecording;
    }

    public boolean isEnableCooperation() {
        return enableCooperation;
    }

    public boolean isEnableDeviceManage() {
        return enableDeviceManage;
    }

    public boolean isEnableDnd() {
        return enableDnd;
    }

    public boolean isEnableInspect() {
        return enableInspect;
    }

    public boolean isEnableIntelligentSummary() {
        return enableIntelligentSummary;
    }

    public boolean isEnableJoinAutoMute() {
        return enableJoinAutoMute;
    }

    public boolean isEnableJoinForwardModerator() {
        return enableJoinForwardModerator;
    }

    public boolean isEnableLoginOpt() {
        return enableLoginOpt;
    }

    public boolean isEnableMaxSecondaryFlowResolutionLimit() {
        return enableMaxSecondaryFlowResolutionLimit;
    }

    public boolean isEnableMeetNowPassword() {
        return enableMeetNowPassword;
    }

    public boolean isEnableOpenApi() {
        return enableOpenApi;
    }

    public boolean isEnableRealtimeSubtitle() {
        return enableRealtimeSubtitle;
    }

    public boolean isEnableScheduledPassword() {
        return enableScheduledPassword;
    }

    public boolean isEnableSfb() {
        return enableSfb;
    }

    public boolean isEnableTeachingProfile() {
        return enableTeachingProfile;
    }

    public boolean isEnableWaitingRoom() {
        return enableWaitingRoom;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public boolean isScreenShareWatermark() {
        return screenShareWatermark;
    }

    public boolean isSpeakNeedApplyConfig() {
        return speakNeedApplyConfig;
    }

    /**
     * Setters store the argument as given, null included, with no checks and no effect on any
     * other field.
     */
    public void setCreateType(CreateType createType) {
        this.createType = createType;
    }

    public void setEnableAutoRecord(boolean enableAutoRecord) {
        this.enableAutoRecord = enableAutoRecord;
    }

    public void setEnableChatByWebrtc(boolean enableChatByWebrtc) {
        this.enableChatByWebrtc = enableChatByWebrtc;
    }

    public void setEnableCloudRecording(boolean enableCloudRecording) {
        this.enableCloudRecording = enableCloudRecording;
    }

    public void setEnableCooperation(boolean enableCooperation) {
        this.enableCooperation = enableCooperation;
    }

    public void setEnableDeviceManage(boolean enableDeviceManage) {
        this.enableDeviceManage = enableDeviceManage;
    }

    public void setEnableDnd(boolean enableDnd) {
        this.enableDnd = enableDnd;
    }

    public void setEnableInspect(boolean enableInspect) {
        this.enableInspect = enableInspect;
    }

    public void setEnableIntelligentSummary(boolean enableIntelligentSummary) {
        this.enableIntelligentSummary = enableIntelligentSummary;
    }

    public void setEnableJoinAutoMute(boolean enableJoinAutoMute) {
        this.enableJoinAutoMute = enableJoinAutoMute;
    }

    public void setEnableJoinForwardModerator(boolean enableJoinForwardModerator) {
        this.enableJoinForwardModerator = enableJoinForwardModerator;
    }

    public void setEnableLoginOpt(boolean enableLoginOpt) {
        this.enableLoginOpt = enableLoginOpt;
    }

    public void setEnableMaxSecondaryFlowResolutionLimit(boolean enableMaxSecondaryFlowResolutionLimit) {
        this.enableMaxSecondaryFlowResolutionLimit = enableMaxSecondaryFlowResolutionLimit;
    }

    public void setEnableMeetNowPassword(boolean enableMeetNowPassword) {
        this.enableMeetNowPassword = enableMeetNowPassword;
    }

    public void setEnableOpenApi(boolean enableOpenApi) {
        this.enableOpenApi = enableOpenApi;
    }

    public void setEnableRealtimeSubtitle(boolean enableRealtimeSubtitle) {
        this.enableRealtimeSubtitle = enableRealtimeSubtitle;
    }

    public void setEnableScheduledPassword(boolean enableScheduledPassword) {
        this.enableScheduledPassword = enableScheduledPassword;
    }

    public void setEnableSfb(boolean enableSfb) {
        this.enableSfb = enableSfb;
    }

    public void setEnableTeachingProfile(boolean enableTeachingProfile) {
        this.enableTeachingProfile = enableTeachingProfile;
    }

    public void setEnableWaitingRoom(boolean enableWaitingRoom) {
        this.enableWaitingRoom = enableWaitingRoom;
    }

    public void setForwardMeetingTime(int forwardMeetingTime) {
        this.forwardMeetingTime = forwardMeetingTime;
    }

    public void setMaxConferenceTime(int maxConferenceTime) {
        this.maxConferenceTime = maxConferenceTime;
    }

    public void setMaxRecurrenceConfAmount(int maxRecurrenceConfAmount) {
        this.maxRecurrenceConfAmount = maxRecurrenceConfAmount;
    }

    public void setMaxRecurrenceConfEndTime(int maxRecurrenceConfEndTime) {
        this.maxRecurrenceConfEndTime = maxRecurrenceConfEndTime;
    }

    public void setMaxRecurrenceConfParticipantAmount(int maxRecurrenceConfParticipantAmount) {
        this.maxRecurrenceConfParticipantAmount = maxRecurrenceConfParticipantAmount;
    }

    public void setMaxRecurrenceConfRemarkLength(int maxRecurrenceConfRemarkLength) {
        this.maxRecurrenceConfRemarkLength = maxRecurrenceConfRemarkLength;
    }

    public void setMaxScheduledConfDuration(int maxScheduledConfDuration) {
        this.maxScheduledConfDuration = maxScheduledConfDuration;
    }

    public void setMaxScheduledConfStartTime(int maxScheduledConfStartTime) {
        this.maxScheduledConfStartTime = maxScheduledConfStartTime;
    }

    /**
     * Stores null unchanged; the substitution of "" happens only in the getter.
     */
    public void setMaxVideoResolutionLimit(String maxVideoResolutionLimit) {
        this.maxVideoResolutionLimit = maxVideoResolutionLimit;
    }

    public void setMeetNowPassword(String meetNowPassword) {
        this.meetNowPassword = meetNowPassword;
    }

    /**
     * Writes mMuteMode, so passing null replaces the CLOSE default with null.
     */
    public void setMuteMode(JoinAutoMuteModeEntity muteMode) {
        mMuteMode = muteMode;
    }

    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }

    /**
     * No range check: any int is stored, including values with no matching ScheduleWaitingRoom
     * ordinal.
     */
    public void setScheduleWaitingRoom(int scheduleWaitingRoom) {
        this.scheduleWaitingRoom = scheduleWaitingRoom;
    }

    public void setScheduledPassword(String scheduledPassword) {
        this.scheduledPassword = scheduledPassword;
    }

    public void setScreenShareWatermark(boolean screenShareWatermark) {
        this.screenShareWatermark = screenShareWatermark;
    }

    public void setSpeakNeedApplyConfig(boolean speakNeedApplyConfig) {
        this.speakNeedApplyConfig = speakNeedApplyConfig;
    }

    public void setTextNotificationMode(TextNotificationMode textNotificationMode) {
        this.textNotificationMode = textNotificationMode;
    }

    public void setVoicePromptMode(VoicePromptMode voicePromptMode) {
        this.voicePromptMode = voicePromptMode;
    }

    @Override
    public String toString() {
        // Prints most fields in declaration order but leaves out enableCloudRecording,
        // enableIntelligentSummary, enableRealtimeSubtitle, mMuteMode, scheduleWaitingRoom and
        // enableCooperation. A new field shows up here only if it is added by hand. String fields
        // are printed raw: a fresh instance with only createType=PersonalReg set prints
        // createType=PersonalReg, maxVideoResolutionLimit='null', meetNowPassword='null' and
        // maxScheduledConfDuration=0.
        return "ScheduleConfigModel{" +
                "createType=" + createType +
                ", maxVideoResolutionLimit='" + maxVideoResolutionLimit + '\'' +
                ", enableMaxSecondaryFlowResolutionLimit=" + enableMaxSecondaryFlowResolutionLimit +
                ", enableDeviceManage=" + enableDeviceManage +
                ", enableInspect=" + enableInspect +
                ", enableSfb=" + enableSfb +
                ", enableTeachingProfile=" + enableTeachingProfile +
                ", enableOpenApi=" + enableOpenApi +
                ", maxScheduledConfDuration=" + maxScheduledConfDuration +
                ", maxScheduledConfStartTime=" + maxScheduledConfStartTime +
                ", maxRecurrenceConfAmount=" + maxRecurrenceConfAmount +
                ", maxRecurrenceConfEndTime=" + maxRecurrenceConfEndTime +
                ", maxRecurrenceConfRemarkLength=" + maxRecurrenceConfRemarkLength +
                ", maxRecurrenceConfParticipantAmount=" + maxRecurrenceConfParticipantAmount +
                ", enableJoinAutoMute=" + enableJoinAutoMute +
                ", textNotificationMode=" + textNotificationMode +
                ", voicePromptMode=" + voicePromptMode +
                ", forwardMeetingTime=" + forwardMeetingTime +
                ", meetNowPassword='" + meetNowPassword + '\'' +
                ", scheduledPassword='" + scheduledPassword + '\'' +
                ", enableMeetNowPassword=" + enableMeetNowPassword +
                ", enableScheduledPassword=" + enableScheduledPassword +
                ", enableLoginOpt=" + enableLoginOpt +
                ", enableDnd=" + enableDnd +
                ", enableChatByWebrtc=" + enableChatByWebrtc +
                ", enableAutoRecord=" + enableAutoRecord +
                ", maxConferenceTime=" + maxConferenceTime +
                ", enableJoinForwardModerator=" + enableJoinForwardModerator +
                ", enableWaitingRoom=" + enableWaitingRoom +
                ", speakNeedApplyConfig=" + speakNeedApplyConfig +
                ", needLogin=" + needLogin +
                ", screenShareWatermark=" + screenShareWatermark +
                '}';
    }
}
