/*
 * Holds 38 final fields that the constructor fills in its parameter order and that nothing changes
 * afterwards. Each getter returns one field as stored, and toString prints all of them in
 * declaration order. No field is checked or derived from another, so a flag and its companion
 * value, such as enableHostKey and hostKey or enableWaitingRoom and waitingRoomMode, may disagree.
 * Adding a field means touching the field list, the constructor's parameters and assignments, a
 * getter and toString.
 */
package com.vc.sdk;

import java.util.ArrayList;

/**
 * A schedule record; its fields are those of com.lanvilio.aqua.schedule.DetailInfo.
 */
public final class ScheduleDetailInfo {

    /**
     * May be null; the constructor stores whatever reference it is given.
     */
    public final ScheduleMemberInfo organizer;

    public final String remark;

    /**
     * The final modifier fixes only the reference; the list itself stays mutable and is the same
     * object the caller passed in.
     */
    public final ArrayList<ScheduleMemberInfo> participants;

    public final ArrayList<ScheduleRoomInfo> rooms;

    public final String rtmpLogoUrl;

    /**
     * An enum value or null; nothing here supplies a default.
     */
    public final ScheduleRtmpWatchLimitType rtmpWatchLimitType;

    public final String rtmpWatchPwd;

    public final boolean rtmpAutoRecord;

    /**
     * Stored apart from rtmpAutoRecord and the other rtmp fields; no link among them is enforced
     * here.
     */
    public final String rtmpWatchUrl;

    public final String mailId;

    public final boolean enableJoinAutoMute;

    /**
     * Kept as a raw int whose codes are not defined in this class; it is stored even when
     * enableJoinAutoMute is false.
     */
    public final int joinAutoMuteMode;

    /**
     * A plain flag; no conference number is generated or held in this class.
     */
    public final boolean randomConferenceNo;

    public final boolean enableJoinForwardModerator;

    public final boolean enableWaitingRoom;

    /**
     * Held apart from enableWaitingRoom, so a mode can be present while the waiting-room flag is
     * false.
     */
    public final ScheduleWaitingRoomMode waitingRoomMode;

    public final ScheduleSpeakMode speakMode;

    public final boolean enableScreenShareWatermark;

    public final boolean enableOnlyLoginUserJoin;

    /**
     * joinUrl, intranetJoinUrl, joinLink and webinarRegisterLink are four independent strings;
     * none is built from another in this class.
     */
    public final String joinUrl;

    public final String intranetJoinUrl;

    public final boolean enableQuestionAnswer;

    public final boolean enableAudienceViewChatHistory;

    public final boolean enablePracticeSession;

    /**
     * enableAudienceRegister and webinarRegisterLink are stored separately, so a link may be
     * present while the flag is false.
     */
    public final boolean enableAudienceRegister;

    public final boolean enableAudienceDeviceLimit;

    public final String joinLink;

    public final String webinarRegisterLink;

    public final boolean enableRealtimeSubtitle;

    public final boolean enableIntelligentSummary;

    /**
     * Separate from rtmpLogoUrl; the two strings need not match.
     */
    public final String rtmpLogoFileName;

    public final boolean isVideo;

    public final boolean enableInterpretation;

    /**
     * Like participants and rooms, stored by reference without a copy, so it may be empty or null
     * whatever enableInterpretation says.
     */
    public final ArrayList<ScheduleInterpretersInfo> interpreters;

    public final boolean enableHostKey;

    public final String hostKey;

    /**
     * No range is enforced; any int, negative included, is kept as given.
     */
    public final int secretLevel;

    public final boolean onlineEditFlag;

    /**
     * Takes all 38 values positionally; same-typed runs such as the five booleans from
     * enableQuestionAnswer to enableAudienceDeviceLimit mean two swapped arguments still compile,
     * so call sites must follow the declaration order exactly.
     */
    public ScheduleDetailInfo(
            ScheduleMemberInfo organizer,
            String remark,
            ArrayList<ScheduleMemberInfo> participants,
            ArrayList<ScheduleRoomInfo> rooms,
            String rtmpLogoUrl,
            ScheduleRtmpWatchLimitType rtmpWatchLimitType,
            String rtmpWatchPwd,
            boolean rtmpAutoRecord,
            String rtmpWatchUrl,
            String mailId,
            boolean enableJoinAutoMute,
            int joinAutoMuteMode,
            boolean randomConferenceNo,
            boolean enableJoinForwardModerator,
            boolean enableWaitingRoom,
            ScheduleWaitingRoomMode waitingRoomMode,
            ScheduleSpeakMode speakMode,
            boolean enableScreenShareWatermark,
            boolean enableOnlyLoginUserJoin,
            String joinUrl,
            String intranetJoinUrl,
            boolean enableQuestionAnswer,
            boolean enableAudienceViewChatHistory,
            boolean enablePracticeSession,
            boolean enableAudienceRegister,
            boolean enableAudienceDeviceLimit,
            String joinLink,
            String webinarRegisterLink,
            boolean enableRealtimeSubtitle,
            boolean enableIntelligentSummary,
            String rtmpLogoFileName,
            boolean isVideo,
            boolean enableInterpretation,
            ArrayList<ScheduleInterpretersInfo> interpreters,
            boolean enableHostKey,
            String hostKey,
            int secretLevel,
            boolean onlineEditFlag) {
        // Plain assignments with no null checks or defensive copies; the object stays fixed only
        // as long as the referenced lists and member objects do.
        this.organizer = organizer;
        this.remark = remark;
        this.participants = participants;
        this.rooms = rooms;
        this.rtmpLogoUrl = rtmpLogoUrl;
        this.rtmpWatchLimitType = rtmpWatchLimitType;
        this.rtmpWatchPwd = rtmpWatchPwd;
        this.rtmpAutoRecord = rtmpAutoRecord;
        this.rtmpWatchUrl = rtmpWatchUrl;
        this.mailId = mailId;
        this.enableJoinAutoMute = enableJoinAutoMute;
        this.joinAutoMuteMode = joinAutoMuteMode;
        this.randomConferenceNo = randomConferenceNo;
        this.enableJoinForwardModerator = enableJoinForwardModerator;
        this.enableWaitingRoom = enableWaitingRoom;
        this.waitingRoomMode = waitingRoomMode;
        this.speakMode = speakMode;
        this.enableScreenShareWatermark = enableScreenShareWatermark;
        this.enableOnlyLoginUserJoin = enableOnlyLoginUserJoin;
        this.joinUrl = joinUrl;
        this.intranetJoinUrl = intranetJoinUrl;
        this.enableQuestionAnswer = enableQuestionAnswer;
        this.enableAudienceViewChatHistory = enableAudienceViewChatHistory;
        this.enablePracticeSession = enablePracticeSession;
        this.enableAudienceRegister = enableAudienceRegister;
        this.enableAudienceDeviceLimit = enableAudienceDeviceLimit;
        this.joinLink = joinLink;
        this.webinarRegisterLink = webinarRegisterLink;
        this.enableRealtimeSubtitle = enableRealtimeSubtitle;
        this.enableIntelligentSummary = enableIntelligentSummary;
        this.rtmpLogoFileName = rtmpLogoFileName;
        this.isVideo = isVideo;
        this.enableInterpretation = enableInterpretation;
        this.interpreters = interpreters;
        this.enableHostKey = enableHostKey;
        this.hostKey = hostKey;
        this.secretLevel = secretLevel;
        // Every final field must be assigned before the constructor ends, so leaving one out here
        // fails to compile instead of defaulting to null, false or 0.
        this.onlineEditFlag = onlineEditFlag;
    }

    public ScheduleMemberInfo getOrganizer() {
        return organizer;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returns the stored list itself, so an add through this reference changes what every holder
     * of this object sees.
     */
    public ArrayList<ScheduleMemberInfo> getParticipants() {
        return participants;
    }

    /**
     * Same sharing as getParticipants: the returned list is the stored one.
     */
    public ArrayList<ScheduleRoomInfo> getRooms() {
        return rooms;
    }

    public String getRtmpLogoUrl() {
        return rtmpLogoUrl;
    }

    /**
     * Returns the stored enum, possibly null.
     */
    public ScheduleRtmpWatchLimitType getRtmpWatchLimitType() {
        return rtmpWatchLimitType;
    }

    public String getRtmpWatchPwd() {
        return rtmpWatchPwd;
    }

    public boolean getRtmpAutoRecord() {
        return rtmpAutoRecord;
    }

    public String getRtmpWatchUrl() {
        return rtmpWatchUrl;
    }

    public String getMailId() {
        return mailId;
    }

    public boolean getEnableJoinAutoMute() {
        return enableJoinAutoMute;
    }

    /**
     * Returns the raw int unchanged; callers decide how to read it together with
     * getEnableJoinAutoMute.
     */
    public int getJoinAutoMuteMode() {
        return joinAutoMuteMode;
    }

    public boolean getRandomConferenceNo() {
        return randomConferenceNo;
    }

    public boolean getEnableJoinForwardModerator() {
        return enableJoinForwardModerator;
    }

    public boolean getEnableWaitingRoom() {
        return enableWaitingRoom;
    }

    /**
     * Returns null when the constructor was given null.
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

    public String getJoinUrl() {
        return joinUrl;
    }

    public String getIntranetJoinUrl() {
        return intranetJoinUrl;
    }

    public boolean getEnableQuestionAnswer() {
        return enableQuestionAnswer;
    }

    public boolean getEnableAudienceViewChatHistory() {
        return enableAudienceViewChatHistory;
    }

    public boolean getEnablePracticeSession() {
        return enablePracticeSession;
    }

    public boolean getEnableAudienceRegister() {
        return enableAudienceRegister;
    }

    public boolean getEnableAudienceDeviceLimit() {
        return enableAudienceDeviceLimit;
    }

    public String getJoinLink() {
        return joinLink;
    }

    public String getWebinarRegisterLink() {
        return webinarRegisterLink;
    }

    public boolean getEnableRealtimeSubtitle() {
        return enableRealtimeSubtitle;
    }

    public boolean getEnableIntelligentSummary() {
        return enableIntelligentSummary;
    }

    public String getRtmpLogoFileName() {
        return rtmpLogoFileName;
    }

    /**
     * Boolean getters keep the get prefix, so this one is getIsVideo even though the public field
     * itself is named isVideo.
     */
    public boolean getIsVideo() {
        return isVideo;
    }

    public boolean getEnableInterpretation() {
        return enableInterpretation;
    }

    /**
     * Returns the stored list, which may be null or empty even when getEnableInterpretation is
     * true.
     */
    public ArrayList<ScheduleInterpretersInfo> getInterpreters() {
        return interpreters;
    }

    public boolean getEnableHostKey() {
        return enableHostKey;
    }

    /**
     * Returns the key as stored, whatever enableHostKey says.
     */
    public String getHostKey() {
        return hostKey;
    }

    /**
     * Returns the int as given, with no mapping to a named level.
     */
    public int getSecretLevel() {
        return secretLevel;
    }

    /**
     * Last in declaration order, which both the constructor parameters and toString follow.
     */
    public boolean getOnlineEditFlag() {
        return onlineEditFlag;
    }

    /**
     * Builds text by concatenation in declaration order, e.g.
     * ScheduleDetailInfo{organizer=...,remark=hi,...,onlineEditFlag=false}; null prints as null,
     * lists print through ArrayList.toString with each element's own toString, and every value,
     * hostKey and rtmpWatchPwd included, appears unquoted and unescaped, so a remark containing
     * ",x=" reads like an extra field.
     */
    @Override
    public String toString() {
        return "ScheduleDetailInfo{" +
                "organizer=" + organizer +
                ",remark=" + remark +
                ",participants=" + participants +
                ",rooms=" + rooms +
                ",rtmpLogoUrl=" + rtmpLogoUrl +
                ",rtmpWatchLimitType=" + rtmpWatchLimitType +
                ",rtmpWatchPwd=" + rtmpWatchPwd +
                ",rtmpAutoRecord=" + rtmpAutoRecord +
                ",rtmpWatchUrl=" + rtmpWatchUrl +
                ",mailId=" + mailId +
                ",enableJoinAutoMute=" + enableJoinAutoMute +
                ",joinAutoMuteMode=" + joinAutoMuteMode +
                ",randomConferenceNo=" + randomConferenceNo +
                ",enableJoinForwardModerator=" + enableJoinForwardModerator +
                ",enableWaitingRoom=" + enableWaitingRoom +
                ",waitingRoomMode=" + waitingRoomMode +
                ",speakMode=" + speakMode +
                ",enableScreenShareWatermark=" + enableScreenShareWatermark +
                ",enableOnlyLoginUserJoin=" + enableOnlyLoginUserJoin +
                ",joinUrl=" + joinUrl +
                ",intranetJoinUrl=" + intranetJoinUrl +
                ",enableQuestionAnswer=" + enableQuestionAnswer +
                ",enableAudienceViewChatHistory=" + enableAudienceViewChatHistory +
                ",enablePracticeSession=" + enablePracticeSession +
                ",enableAudienceRegister=" + enableAudienceRegister +
                ",enableAudienceDeviceLimit=" + enableAudienceDeviceLimit +
                ",joinLink=" + joinLink +
                ",webinarRegisterLink=" + webinarRegisterLink +
                ",enableRealtimeSubtitle=" + enableRealtimeSubtitle +
                ",enableIntelligentSummary=" + enableIntelligentSummary +
                ",rtmpLogoFileName=" + rtmpLogoFileName +
                ",isVideo=" + isVideo +
                ",enableInterpretation=" + enableInterpretation +
                ",interpreters=" + interpreters +
                ",enableHostKey=" + enableHostKey +
                ",hostKey=" + hostKey +
                ",secretLevel=" + secretLevel +
                ",onlineEditFlag=" + onlineEditFlag +
                "}";
    }
}
