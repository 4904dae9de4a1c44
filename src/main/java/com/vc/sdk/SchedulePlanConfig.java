/*
 * Holds one fixed set of 37 plan settings: the constructor takes them all by position and stores
 * each unchanged, and readers get the same value from a public final field or its matching getter.
 * No method checks a range or links a flag to the value beside it. The two enum fields and three
 * strings may be null as passed, and toString renders every field as name=value.
 */
package com.vc.sdk;

/**
 * A schedule record; its fields are those of com.lanvilio.aqua.schedule.PlanConfig.
 */
public final class SchedulePlanConfig {

    /**
     * Like every int in this class, it is stored as given with no range check, so zero, negatives
     * and very large values pass through unchanged.
     */
    public final int createType;

    public final int maxVideoResolutionLimit;

    /**
     * Each boolean comes straight from its constructor argument, with no default or derivation, so
     * false here only means the caller passed false.
     */
    public final boolean enableMaxSecondaryFlowResolutionLimit;

    public final boolean enableDeviceManage;

    public final boolean enableCooperation;

    public final boolean enableInspect;

    public final boolean enableSfb;

    public final boolean enableTeachingProfile;

    public final boolean enableOpenApi;

    /**
     * The int limits from here to maxRecurrenceConfParticipantAmount carry no unit in this class,
     * and nothing checks one against another.
     */
    public final int maxScheduledConfDuration;

    public final int maxScheduledConfStartTime;

    public final int maxRecurrenceConfAmount;

    public final int maxRecurrenceConfEndTime;

    public final int maxRecurrenceConfRemarkLength;

    public final int maxRecurrenceConfParticipantAmount;

    /**
     * Stored apart from joinAutoMuteMode and not linked to it, so the mode keeps whatever value
     * was passed even when this flag is false.
     */
    public final boolean enableJoinAutoMute;

    public final int joinAutoMuteMode;

    public final int textNotificationMode;

    public final int voicePromptMode;

    public final int forwardMeetingTime;

    /**
     * Paired by name with enableMeetNowPassword but held independently: a null or empty string may
     * sit beside a true flag, and a set string beside a false one.
     */
    public final String meetNowPassword;

    /**
     * Independent of enableScheduledPassword, in the same way as the pair above.
     */
    public final String scheduledPassword;

    public final boolean enableMeetNowPassword;

    public final boolean enableScheduledPassword;

    public final boolean enableLoginOpt;

    public final boolean enableDnd;

    public final boolean enableChatByWebrtc;

    public final boolean enableAutoRecord;

    /**
     * Kept alongside maxScheduledConfDuration; the class relates neither value to the other.
     */
    public final int maxConferenceTime;

    public final boolean enableJoinForwardModerator;

    public final boolean enableWaitingRoom;

    /**
     * May be null, or INVALID, the first constant of ScheduleWaitingRoomMode. It is stored whether
     * or not enableWaitingRoom is true.
     */
    public final ScheduleWaitingRoomMode waitingRoomMode;

    /**
     * May be null or ScheduleSpeakMode.INVALID, as passed.
     */
    public final ScheduleSpeakMode speakMode;

    public final boolean enableScreenShareWatermark;

    public final boolean enableOnlyLoginUserJoin;

    public final boolean enableHostKey;

    /**
     * Held apart from enableHostKey, as the two password pairs are.
     */
    public final String hostKey;

    /**
     * Takes all 37 values in field order and assigns each once. Many neighbours share a type, such
     * as the seven booleans from enableMaxSecondaryFlowResolutionLimit to enableOpenApi and the
     * six ints from maxScheduledConfDuration to maxRecurrenceConfParticipantAmount, so a swapped
     * pair still compiles. A new field must go into the parameter list, the assignments and
     * toString at matching places.
     */
    public SchedulePlanConfig(
            int createType,
            int maxVideoResolutionLimit,
            boolean enableMaxSecondaryFlowResolutionLimit,
            boolean enableDeviceManage,
            boolean enableCooperation,
            boolean enableInspect,
            boolean enableSfb,
            boolean enableTeachingProfile,
            boolean enableOpenApi,
            int maxScheduledConfDuration,
            int maxScheduledConfStartTime,
            int maxRecurrenceConfAmount,
            int maxRecurrenceConfEndTime,
            int maxRecurrenceConfRemarkLength,
            int maxRecurrenceConfParticipantAmount,
            boolean enableJoinAutoMute,
            int joinAutoMuteMode,
            int textNotificationMode,
            int voicePromptMode,
            int forwardMeetingTime,
            String meetNowPassword,
            String scheduledPassword,
            boolean enableMeetNowPassword,
            boolean enableScheduledPassword,
            boolean enableLoginOpt,
            boolean enableDnd,
            boolean enableChatByWebrtc,
            boolean enableAutoRecord,
            int maxConferenceTime,
            boolean enableJoinForwardModerator,
            boolean enableWaitingRoom,
            ScheduleWaitingRoomMode waitingRoomMode,
            ScheduleSpeakMode speakMode,
            boolean enableScreenShareWatermark,
            boolean enableOnlyLoginUserJoin,
            boolean enableHostKey,
            String hostKey) {
        // No argument is validated or replaced, so null references and out-of-range numbers land
        // in the fields exactly as passed.
        this.createType = createType;
        this.maxVideoResolutionLimit = maxVideoResolutionLimit;
        this.enableMaxSecondaryFlowResolutionLimit = enableMaxSecondaryFlowResolutionLimit;
        this.enableDeviceManage = enableDeviceManage;
        this.enableCooperation = enableCooperation;
        this.enableInspect = enableInspect;
        this.enableSfb = enableSfb;
        this.enableTeachingProfile = enableTeachingProfile;
        this.enableOpenApi = enableOpenApi;
        this.maxScheduledConfDuration = maxScheduledConfDuration;
        this.maxScheduledConfStartTime = maxScheduledConfStartTime;
        this.maxRecurrenceConfAmount = maxRecurrenceConfAmount;
        this.maxRecurrenceConfEndTime = maxRecurrenceConfEndTime;
        this.maxRecurrenceConfRemarkLength = maxRecurrenceConfRemarkLength;
        this.maxRecurrenceConfParticipantAmount = maxRecurrenceConfParticipantAmount;
        this.enableJoinAutoMute = enableJoinAutoMute;
        this.joinAutoMuteMode = joinAutoMuteMode;
        this.textNotificationMode = textNotificationMode;
        this.voicePromptMode = voicePromptMode;
        this.forwardMeetingTime = forwardMeetingTime;
        this.meetNowPassword = meetNowPassword;
        this.scheduledPassword = scheduledPassword;
        this.enableMeetNowPassword = enableMeetNowPassword;
        this.enableScheduledPassword = enableScheduledPassword;
        this.enableLoginOpt = enableLoginOpt;
        this.enableDnd = enableDnd;
        this.enableChatByWebrtc = enableChatByWebrtc;
        this.enableAutoRecord = enableAutoRecord;
        this.maxConferenceTime = maxConferenceTime;
        this.enableJoinForwardModerator = enableJoinForwardModerator;
        this.enableWaitingRoom = enableWaitingRoom;
        this.waitingRoomMode = waitingRoomMode;
        this.speakMode = speakMode;
        this.enableScreenShareWatermark = enableScreenShareWatermark;
        this.enableOnlyLoginUserJoin = enableOnlyLoginUserJoin;
        this.enableHostKey = enableHostKey;
        this.hostKey = hostKey;
    }

    /**
     * Each getter returns its field directly. Because the fields are public and final, a getter
     * and its field always agree, and callers may use either.
     */
    public int getCreateType() {
        return createType;
    }

    public int getMaxVideoResolutionLimit() {
        return maxVideoResolutionLimit;
    }

    public boolean getEnableMaxSecondaryFlowResolutionLimit() {
        return enableMaxSecondaryFlowResolutionLimit;
    }

    public boolean getEnableDeviceManage() {
        return enableDeviceManage;
    }

    public boolean getEnableCooperation() {
        return enableCooperation;
    }

    public boolean getEnableInspect() {
        return enableInspect;
    }

    public boolean getEnableSfb() {
        return enableSfb;
    }

    public boolean getEnableTeachingProfile() {
        return enableTeachingProfile;
    }

    public boolean getEnableOpenApi() {
        return enableOpenApi;
    }

    public int getMaxScheduledConfDuration() {
        return maxScheduledConfDuration;
    }

    public int getMaxScheduledConfStartTime() {
        return maxScheduledConfStartTime;
    }

    public int getMaxRecurrenceConfAmount() {
        return maxRecurrenceConfAmount;
    }

    public int getMaxRecurrenceConfEndTime() {
        return maxRecurrenceConfEndTime;
    }

    public int getMaxRecurrenceConfRemarkLength() {
        return maxRecurrenceConfRemarkLength;
    }

    public int getMaxRecurrenceConfParticipantAmount() {
        return maxRecurrenceConfParticipantAmount;
    }

    public boolean getEnableJoinAutoMute() {
        return enableJoinAutoMute;
    }

    public int getJoinAutoMuteMode() {
        return joinAutoMuteMode;
    }

    public int getTextNotificationMode() {
        return textNotificationMode;
    }

    public int getVoicePromptMode() {
        return voicePromptMode;
    }

    public int getForwardMeetingTime() {
        return forwardMeetingTime;
    }

    /**
     * Returns the stored string even when enableMeetNowPassword is false.
     */
    public String getMeetNowPassword() {
        return meetNowPassword;
    }

    public String getScheduledPassword() {
        return scheduledPassword;
    }

    public boolean getEnableMeetNowPassword() {
        return enableMeetNowPassword;
    }

    public boolean getEnableScheduledPassword() {
        return enableScheduledPassword;
    }

    public boolean getEnableLoginOpt() {
        return enableLoginOpt;
    }

    public boolean getEnableDnd() {
        return enableDnd;
    }

    public boolean getEnableChatByWebrtc() {
        return enableChatByWebrtc;
    }

    public boolean getEnableAutoRecord() {
        return enableAutoRecord;
    }

    public int getMaxConferenceTime() {
        return maxConferenceTime;
    }

    public boolean getEnableJoinForwardModerator() {
        return enableJoinForwardModerator;
    }

    public boolean getEnableWaitingRoom() {
        return enableWaitingRoom;
    }

    /**
     * Can return null, since the constructor accepts null, so a caller comparing against a
     * constant should test for null first.
     */
    public ScheduleWaitingRoomMode getWaitingRoomMode() {
        return waitingRoomMode;
    }

    public ScheduleSpeakMode getSpeakMode() {
        return speakMode;
    }

    public boolean getEnableScreenShareWatermark() {
        return enableScreenShareWatermark;
    }

    public boolean getEnableOnlyLoginUserJoin() {
        return enableOnlyLoginUserJoin;
    }

    public boolean getEnableHostKey() {
        return enableHostKey;
    }

    public String getHostKey() {
        return hostKey;
    }

    @Override
    public String toString() {
        // Joins name=value pairs in declaration order, separated by commas with no spaces, between
        // SchedulePlanConfig{ and }. Null references print as null and enums by constant name, for
        // example speakMode=HAND_UP.
        return "SchedulePlanConfig{" +
                "createType=" + createType +
                ",maxVideoResolutionLimit=" + maxVideoResolutionLimit +
                ",enableMaxSecondaryFlowResolutionLimit=" + enableMaxSecondaryFlowResolutionLimit +
                ",enableDeviceManage=" + enableDeviceManage +
                ",enableCooperation=" + enableCooperation +
                ",enableInspect=" + enableInspect +
                ",enableSfb=" + enableSfb +
                ",enableTeachingProfile=" + enableTeachingProfile +
                ",enableOpenApi=" + enableOpenApi +
                ",maxScheduledConfDuration=" + maxScheduledConfDuration +
                ",maxScheduledConfStartTime=" + maxScheduledConfStartTime +
                ",maxRecurrenceConfAmount=" + maxRecurrenceConfAmount +
                ",maxRecurrenceConfEndTime=" + maxRecurrenceConfEndTime +
                ",maxRecurrenceConfRemarkLength=" + maxRecurrenceConfRemarkLength +
                ",maxRecurrenceConfParticipantAmount=" + maxRecurrenceConfParticipantAmount +
                ",enableJoinAutoMute=" + enableJoinAutoMute +
                ",joinAutoMuteMode=" + joinAutoMuteMode +
                ",textNotificationMode=" + textNotificationMode +
                ",voicePromptMode=" + voicePromptMode +
                ",forwardMeetingTime=" + forwardMeetingTime +
                ",meetNowPassword=" + meetNowPassword +
                ",scheduledPassword=" + scheduledPassword +
                ",enableMeetNowPassword=" + enableMeetNowPassword +
                ",enableScheduledPassword=" + enableScheduledPassword +
                ",enableLoginOpt=" + enableLoginOpt +
                ",enableDnd=" + enableDnd +
                ",enableChatByWebrtc=" + enableChatByWebrtc +
                ",enableAutoRecord=" + enableAutoRecord +
                ",maxConferenceTime=" + maxConferenceTime +
                ",enableJoinForwardModerator=" + enableJoinForwardModerator +
                ",enableWaitingRoom=" + enableWaitingRoom +
                ",waitingRoomMode=" + waitingRoomMode +
                ",speakMode=" + speakMode +
                ",enableScreenShareWatermark=" + enableScreenShareWatermark +
                ",enableOnlyLoginUserJoin=" + enableOnlyLoginUserJoin +
                ",enableHostKey=" + enableHostKey +
                ",hostKey=" + hostKey +
                "}";
    }
}
