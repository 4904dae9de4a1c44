/*
 * Holds one personal meeting-room record as a flat set of values. The constructor sets them in
 * parameter order, and they are never changed afterward. Every field is public and final, and each
 * getter returns its field unchanged, so reading a field and calling its getter give the same
 * result. Nothing is checked or converted: strings may be null, ints take any value, and the three
 * lists and the other object fields are stored as the references passed in. toString writes every
 * field in declaration order.
 */
package com.vc.sdk;

import java.util.ArrayList;

/**
 * A schedule record; its fields are those of com.lanvilio.aqua.schedule.PersonalVmr.
 */
public final class SchedulePersonalVmr {

    /**
     * Stored as passed, with no null or format check. Any lookup keyed on this identifier relies
     * on the caller having supplied a usable value.
     */
    public final String vmrId;

    public final String partyId;

    public final String name;

    /**
     * The name and its two pinyin forms are three independent strings. Nothing here derives one
     * from another, so keeping them consistent is up to the caller.
     */
    public final String namePinyin;

    public final String namePinyinForSearch;

    /**
     * Kept as a String rather than a number, so leading zeros or non-digit characters pass through
     * unchanged. The same holds for extensionNumber below.
     */
    public final String number;

    public final String extensionNumber;

    public final String password;

    /**
     * A raw String, even though the package has a ScheduleItemProfile enum. No conversion between
     * the two is made here.
     */
    public final String profile;

    public final String groupId;

    public final String groupName;

    public final String organizerId;

    public final String organizerName;

    /**
     * This flag does not gate the rtmp fields further down. They are stored whatever its value.
     */
    public final boolean enableRtmp;

    public final boolean bind;

    /**
     * totalPortNumber and portNumber are separate ints. Neither is derived from or checked against
     * the other.
     */
    public final int totalPortNumber;

    /**
     * visibleType and specValues are plain ints with no range check, so negative values are
     * accepted.
     */
    public final int visibleType;

    public final int specValues;

    public final boolean syncDirectory;

    /**
     * The list reference is kept as given, not copied. Changes made through it elsewhere show up
     * here, and it may be null.
     */
    public final ArrayList<ScheduleMemberInfo> participants;

    public final boolean enableJoinAutoMute;

    /**
     * Stored independently of enableJoinAutoMute. A mode value is kept even when the flag is
     * false.
     */
    public final int joinAutoMuteMode;

    public final int textNotificationMode;

    public final int voicePromptMode;

    public final boolean enableChatByWebrtc;

    /**
     * defaultLayout through maxVideoResolution are ten adjacent int parameters of the constructor.
     * Swapping two of them, for example the two interval values, still compiles and silently
     * stores each value in the wrong field.
     */
    public final int defaultLayout;

    public final int videoDivideMode;

    public final int videoOnePlusNMode;

    public final int intervalForDividedMode;

    public final int intervalForOnePlusNMode;

    public final int tourRoundForDividedMode;

    public final int tourRoundForOnePlusNMode;

    public final int numberOfPicForOnePlusNMode;

    public final int numberOfVoiceActiveTime;

    public final int maxVideoResolution;

    /**
     * Unlike maxVideoResolution, this and maxBandwidth are Strings. They are not parsed, so a
     * value such as 1080p or 2M is kept exactly as given.
     */
    public final String maxSecondaryFlowResolution;

    public final String maxBandwidth;

    public final int maxInteractiveVideoCount;

    /**
     * In this pair the value comes before its flag, while in the noModeratorTime pair below the
     * flag comes first. Constructor arguments (30, true, false, 0) therefore set
     * uniqueParticipantResidenceTime to 30, enableUniqueParticipantResidenceTime to true,
     * enableNoModeratorTime to false and noModeratorTime to 0.
     */
    public final int uniqueParticipantResidenceTime;

    public final boolean enableUniqueParticipantResidenceTime;

    public final boolean enableNoModeratorTime;

    public final int noModeratorTime;

    /**
     * These four display booleans are adjacent constructor parameters of the same type, so their
     * order must match the field order exactly.
     */
    public final boolean enableShowRoomName;

    public final boolean enableShowRoomCount;

    public final boolean enableShowRoomStateIcon;

    public final boolean enableAudioParticipantDisplay;

    public final String bindingObjectId;

    public final boolean enableSelfView;

    public final String rtmpLogoFileName;

    public final String rtmpLogoUrl;

    /**
     * The watch-limit type, password, description and remark are stored even when enableRtmp is
     * false. Any of the object or string values may be null.
     */
    public final ScheduleRtmpWatchLimitType rtmpWatchLimitType;

    public final String rtmpWatchPwd;

    public final String rtmpDescription;

    public final String rtmpRichTextRemark;

    public final boolean enableAutoRecord;

    /**
     * Another list kept by reference without copying, so later changes by the caller are visible
     * here.
     */
    public final ArrayList<String> serviceTicketIds;

    public final int portNumber;

    public final boolean enableJoinForwardModerator;

    public final boolean enableWaitingRoom;

    /**
     * The waiting-room mode is stored whatever enableWaitingRoom holds. A null mode is not
     * rejected.
     */
    public final ScheduleWaitingRoomMode waitingRoomMode;

    public final ScheduleSpeakMode speakMode;

    public final boolean enableScreenShareWatermark;

    public final boolean enableOnlyLoginUserJoin;

    public final boolean enableQuestionAnswer;

    public final boolean enableAudienceViewChatHistory;

    public final boolean enableVoiceAi;

    public final boolean enableRealtimeSubtitle;

    public final boolean enableIntelligentSummary;

    public final boolean enableCloudRecording;

    /**
     * This flag and the interpreters list are independent. A true flag with an empty or null list,
     * or the reverse, is stored unchanged.
     */
    public final boolean enableInterpretation;

    public final ArrayList<ScheduleInterpretersInfo> interpreters;

    /**
     * The host key is kept regardless of enableHostKey, so readers must check the flag themselves.
     */
    public final boolean enableHostKey;

    public final String hostKey;

    /**
     * Takes all 73 values positionally, with no defaults and no overloads, so every caller must
     * pass each one in declaration order. Many neighbouring parameters share a type, so the
     * compiler cannot catch a misordered call.
     */
    public SchedulePersonalVmr(
            String vmrId,
            String partyId,
            String name,
            String namePinyin,
            String namePinyinForSearch,
            String number,
            String extensionNumber,
            String password,
            String profile,
            String groupId,
            String groupName,
            String organizerId,
            String organizerName,
            boolean enableRtmp,
            boolean bind,
            int totalPortNumber,
            int visibleType,
            int specValues,
            boolean syncDirectory,
            ArrayList<ScheduleMemberInfo> participants,
            boolean enableJoinAutoMute,
            int joinAutoMuteMode,
            int textNotificationMode,
            int voicePromptMode,
            boolean enableChatByWebrtc,
            int defaultLayout,
            int videoDivideMode,
            int videoOnePlusNMode,
            int intervalForDividedMode,
            int intervalForOnePlusNMode,
            int tourRoundForDividedMode,
            int tourRoundForOnePlusNMode,
            int numberOfPicForOnePlusNMode,
            int numberOfVoiceActiveTime,
            int maxVideoResolution,
            String maxSecondaryFlowResolution,
            String maxBandwidth,
            int maxInteractiveVideoCount,
            int uniqueParticipantResidenceTime,
            boolean enableUniqueParticipantResidenceTime,
            boolean enableNoModeratorTime,
            int noModeratorTime,
            boolean enableShowRoomName,
            boolean enableShowRoomCount,
            boolean enableShowRoomStateIcon,
            boolean enableAudioParticipantDisplay,
            String bindingObjectId,
            boolean enableSelfView,
            String rtmpLogoFileName,
            String rtmpLogoUrl,
            ScheduleRtmpWatchLimitType rtmpWatchLimitType,
            String rtmpWatchPwd,
            String rtmpDescription,
            String rtmpRichTextRemark,
            boolean enableAutoRecord,
            ArrayList<String> serviceTicketIds,
            int portNumber,
            boolean enableJoinForwardModerator,
            boolean enableWaitingRoom,
            ScheduleWaitingRoomMode waitingRoomMode,
            ScheduleSpeakMode speakMode,
            boolean enableScreenShareWatermark,
            boolean enableOnlyLoginUserJoin,
            boolean enableQuestionAnswer,
            boolean enableAudienceViewChatHistory,
            boolean enableVoiceAi,
            boolean enableRealtimeSubtitle,
            boolean enableIntelligentSummary,
            boolean enableCloudRecording,
            boolean enableInterpretation,
            ArrayList<ScheduleInterpretersInfo> interpreters,
            boolean enableHostKey,
            String hostKey) {
        // Each assignment copies one parameter into the field of the same name. With no
        // computation or validation, construction cannot fail on bad input.
        this.vmrId = vmrId;
        this.partyId = partyId;
        this.name = name;
        this.namePinyin = namePinyin;
        this.namePinyinForSearch = namePinyinForSearch;
        this.number = number;
        this.extensionNumber = extensionNumber;
        this.password = password;
        this.profile = profile;
        this.groupId = groupId;
        this.groupName = groupName;
        this.organizerId = organizerId;
        this.organizerName = organizerName;
        this.enableRtmp = enableRtmp;
        this.bind = bind;
        this.totalPortNumber = totalPortNumber;
        this.visibleType = visibleType;
        this.specValues = specValues;
        this.syncDirectory = syncDirectory;
        // Only the list reference is copied. The new object and the caller share the same list.
        this.participants = participants;
        this.enableJoinAutoMute = enableJoinAutoMute;
        this.joinAutoMuteMode = joinAutoMuteMode;
        this.textNotificationMode = textNotificationMode;
        this.voicePromptMode = voicePromptMode;
        this.enableChatByWebrtc = enableChatByWebrtc;
        this.defaultLayout = defaultLayout;
        this.videoDivideMode = videoDivideMode;
        this.videoOnePlusNMode = videoOnePlusNMode;
        this.intervalForDividedMode = intervalForDividedMode;
        this.intervalForOnePlusNMode = intervalForOnePlusNMode;
        this.tourRoundForDividedMode = tourRoundForDividedMode;
        this.tourRoundForOnePlusNMode = tourRoundForOnePlusNMode;
        this.numberOfPicForOnePlusNMode = numberOfPicForOnePlusNMode;
        this.numberOfVoiceActiveTime = numberOfVoiceActiveTime;
        this.maxVideoResolution = maxVideoResolution;
        this.maxSecondaryFlowResolution = maxSecondaryFlowResolution;
        this.maxBandwidth = maxBandwidth;
        this.maxInteractiveVideoCount = maxInteractiveVideoCount;
        this.uniqueParticipantResidenceTime = uniqueParticipantResidenceTime;
        this.enableUniqueParticipantResidenceTime = enableUniqueParticipantResidenceTime;
        this.enableNoModeratorTime = enableNoModeratorTime;
        this.noModeratorTime = noModeratorTime;
        this.enableShowRoomName = enableShowRoomName;
        this.enableShowRoomCount = enableShowRoomCount;
        this.enableShowRoomStateIcon = enableShowRoomStateIcon;
        this.enableAudioParticipantDisplay = enableAudioParticipantDisplay;
        this.bindingObjectId = bindingObjectId;
        this.enableSelfView = enableSelfView;
        this.rtmpLogoFileName = rtmpLogoFileName;
        this.rtmpLogoUrl = rtmpLogoUrl;
        this.rtmpWatchLimitType = rtmpWatchLimitType;
        this.rtmpWatchPwd = rtmpWatchPwd;
        this.rtmpDescription = rtmpDescription;
        this.rtmpRichTextRemark = rtmpRichTextRemark;
        this.enableAutoRecord = enableAutoRecord;
        // Shares the caller's list in the same way as participants.
        this.serviceTicketIds = serviceTicketIds;
        this.portNumber = portNumber;
        this.enableJoinForwardModerator = enableJoinForwardModerator;
        this.enableWaitingRoom = enableWaitingRoom;
        this.waitingRoomMode = waitingRoomMode;
        this.speakMode = speakMode;
        this.enableScreenShareWatermark = enableScreenShareWatermark;
        this.enableOnlyLoginUserJoin = enableOnlyLoginUserJoin;
        this.enableQuestionAnswer = enableQuestionAnswer;
        this.enableAudienceViewChatHistory = enableAudienceViewChatHistory;
        this.enableVoiceAi = enableVoiceAi;
        this.enableRealtimeSubtitle = enableRealtimeSubtitle;
        this.enableIntelligentSummary = enableIntelligentSummary;
        this.enableCloudRecording = enableCloudRecording;
        this.enableInterpretation = enableInterpretation;
        // Shares the caller's list in the same way as the other two lists.
        this.interpreters = interpreters;
        this.enableHostKey = enableHostKey;
        this.hostKey = hostKey;
    }

    /**
     * This and every getter below only return the stored field. They add no defaults, so a null
     * passed to the constructor comes back as null.
     */
    public String getVmrId() {
        return vmrId;
    }

    public String getPartyId() {
        return partyId;
    }

    public String getName() {
        return name;
    }

    public String getNamePinyin() {
        return namePinyin;
    }

    public String getNamePinyinForSearch() {
        return namePinyinForSearch;
    }

    public String getNumber() {
        return number;
    }

    public String getExtensionNumber() {
        return extensionNumber;
    }

    public String getPassword() {
        return password;
    }

    public String getProfile() {
        return profile;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getOrganizerId() {
        return organizerId;
    }

    public String getOrganizerName() {
        return organizerName;
    }

    /**
     * Boolean getters use the get prefix rather than is, so code that looks up boolean accessors
     * by name must use getEnableRtmp and the like.
     */
    public boolean getEnableRtmp() {
        return enableRtmp;
    }

    public boolean getBind() {
        return bind;
    }

    public int getTotalPortNumber() {
        return totalPortNumber;
    }

    public int getVisibleType() {
        return visibleType;
    }

    public int getSpecValues() {
        return specValues;
    }

    public boolean getSyncDirectory() {
        return syncDirectory;
    }

    /**
     * Returns the stored list itself, not a copy. Adding to or removing from it changes what this
     * object reports.
     */
    public ArrayList<ScheduleMemberInfo> getParticipants() {
        return participants;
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

    public boolean getEnableChatByWebrtc() {
        return enableChatByWebrtc;
    }

    public int getDefaultLayout() {
        return defaultLayout;
    }

    public int getVideoDivideMode() {
        return videoDivideMode;
    }

    public int getVideoOnePlusNMode() {
        return videoOnePlusNMode;
    }

    public int getIntervalForDividedMode() {
        return intervalForDividedMode;
    }

    public int getIntervalForOnePlusNMode() {
        return intervalForOnePlusNMode;
    }

    public int getTourRoundForDividedMode() {
        return tourRoundForDividedMode;
    }

    public int getTourRoundForOnePlusNMode() {
        return tourRoundForOnePlusNMode;
    }

    public int getNumberOfPicForOnePlusNMode() {
        return numberOfPicForOnePlusNMode;
    }

    public int getNumberOfVoiceActiveTime() {
        return numberOfVoiceActiveTime;
    }

    public int getMaxVideoResolution() {
        return maxVideoResolution;
    }

    public String getMaxSecondaryFlowResolution() {
        return maxSecondaryFlowResolution;
    }

    public String getMaxBandwidth() {
        return maxBandwidth;
    }

    public int getMaxInteractiveVideoCount() {
        return maxInteractiveVideoCount;
    }

    public int getUniqueParticipantResidenceTime() {
        return uniqueParticipantResidenceTime;
    }

    public boolean getEnableUniqueParticipantResidenceTime() {
        return enableUniqueParticipantResidenceTime;
    }

    public boolean getEnableNoModeratorTime() {
        return enableNoModeratorTime;
    }

    public int getNoModeratorTime() {
        return noModeratorTime;
    }

    public boolean getEnableShowRoomName() {
        return enableShowRoomName;
    }

    public boolean getEnableShowRoomCount() {
        return enableShowRoomCount;
    }

    public boolean getEnableShowRoomStateIcon() {
        return enableShowRoomStateIcon;
    }

    public boolean getEnableAudioParticipantDisplay() {
        return enableAudioParticipantDisplay;
    }

    public String getBindingObjectId() {
        return bindingObjectId;
    }

    public boolean getEnableSelfView() {
        return enableSelfView;
    }

    public String getRtmpLogoFileName() {
        return rtmpLogoFileName;
    }

    public String getRtmpLogoUrl() {
        return rtmpLogoUrl;
    }

    public ScheduleRtmpWatchLimitType getRtmpWatchLimitType() {
        return rtmpWatchLimitType;
    }

    public String getRtmpWatchPwd() {
        return rtmpWatchPwd;
    }

    public String getRtmpDescription() {
        return rtmpDescription;
    }

    public String getRtmpRichTextRemark() {
        return rtmpRichTextRemark;
    }

    public boolean getEnableAutoRecord() {
        return enableAutoRecord;
    }

    /**
     * Returns the shared list without copying it, as with getParticipants.
     */
    public ArrayList<String> getServiceTicketIds() {
        return serviceTicketIds;
    }

    public int getPortNumber() {
        return portNumber;
    }

    public boolean getEnableJoinForwardModerator() {
        return enableJoinForwardModerator;
    }

    public boolean getEnableWaitingRoom() {
        return enableWaitingRoom;
    }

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

    public boolean getEnableQuestionAnswer() {
        return enableQuestionAnswer;
    }

    public boolean getEnableAudienceViewChatHistory() {
        return enableAudienceViewChatHistory;
    }

    public boolean getEnableVoiceAi() {
        return enableVoiceAi;
    }

    public boolean getEnableRealtimeSubtitle() {
        return enableRealtimeSubtitle;
    }

    public boolean getEnableIntelligentSummary() {
        return enableIntelligentSummary;
    }

    public boolean getEnableCloudRecording() {
        return enableCloudRecording;
    }

    public boolean getEnableInterpretation() {
        return enableInterpretation;
    }

    /**
     * Returns the shared list without copying it. Each element prints through
     * ScheduleInterpretersInfo's toString.
     */
    public ArrayList<ScheduleInterpretersInfo> getInterpreters() {
        return interpreters;
    }

    public boolean getEnableHostKey() {
        return enableHostKey;
    }

    public String getHostKey() {
        return hostKey;
    }

    @Override
    public String toString() {
        // Emits name=value pairs joined by commas with no spaces, in field order. For example, a
        // record whose vmrId is null and name is A starts with
        // SchedulePersonalVmr{vmrId=null,partyId=...,name=A. Lists print through ArrayList's
        // toString in brackets, such as participants=[...], and every null prints as null.
        return "SchedulePersonalVmr{" +
                "vmrId=" + vmrId +
                ",partyId=" + partyId +
                ",name=" + name +
                ",namePinyin=" + namePinyin +
                ",namePinyinForSearch=" + namePinyinForSearch +
                ",number=" + number +
                ",extensionNumber=" + extensionNumber +
                ",password=" + password +
                ",profile=" + profile +
                ",groupId=" + groupId +
                ",groupName=" + groupName +
                ",organizerId=" + organizerId +
                ",organizerName=" + organizerName +
                ",enableRtmp=" + enableRtmp +
                ",bind=" + bind +
                ",totalPortNumber=" + totalPortNumber +
                ",visibleType=" + visibleType +
                ",specValues=" + specValues +
                ",syncDirectory=" + syncDirectory +
                ",participants=" + participants +
                ",enableJoinAutoMute=" + enableJoinAutoMute +
                ",joinAutoMuteMode=" + joinAutoMuteMode +
                ",textNotificationMode=" + textNotificationMode +
                ",voicePromptMode=" + voicePromptMode +
                ",enableChatByWebrtc=" + enableChatByWebrtc +
                ",defaultLayout=" + defaultLayout +
                ",videoDivideMode=" + videoDivideMode +
                ",videoOnePlusNMode=" + videoOnePlusNMode +
                ",intervalForDividedMode=" + intervalForDividedMode +
                ",intervalForOnePlusNMode=" + intervalForOnePlusNMode +
                ",tourRoundForDividedMode=" + tourRoundForDividedMode +
                ",tourRoundForOnePlusNMode=" + tourRoundForOnePlusNMode +
                ",numberOfPicForOnePlusNMode=" + numberOfPicForOnePlusNMode +
                ",numberOfVoiceActiveTime=" + numberOfVoiceActiveTime +
                ",maxVideoResolution=" + maxVideoResolution +
                ",maxSecondaryFlowResolution=" + maxSecondaryFlowResolution +
                ",maxBandwidth=" + maxBandwidth +
                ",maxInteractiveVideoCount=" + maxInteractiveVideoCount +
                ",uniqueParticipantResidenceTime=" + uniqueParticipantResidenceTime +
                ",enableUniqueParticipantResidenceTime=" + enableUniqueParticipantResidenceTime +
                ",enableNoModeratorTime=" + enableNoModeratorTime +
                ",noModeratorTime=" + noModeratorTime +
                ",enableShowRoomName=" + enableShowRoomName +
                ",enableShowRoomCount=" + enableShowRoomCount +
                ",enableShowRoomStateIcon=" + enableShowRoomStateIcon +
                ",enableAudioParticipantDisplay=" + enableAudioParticipantDisplay +
                ",bindingObjectId=" + bindingObjectId +
                ",enableSelfView=" + enableSelfView +
                ",rtmpLogoFileName=" + rtmpLogoFileName +
                ",rtmpLogoUrl=" + rtmpLogoUrl +
                ",rtmpWatchLimitType=" + rtmpWatchLimitType +
                ",rtmpWatchPwd=" + rtmpWatchPwd +
                ",rtmpDescription=" + rtmpDescription +
                ",rtmpRichTextRemark=" + rtmpRichTextRemark +
                ",enableAutoRecord=" + enableAutoRecord +
                ",serviceTicketIds=" + serviceTicketIds +
                ",portNumber=" + portNumber +
                ",enableJoinForwardModerator=" + enableJoinForwardModerator +
                ",enableWaitingRoom=" + enableWaitingRoom +
                ",waitingRoomMode=" + waitingRoomMode +
                ",speakMode=" + speakMode +
                ",enableScreenShareWatermark=" + enableScreenShareWatermark +
                ",enableOnlyLoginUserJoin=" + enableOnlyLoginUserJoin +
                ",enableQuestionAnswer=" + enableQuestionAnswer +
                ",enableAudienceViewChatHistory=" + enableAudienceViewChatHistory +
                ",enableVoiceAi=" + enableVoiceAi +
                ",enableRealtimeSubtitle=" + enableRealtimeSubtitle +
                ",enableIntelligentSummary=" + enableIntelligentSummary +
                ",enableCloudRecording=" + enableCloudRecording +
                ",enableInterpretation=" + enableInterpretation +
                ",interpreters=" + interpreters +
                ",enableHostKey=" + enableHostKey +
                ",hostKey=" + hostKey +
                "}";
    }
}
