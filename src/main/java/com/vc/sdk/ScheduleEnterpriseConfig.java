/*
 * Carries enterprise-wide settings as 61 final fields: 38 booleans, 21 ints and 2 integer lists.
 * The constructor fills every field from its positional parameters, each getter returns one field
 * unchanged, and toString prints them all in declaration order. No value is checked, clamped or
 * derived from another, so a flag and its related number or lock flag may disagree with no effect
 * here. Any new field needs a declaration, a constructor parameter and assignment, a getter and a
 * toString entry, all kept in the same order.
 */
package com.vc.sdk;

import java.util.ArrayList;

/**
 * A schedule record; its fields are those of com.lanvilio.aqua.schedule.EnterpriseConfig.
 */
public final class ScheduleEnterpriseConfig {

    public final boolean enableGk;

    /**
     * Despite the shared wording, this is an int while its secondary-flow counterpart
     * enableMaxSecondaryFlowResolutionLimit is a boolean; both are kept as given with no relation
     * to maxVideoResolution.
     */
    public final int maxVideoResolutionLimit;

    public final boolean enableMaxSecondaryFlowResolutionLimit;

    /**
     * Paired by name with noModeratorTime, but the int is kept even when this flag is false; the
     * same holds for enableUniqueParticipantResidenceTime and uniqueParticipantResidenceTime.
     */
    public final boolean enableNoModeratorTime;

    public final boolean enableSecondary;

    public final boolean enableUniqueParticipantResidenceTime;

    /**
     * From here to rtmpLayout come eight ints in a row; their units and codes are not defined in
     * this class, and any value, zero or negative, is accepted.
     */
    public final int ivrLanguage;

    /**
     * Not compared with either resolution field; each int stands alone.
     */
    public final int maxBandwidth;

    public final int maxSecondaryFlowResolution;

    public final int maxVideoResolution;

    public final int noModeratorTime;

    public final int uniqueParticipantResidenceTime;

    public final int maxConferenceTime;

    public final int rtmpLayout;

    /**
     * A boolean that changes neither maxSecondaryFlowResolution nor maxVideoResolution here.
     */
    public final boolean enablePushLiveFlowResolution;

    /**
     * A boolean despite a name that reads like a string; its getter is getIsSiteName.
     */
    public final boolean isSiteName;

    /**
     * qosForVideo and qosForAudio are independent ints with no range check.
     */
    public final int qosForVideo;

    public final int qosForAudio;

    public final boolean enableAutoCall;

    /**
     * Stored by reference as passed, so the caller's list and this field are the same object;
     * duplicates and null elements are kept, e.g. [3, 3, null] stays three entries.
     */
    public final ArrayList<Integer> enableAutoCallDeviceList;

    public final boolean enableOfflineReconnect;

    /**
     * enableOfflineReconnect and this list mirror enableAutoCall and its list; neither flag
     * empties or fills its list here.
     */
    public final ArrayList<Integer> enableOfflineReconnectDeviceList;

    public final boolean enableH264Svc;

    /**
     * defaultLayout and rtmpLayout are separate ints; neither is derived from the other.
     */
    public final int defaultLayout;

    /**
     * The four display booleans from enableSelfView to enableShowRoomStateIcon are set
     * independently; turning one on implies nothing for the others.
     */
    public final boolean enableSelfView;

    public final boolean enableShowRoomCount;

    public final boolean enableShowRoomName;

    public final boolean enableShowRoomStateIcon;

    /**
     * The DividedMode and OnePlusNMode values form two parallel sets of ints running to
     * videoOnePlusNMode; both sets are always stored, and nothing here selects between them or
     * checks them against videoDivideMode or videoOnePlusNMode.
     */
    public final int intervalForDividedMode;

    public final int intervalForOnePlusNMode;

    public final int numberOfPicForOnePlusNMode;

    /**
     * Sits inside that block of ints but is named for neither mode.
     */
    public final int numberOfVoiceActiveTime;

    public final int tourRoundForDividedMode;

    public final int tourRoundForOnePlusNMode;

    public final int videoDivideMode;

    public final int videoOnePlusNMode;

    /**
     * Starts a run of 24 booleans that ends at enableMeetingQualityEvaluation, the longest
     * same-typed run in the constructor.
     */
    public final boolean pipEnableSmallView;

    public final boolean enableCooperation;

    /**
     * One of only three flags, with enableOnlyLoginUserJoin and enableInterpretation, whose
     * ForceLock companion is held in this same class.
     */
    public final boolean enableScreenShareWatermark;

    public final boolean enableOnlyLoginUserJoin;

    /**
     * First of the lock flags; each lock is a plain boolean stored as given, and nothing in this
     * class or in ScheduleDetailInfo reads any of them.
     */
    public final boolean enableYoutubeLiveStreamingForceLock;

    /**
     * The value it names, enableWaitingRoom, is held by ScheduleDetailInfo rather than here, as
     * are enableJoinForwardModerator, enableJoinAutoMute and joinAutoMuteMode for the later locks.
     */
    public final boolean enableWaitingRoomForceLock;

    public final boolean enableJoinForwardModeratorForceLock;

    public final boolean enableScreenShareWatermarkForceLock;

    public final boolean enableOnlyLoginUserJoinForceLock;

    public final boolean enableJoinAutoMuteForceLock;

    /**
     * The only lock flag without the enable prefix, so its getter is getJoinAutoMuteModeForceLock.
     */
    public final boolean joinAutoMuteModeForceLock;

    public final boolean enableVoiceBroadcastByHostEndMeetingForceLock;

    public final boolean enableAttendeesAvatarForceLock;

    public final boolean enableRenamePermissionsForceLock;

    public final boolean enableUnmuteRequiresUserConsentForceLock;

    public final boolean enableLocalRecordingForceLock;

    public final boolean enableCloudRecordingForceLock;

    public final boolean enableAutoRecordForceLock;

    /**
     * enableInterpretation, its ForceLock and enableInterpretationAbility are three separate
     * booleans; any combination, such as ability false with the flag true, is accepted.
     */
    public final boolean enableInterpretation;

    public final boolean enableInterpretationForceLock;

    public final boolean enableInterpretationAbility;

    /**
     * enableConferenceRoomManager and enableMeetingTransfer are independent booleans with no
     * related values in this class.
     */
    public final boolean enableConferenceRoomManager;

    public final boolean enableMeetingTransfer;

    /**
     * This flag does not zero or otherwise touch meetingQualityEvaluationProbability; both are
     * stored as given.
     */
    public final boolean enableMeetingQualityEvaluation;

    /**
     * Kept as a raw int with no range check, so values such as -1 or 1000 are stored unchanged.
     */
    public final int meetingQualityEvaluationProbability;

    /**
     * Takes all 61 values positionally; with eight ints from ivrLanguage to rtmpLayout, eight more
     * from intervalForDividedMode to videoOnePlusNMode, and 24 booleans from pipEnableSmallView
     * on, two swapped arguments still compile, so every call site must follow the declaration
     * order.
     */
    public ScheduleEnterpriseConfig(
            boolean enableGk,
            int maxVideoResolutionLimit,
            boolean enableMaxSecondaryFlowResolutionLimit,
            boolean enableNoModeratorTime,
            boolean enableSecondary,
            boolean enableUniqueParticipantResidenceTime,
            int ivrLanguage,
            int maxBandwidth,
            int maxSecondaryFlowResolution,
            int maxVideoResolution,
            int noModeratorTime,
            int uniqueParticipantResidenceTime,
            int maxConferenceTime,
            int rtmpLayout,
            boolean enablePushLiveFlowResolution,
            boolean isSiteName,
            int qosForVideo,
            int qosForAudio,
            boolean enableAutoCall,
            ArrayList<Integer> enableAutoCallDeviceList,
            boolean enableOfflineReconnect,
            ArrayList<Integer> enableOfflineReconnectDeviceList,
            boolean enableH264Svc,
            int defaultLayout,
            boolean enableSelfView,
            boolean enableShowRoomCount,
            boolean enableShowRoomName,
            boolean enableShowRoomStateIcon,
            int intervalForDividedMode,
            int intervalForOnePlusNMode,
            int numberOfPicForOnePlusNMode,
            int numberOfVoiceActiveTime,
            int tourRoundForDividedMode,
            int tourRoundForOnePlusNMode,
            int videoDivideMode,
            int videoOnePlusNMode,
            boolean pipEnableSmallView,
            boolean enableCooperation,
            boolean enableScreenShareWatermark,
            boolean enableOnlyLoginUserJoin,
            boolean enableYoutubeLiveStreamingForceLock,
            boolean enableWaitingRoomForceLock,
            boolean enableJoinForwardModeratorForceLock,
            boolean enableScreenShareWatermarkForceLock,
            boolean enableOnlyLoginUserJoinForceLock,
            boolean enableJoinAutoMuteForceLock,
            boolean joinAutoMuteModeForceLock,
            boolean enableVoiceBroadcastByHostEndMeetingForceLock,
            boolean enableAttendeesAvatarForceLock,
            boolean enableRenamePermissionsForceLock,
            boolean enableUnmuteRequiresUserConsentForceLock,
            boolean enableLocalRecordingForceLock,
            boolean enableCloudRecordingForceLock,
            boolean enableAutoRecordForceLock,
            boolean enableInterpretation,
            boolean enableInterpretationForceLock,
            boolean enableInterpretationAbility,
            boolean enableConferenceRoomManager,
            boolean enableMeetingTransfer,
            boolean enableMeetingQualityEvaluation,
            int meetingQualityEvaluationProbability) {
        // Plain field assignments in declaration order, with no null check on the two lists and no
        // copies; the object stays fixed only as long as those lists stay unchanged.
        this.enableGk = enableGk;
        this.maxVideoResolutionLimit = maxVideoResolutionLimit;
        this.enableMaxSecondaryFlowResolutionLimit = enableMaxSecondaryFlowResolutionLimit;
        this.enableNoModeratorTime = enableNoModeratorTime;
        this.enableSecondary = enableSecondary;
        this.enableUniqueParticipantResidenceTime = enableUniqueParticipantResidenceTime;
        this.ivrLanguage = ivrLanguage;
        this.maxBandwidth = maxBandwidth;
        this.maxSecondaryFlowResolution = maxSecondaryFlowResolution;
        this.maxVideoResolution = maxVideoResolution;
        this.noModeratorTime = noModeratorTime;
        this.uniqueParticipantResidenceTime = uniqueParticipantResidenceTime;
        this.maxConferenceTime = maxConferenceTime;
        this.rtmpLayout = rtmpLayout;
        this.enablePushLiveFlowResolution = enablePushLiveFlowResolution;
        this.isSiteName = isSiteName;
        this.qosForVideo = qosForVideo;
        this.qosForAudio = qosForAudio;
        this.enableAutoCall = enableAutoCall;
        this.enableAutoCallDeviceList = enableAutoCallDeviceList;
        this.enableOfflineReconnect = enableOfflineReconnect;
        this.enableOfflineReconnectDeviceList = enableOfflineReconnectDeviceList;
        this.enableH264Svc = enableH264Svc;
        this.defaultLayout = defaultLayout;
        this.enableSelfView = enableSelfView;
        this.enableShowRoomCount = enableShowRoomCount;
        this.enableShowRoomName = enableShowRoomName;
        this.enableShowRoomStateIcon = enableShowRoomStateIcon;
        this.intervalForDividedMode = intervalForDividedMode;
        this.intervalForOnePlusNMode = intervalForOnePlusNMode;
        this.numberOfPicForOnePlusNMode = numberOfPicForOnePlusNMode;
        this.numberOfVoiceActiveTime = numberOfVoiceActiveTime;
        this.tourRoundForDividedMode = tourRoundForDividedMode;
        this.tourRoundForOnePlusNMode = tourRoundForOnePlusNMode;
        this.videoDivideMode = videoDivideMode;
        this.videoOnePlusNMode = videoOnePlusNMode;
        this.pipEnableSmallView = pipEnableSmallView;
        this.enableCooperation = enableCooperation;
        this.enableScreenShareWatermark = enableScreenShareWatermark;
        this.enableOnlyLoginUserJoin = enableOnlyLoginUserJoin;
        this.enableYoutubeLiveStreamingForceLock = enableYoutubeLiveStreamingForceLock;
        this.enableWaitingRoomForceLock = enableWaitingRoomForceLock;
        this.enableJoinForwardModeratorForceLock = enableJoinForwardModeratorForceLock;
        this.enableScreenShareWatermarkForceLock = enableScreenShareWatermarkForceLock;
        this.enableOnlyLoginUserJoinForceLock = enableOnlyLoginUserJoinForceLock;
        this.enableJoinAutoMuteForceLock = enableJoinAutoMuteForceLock;
        this.joinAutoMuteModeForceLock = joinAutoMuteModeForceLock;
        this.enableVoiceBroadcastByHostEndMeetingForceLock = enableVoiceBroadcastByHostEndMeetingForceLock;
        this.enableAttendeesAvatarForceLock = enableAttendeesAvatarForceLock;
        this.enableRenamePermissionsForceLock = enableRenamePermissionsForceLock;
        this.enableUnmuteRequiresUserConsentForceLock = enableUnmuteRequiresUserConsentForceLock;
        this.enableLocalRecordingForceLock = enableLocalRecordingForceLock;
        this.enableCloudRecordingForceLock = enableCloudRecordingForceLock;
        this.enableAutoRecordForceLock = enableAutoRecordForceLock;
        this.enableInterpretation = enableInterpretation;
        this.enableInterpretationForceLock = enableInterpretationForceLock;
        this.enableInterpretationAbility = enableInterpretationAbility;
        this.enableConferenceRoomManager = enableConferenceRoomManager;
        this.enableMeetingTransfer = enableMeetingTransfer;
        this.enableMeetingQualityEvaluation = enableMeetingQualityEvaluation;
        // Every final field must be assigned before the constructor ends, so leaving one out here
        // fails to compile instead of defaulting to false or 0.
        this.meetingQualityEvaluationProbability = meetingQualityEvaluationProbability;
    }

    /**
     * Getters return primitives by value, so callers cannot alter this object through them; only
     * the two list getters hand out mutable state.
     */
    public boolean getEnableGk() {
        return enableGk;
    }

    public int getMaxVideoResolutionLimit() {
        return maxVideoResolutionLimit;
    }

    public boolean getEnableMaxSecondaryFlowResolutionLimit() {
        return enableMaxSecondaryFlowResolutionLimit;
    }

    public boolean getEnableNoModeratorTime() {
        return enableNoModeratorTime;
    }

    public boolean getEnableSecondary() {
        return enableSecondary;
    }

    public boolean getEnableUniqueParticipantResidenceTime() {
        return enableUniqueParticipantResidenceTime;
    }

    public int getIvrLanguage() {
        return ivrLanguage;
    }

    /**
     * Returns the int unchanged; zero is not mapped to a default here.
     */
    public int getMaxBandwidth() {
        return maxBandwidth;
    }

    public int getMaxSecondaryFlowResolution() {
        return maxSecondaryFlowResolution;
    }

    public int getMaxVideoResolution() {
        return maxVideoResolution;
    }

    public int getNoModeratorTime() {
        return noModeratorTime;
    }

    public int getUniqueParticipantResidenceTime() {
        return uniqueParticipantResidenceTime;
    }

    /**
     * Returns the stored int as is, with no conversion of units.
     */
    public int getMaxConferenceTime() {
        return maxConferenceTime;
    }

    public int getRtmpLayout() {
        return rtmpLayout;
    }

    public boolean getEnablePushLiveFlowResolution() {
        return enablePushLiveFlowResolution;
    }

    /**
     * Named getIsSiteName rather than isSiteName, following the get prefix that every getter here
     * uses.
     */
    public boolean getIsSiteName() {
        return isSiteName;
    }

    /**
     * qosForVideo and qosForAudio come back as stored, independent of each other.
     */
    public int getQosForVideo() {
        return qosForVideo;
    }

    public int getQosForAudio() {
        return qosForAudio;
    }

    public boolean getEnableAutoCall() {
        return enableAutoCall;
    }

    /**
     * Returns the stored list itself; adding or removing through it changes this object and any
     * other holder of the same list.
     */
    public ArrayList<Integer> getEnableAutoCallDeviceList() {
        return enableAutoCallDeviceList;
    }

    public boolean getEnableOfflineReconnect() {
        return enableOfflineReconnect;
    }

    /**
     * Same sharing as getEnableAutoCallDeviceList; returns null if null was passed in.
     */
    public ArrayList<Integer> getEnableOfflineReconnectDeviceList() {
        return enableOfflineReconnectDeviceList;
    }

    public boolean getEnableH264Svc() {
        return enableH264Svc;
    }

    /**
     * Returns defaultLayout only; getRtmpLayout holds a separate value.
     */
    public int getDefaultLayout() {
        return defaultLayout;
    }

    public boolean getEnableSelfView() {
        return enableSelfView;
    }

    public boolean getEnableShowRoomCount() {
        return enableShowRoomCount;
    }

    public boolean getEnableShowRoomName() {
        return enableShowRoomName;
    }

    public boolean getEnableShowRoomStateIcon() {
        return enableShowRoomStateIcon;
    }

    public int getIntervalForDividedMode() {
        return intervalForDividedMode;
    }

    public int getIntervalForOnePlusNMode() {
        return intervalForOnePlusNMode;
    }

    /**
     * Returns the stored int without comparing it to the other OnePlusN values.
     */
    public int getNumberOfPicForOnePlusNMode() {
        return numberOfPicForOnePlusNMode;
    }

    public int getNumberOfVoiceActiveTime() {
        return numberOfVoiceActiveTime;
    }

    public int getTourRoundForDividedMode() {
        return tourRoundForDividedMode;
    }

    public int getTourRoundForOnePlusNMode() {
        return tourRoundForOnePlusNMode;
    }

    /**
     * videoDivideMode and videoOnePlusNMode are returned as raw ints; no enum maps them here.
     */
    public int getVideoDivideMode() {
        return videoDivideMode;
    }

    public int getVideoOnePlusNMode() {
        return videoOnePlusNMode;
    }

    public boolean getPipEnableSmallView() {
        return pipEnableSmallView;
    }

    public boolean getEnableCooperation() {
        return enableCooperation;
    }

    public boolean getEnableScreenShareWatermark() {
        return enableScreenShareWatermark;
    }

    public boolean getEnableOnlyLoginUserJoin() {
        return enableOnlyLoginUserJoin;
    }

    /**
     * Lock getters only report the stored flag; no other method in this class consults any of
     * them.
     */
    public boolean getEnableYoutubeLiveStreamingForceLock() {
        return enableYoutubeLiveStreamingForceLock;
    }

    public boolean getEnableWaitingRoomForceLock() {
        return enableWaitingRoomForceLock;
    }

    public boolean getEnableJoinForwardModeratorForceLock() {
        return enableJoinForwardModeratorForceLock;
    }

    /**
     * Pairs by name with getEnableScreenShareWatermark; the getters do not combine the two.
     */
    public boolean getEnableScreenShareWatermarkForceLock() {
        return enableScreenShareWatermarkForceLock;
    }

    public boolean getEnableOnlyLoginUserJoinForceLock() {
        return enableOnlyLoginUserJoinForceLock;
    }

    public boolean getEnableJoinAutoMuteForceLock() {
        return enableJoinAutoMuteForceLock;
    }

    public boolean getJoinAutoMuteModeForceLock() {
        return joinAutoMuteModeForceLock;
    }

    public boolean getEnableVoiceBroadcastByHostEndMeetingForceLock() {
        return enableVoiceBroadcastByHostEndMeetingForceLock;
    }

    public boolean getEnableAttendeesAvatarForceLock() {
        return enableAttendeesAvatarForceLock;
    }

    public boolean getEnableRenamePermissionsForceLock() {
        return enableRenamePermissionsForceLock;
    }

    public boolean getEnableUnmuteRequiresUserConsentForceLock() {
        return enableUnmuteRequiresUserConsentForceLock;
    }

    public boolean getEnableLocalRecordingForceLock() {
        return enableLocalRecordingForceLock;
    }

    public boolean getEnableCloudRecordingForceLock() {
        return enableCloudRecordingForceLock;
    }

    public boolean getEnableAutoRecordForceLock() {
        return enableAutoRecordForceLock;
    }

    /**
     * Returns this flag alone; getEnableInterpretationForceLock and getEnableInterpretationAbility
     * must be read separately, since none of the three adjusts the others.
     */
    public boolean getEnableInterpretation() {
        return enableInterpretation;
    }

    public boolean getEnableInterpretationForceLock() {
        return enableInterpretationForceLock;
    }

    public boolean getEnableInterpretationAbility() {
        return enableInterpretationAbility;
    }

    public boolean getEnableConferenceRoomManager() {
        return enableConferenceRoomManager;
    }

    public boolean getEnableMeetingTransfer() {
        return enableMeetingTransfer;
    }

    public boolean getEnableMeetingQualityEvaluation() {
        return enableMeetingQualityEvaluation;
    }

    /**
     * Returns the int as given; the constructor applied no range check.
     */
    public int getMeetingQualityEvaluationProbability() {
        return meetingQualityEvaluationProbability;
    }

    /**
     * Concatenates all 61 fields in declaration order, with commas and no spaces, e.g.
     * ScheduleEnterpriseConfig{enableGk=true,maxVideoResolutionLimit=0,...,meetingQualityEvaluationProbability=50};
     * the lists go through ArrayList.toString, so enableAutoCallDeviceList=[1, 2] carries its own
     * comma-space separator, and a null list prints as null.
     */
    @Override
    public String toString() {
        return "ScheduleEnterpriseConfig{" +
                "enableGk=" + enableGk +
                ",maxVideoResolutionLimit=" + maxVideoResolutionLimit +
                ",enableMaxSecondaryFlowResolutionLimit=" + enableMaxSecondaryFlowResolutionLimit +
                ",enableNoModeratorTime=" + enableNoModeratorTime +
                ",enableSecondary=" + enableSecondary +
                ",enableUniqueParticipantResidenceTime=" + enableUniqueParticipantResidenceTime +
                ",ivrLanguage=" + ivrLanguage +
                ",maxBandwidth=" + maxBandwidth +
                ",maxSecondaryFlowResolution=" + maxSecondaryFlowResolution +
                ",maxVideoResolution=" + maxVideoResolution +
                ",noModeratorTime=" + noModeratorTime +
                ",uniqueParticipantResidenceTime=" + uniqueParticipantResidenceTime +
                ",maxConferenceTime=" + maxConferenceTime +
                ",rtmpLayout=" + rtmpLayout +
                ",enablePushLiveFlowResolution=" + enablePushLiveFlowResolution +
                ",isSiteName=" + isSiteName +
                ",qosForVideo=" + qosForVideo +
                ",qosForAudio=" + qosForAudio +
                ",enableAutoCall=" + enableAutoCall +
                ",enableAutoCallDeviceList=" + enableAutoCallDeviceList +
                ",enableOfflineReconnect=" + enableOfflineReconnect +
                ",enableOfflineReconnectDeviceList=" + enableOfflineReconnectDeviceList +
                ",enableH264Svc=" + enableH264Svc +
                ",defaultLayout=" + defaultLayout +
                ",enableSelfView=" + enableSelfView +
                ",enableShowRoomCount=" + enableShowRoomCount +
                ",enableShowRoomName=" + enableShowRoomName +
                ",enableShowRoomStateIcon=" + enableShowRoomStateIcon +
                ",intervalForDividedMode=" + intervalForDividedMode +
                ",intervalForOnePlusNMode=" + intervalForOnePlusNMode +
                ",numberOfPicForOnePlusNMode=" + numberOfPicForOnePlusNMode +
                ",numberOfVoiceActiveTime=" + numberOfVoiceActiveTime +
                ",tourRoundForDividedMode=" + tourRoundForDividedMode +
                ",tourRoundForOnePlusNMode=" + tourRoundForOnePlusNMode +
                ",videoDivideMode=" + videoDivideMode +
                ",videoOnePlusNMode=" + videoOnePlusNMode +
                ",pipEnableSmallView=" + pipEnableSmallView +
                ",enableCooperation=" + enableCooperation +
                ",enableScreenShareWatermark=" + enableScreenShareWatermark +
                ",enableOnlyLoginUserJoin=" + enableOnlyLoginUserJoin +
                ",enableYoutubeLiveStreamingForceLock=" + enableYoutubeLiveStreamingForceLock +
                ",enableWaitingRoomForceLock=" + enableWaitingRoomForceLock +
                ",enableJoinForwardModeratorForceLock=" + enableJoinForwardModeratorForceLock +
                ",enableScreenShareWatermarkForceLock=" + enableScreenShareWatermarkForceLock +
                ",enableOnlyLoginUserJoinForceLock=" + enableOnlyLoginUserJoinForceLock +
                ",enableJoinAutoMuteForceLock=" + enableJoinAutoMuteForceLock +
                ",joinAutoMuteModeForceLock=" + joinAutoMuteModeForceLock +
                ",enableVoiceBroadcastByHostEndMeetingForceLock=" + enableVoiceBroadcastByHostEndMeetingForceLock +
                ",enableAttendeesAvatarForceLock=" + enableAttendeesAvatarForceLock +
                ",enableRenamePermissionsForceLock=" + enableRenamePermissionsForceLock +
                ",enableUnmuteRequiresUserConsentForceLock=" + enableUnmuteRequiresUserConsentForceLock +
                ",enableLocalRecordingForceLock=" + enableLocalRecordingForceLock +
                ",enableCloudRecordingForceLock=" + enableCloudRecordingForceLock +
                ",enableAutoRecordForceLock=" + enableAutoRecordForceLock +
                ",enableInterpretation=" + enableInterpretation +
                ",enableInterpretationForceLock=" + enableInterpretationForceLock +
                ",enableInterpretationAbility=" + enableInterpretationAbility +
                ",enableConferenceRoomManager=" + enableConferenceRoomManager +
                ",enableMeetingTransfer=" + enableMeetingTransfer +
                ",enableMeetingQualityEvaluation=" + enableMeetingQualityEvaluation +
                ",meetingQualityEvaluationProbability=" + meetingQualityEvaluationProbability +
                "}";
    }
}
