/*
 * Holds a mutable set of enterprise-wide meeting settings as plain boolean, int and device-list
 * fields, with no logic beyond storing and returning them. An instance is filled in one of two
 * ways. The positional constructor takes parameters in field declaration order. Alternatively,
 * start from the no-argument constructor's defaults and chain the setters, each of which returns
 * the same object. Getters return stored values unchanged, including the two device lists by
 * reference, so a list passed in, set or read is shared between the caller and this object;
 * toString renders every field as key=value pairs for logging.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * 企业配置
 */
@Keep
public final class EnterpriseConfig {

    /**
     * enableGk
     */
    @Keep
    private boolean mEnableGk = false;
    /**
     * 视频最大分辨率
     */
    @Keep
    private int mMaxVideoResolutionLimit = 0;
    /**
     * 是否开启辅流最大分辨率限制
     */
    @Keep
    private boolean mEnableMaxSecondaryFlowResolutionLimit = false;
    /**
     * hostNoShowTime    adminNoShowTime    distrHostNoShowTime=>mEnableNoModeratorTime
     */
    @Keep
    private boolean mEnableNoModeratorTime = false;
    /**
     * secondaryEnable=>mEnableSecondary
     */
    @Keep
    private boolean mEnableSecondary = false;
    /**
     * participantSingleTime => mEnableUniqueParticipantResidenceTime
     * 是否启用"参会人员单次滞留时长"功能
     */
    @Keep
    private boolean mEnableUniqueParticipantResidenceTime = false;
    /**
     * ivrLanguage
     */
    @Keep
    private int mIvrLanguage = 0;
    /**
     * maxBandwidth
     */
    @Keep
    private int mMaxBandwidth = 0;
    /**
     * maxSecondaryFlowResolution
     */
    @Keep
    private int mMaxSecondaryFlowResolution = 0;
    /**
     * maxVideoResolution
     */
    @Keep
    private int mMaxVideoResolution = 0;
    /**
     * hostNoShowTime    adminNoShowTime    distrHostNoShowTime
     */
    @Keep
    private int mNoModeratorTime = -1;
    /**
     * participantSingleTime
     */
    @Keep
    private int mUniqueParticipantResidenceTime = -1;
    /**
     * maxConferenceTime
     */
    @Keep
    private int mMaxConferenceTime = -1;
    /**
     * rtmpLayout
     */
    @Keep
    private int mRtmpLayout = 0;
    /**
     * enablePushLiveFlowResolution
     */
    @Keep
    private boolean mEnablePushLiveFlowResolution = false;
    /**
     * isSiteName
     */
    @Keep
    private boolean mIsSiteName = false;
    /**
     * qosForVideo
     */
    @Keep
    private int mQosForVideo = -1;
    /**
     * qosForAudio
     */
    @Keep
    private int mQosForAudio = -1;
    /**
     * enableAutoCall
     */
    @Keep
    private boolean mEnableAutoCall = false;
    /**
     * enableAutoCallDeviceList
     */
    @Keep
    private ArrayList<DeviceType.Data> mEnableAutoCallDeviceList = new ArrayList<>();
    /**
     * enableOfflineReconnect
     */
    @Keep
    private boolean mEnableOfflineReconnect = false;
    /**
     * enableOfflineReconnectDeviceList
     */
    @Keep
    private ArrayList<DeviceType.Data> mEnableOfflineReconnectDeviceList = new ArrayList<>();
    /**
     * enableH264Svc
     */
    @Keep
    private boolean mEnableH264Svc = false;
    //default_layout
    @Keep
    private int mDefaultLayout = 0;
    //self_view
    @Keep
    private boolean mEnableSelfView = false;
    //show_room_count
    @Keep
    private boolean mEnableShowRoomCount = false;
    //show_room_name
    @Keep
    private boolean mEnableShowRoomName = false;
    //show_room_state_icon
    @Keep
    private boolean mEnableShowRoomStateIcon = false;
    //interval_for_divided_mode
    @Keep
    private int mIntervalForDividedMode = -1;
    //interval_for_one_plus_n_mode
    @Keep
    private int mIntervalForOnePlusNMode = -1;
    //number_of_pic_for_one_plus_n_mode
    @Keep
    private int mNumberOfPicForOnePlusNMode = -1;
    //number_of_voice_active_time
    @Keep
    private int mNumberOfVoiceActiveTime = -1;
    //tour_round_for_divided_mode
    @Keep
    private int mTourRoundForDividedMode = 0;
    //tour_round_for_one_plus_n_mode
    @Keep
    private int mTourRoundForOnePlusNMode = 0;
    //video_divide_mode
    @Keep
    private int mVideoDivideMode = -1;
    //video_one_plus_n_mode
    @Keep
    private int mVideoOnePlusNMode = -1;
    //pipEnableSmallView
    @Keep
    private boolean mPipEnableSmallView = false;
    //enable_cooperation
    @Keep
    private boolean mEnableCooperation = false;
    //enable_screen_share_watermark
    @Keep
    private boolean mEnableScreenShareWatermark = false;
    //enable_only_login_user_join
    @Keep
    private boolean mEnableOnlyLoginUserJoin = false;
    //enableYoutubeLiveStreamingForceLock
    @Keep
    private boolean mEnableYoutubeLiveStreamingForceLock = false;
    //enableWaitingRoomForceLock
    @Keep
    private boolean mEnableWaitingRoomForceLock = false;
    //enableJoinForwardModeratorForceLock
    @Keep
    private boolean mEnableJoinForwardModeratorForceLock = false;
    //enableScreenShareWatermarkForceLock
    @Keep
    private boolean mEnableScreenShareWatermarkForceLock = false;
    //enableOnlyLoginUserJoinForceLock
    @Keep
    private boolean mEnableOnlyLoginUserJoinForceLock = false;
    //enableJoinAutoMuteForceLock
    @Keep
    private boolean mEnableJoinAutoMuteForceLock = false;
    //joinAutoMuteModeForceLock
    @Keep
    private boolean mJoinAutoMuteModeForceLock = false;
    //enableVoiceBroadcastByHostEndMeetingForceLock
    @Keep
    private boolean mEnableVoiceBroadcastByHostEndMeetingForceLock = false;
    //enableAttendeesAvatarForceLock
    @Keep
    private boolean mEnableAttendeesAvatarForceLock = false;
    //enableRenamePermissionsForceLock
    @Keep
    private boolean mEnableRenamePermissionsForceLock = false;
    //enableUnmuteRequiresUserConsentForceLock
    @Keep
    private boolean mEnableUnmuteRequiresUserConsentForceLock = false;
    //enableLocalRecordingForceLock
    @Keep
    private boolean mEnableLocalRecordingForceLock = false;
    //enableCloudRecordingForceLock
    @Keep
    private boolean mEnableCloudRecordingForceLock = false;
    //enableAutoRecordForceLock
    @Keep
    private boolean mEnableAutoRecordForceLock = false;
    //enableInterpretation
    @Keep
    private boolean mEnableInterpretation = false;
    //enableInterpretationForceLock
    @Keep
    private boolean mEnableInterpretationForceLock = false;
    //enableInterpretationAbility
    @Keep
    private boolean mEnableInterpretationAbility = false;
    //enableConferenceRoomManager
    @Keep
    private boolean mEnableConferenceRoomManager = false;
    //enableMeetingTransfer
    @Keep
    private boolean mEnableMeetingTransfer = true;
    //enableMeetingQualityEvaluation
    @Keep
    private boolean mEnableMeetingQualityEvaluation = false;
    //meetingQualityEvaluationProbability
    @Keep
    private int mMeetingQualityEvaluationProbability = 0;

    @Keep
    public EnterpriseConfig(boolean enableGk, int maxVideoResolutionLimit, boolean enableMaxSecondaryFlowResolutionLimit, boolean enableNoModeratorTime,
                            boolean enableSecondary, boolean enableUniqueParticipantResidenceTime, int ivrLanguage,
                            int maxBandwidth, int maxSecondaryFlowResolution, int maxVideoResolution, int noModeratorTime, int uniqueParticipantResidenceTime,
                            int maxConferenceTime, int rtmpLayout, boolean enablePushLiveFlowResolution, boolean isSiteName, int qosForVideo, int qosForAudio,
                            boolean enableAutoCall, ArrayList<DeviceType.Data> enableAutoCallDeviceList, boolean enableOfflineReconnect, ArrayList<DeviceType.Data> enableOfflineReconnectDeviceList,
                            boolean enableH264Svc, int defaultLayout, boolean enableSelfView, boolean enableShowRoomCount, boolean enableShowRoomName, boolean enableShowRoomStateIcon, int intervalForDividedMode,
                            int intervalForOnePlusNMode, int numberOfPicForOnePlusNMode, int numberOfVoiceActiveTime, int tourRoundForDividedMode, int tourRoundForOnePlusNMode, int videoDivideMode, int videoOnePlusNMode,
                            boolean pipEnableSmallView, boolean enableCooperation, boolean enableScreenShareWatermark, boolean enableOnlyLoginUserJoin,
                            boolean enableYoutubeLiveStreamingForceLock, boolean enableWaitingRoomForceLock, boolean enableJoinForwardModeratorForceLock,
                            boolean enableScreenShareWatermarkForceLock, boolean enableOnlyLoginUserJoinForceLock, boolean enableJoinAutoMuteForceLock,
                            boolean joinAutoMuteModeForceLock, boolean enableVoiceBroadcastByHostEndMeetingForceLock, boolean enableAttendeesAvatarForceLock,
                            boolean enableRenamePermissionsForceLock, boolean enableUnmuteRequiresUserConsentForceLock, boolean enableLocalRecordingForceLock,
                            boolean enableCloudRecordingForceLock, boolean enableAutoRecordForceLock, boolean enableInterpretation, boolean enableInterpretationForceLock,
                            boolean enableInterpretationAbility, boolean enableConferenceRoomManager, boolean enableMeetingTransfer, boolean enableMeetingQualityEvaluation, int meetingQualityEvaluationProbability) {
        // There is one assignment per field here. A new field needs a parameter, an assignment
        // here, a reset in the no-argument constructor, a getter, a setter and a toString entry;
        // otherwise it keeps its initializer value on this path.
        mEnableGk = enableGk;
        // The resolution limit and maxVideoResolution (assigned a few steps below) are separate
        // ints; neither is derived from or checked against the other.
        mMaxVideoResolutionLimit = maxVideoResolutionLimit;
        mEnableMaxSecondaryFlowResolutionLimit = enableMaxSecondaryFlowResolutionLimit;
        // This flag and the noModeratorTime value assigned further down are stored independently,
        // so a caller can pass true with -1 or false with a positive time and both are kept as
        // passed.
        mEnableNoModeratorTime = enableNoModeratorTime;
        mEnableSecondary = enableSecondary;
        mEnableUniqueParticipantResidenceTime = enableUniqueParticipantResidenceTime;
        mIvrLanguage = ivrLanguage;
        mMaxBandwidth = maxBandwidth;
        // The secondary-flow resolution is stored whatever enableMaxSecondaryFlowResolutionLimit
        // holds; the flag does not gate or clear this value.
        mMaxSecondaryFlowResolution = maxSecondaryFlowResolution;
        mMaxVideoResolution = maxVideoResolution;
        // Passing -1 here reproduces what the no-argument constructor stores; any other value,
        // including 0, is kept as a distinct setting.
        mNoModeratorTime = noModeratorTime;
        mUniqueParticipantResidenceTime = uniqueParticipantResidenceTime;
        // As with the two times above, -1 matches the default-constructed value and nothing limits
        // the range.
        mMaxConferenceTime = maxConferenceTime;
        mRtmpLayout = rtmpLayout;
        mEnablePushLiveFlowResolution = enablePushLiveFlowResolution;
        mIsSiteName = isSiteName;
        // Both QoS ints are copied as given; the no-argument constructor uses -1 for each, not 0.
        mQosForVideo = qosForVideo;
        mQosForAudio = qosForAudio;
        mEnableAutoCall = enableAutoCall;
        // Stores the caller's list reference, not a copy. Adding to that list afterwards changes
        // what getEnableAutoCallDeviceList returns. Passing null leaves this field null, replacing
        // the empty list the field initializer created.
        mEnableAutoCallDeviceList = enableAutoCallDeviceList;
        mEnableOfflineReconnect = enableOfflineReconnect;
        // The offline-reconnect list follows the same reference sharing as the auto-call list: it
        // is the caller's own object, and null stays null.
        mEnableOfflineReconnectDeviceList = enableOfflineReconnectDeviceList;
        mEnableH264Svc = enableH264Svc;
        mDefaultLayout = defaultLayout;
        mEnableSelfView = enableSelfView;
        mEnableShowRoomCount = enableShowRoomCount;
        mEnableShowRoomName = enableShowRoomName;
        mEnableShowRoomStateIcon = enableShowRoomStateIcon;
        // From here to videoOnePlusNMode the arguments are eight ints in a row, so a swapped pair
        // cannot be caught by the compiler. Six of them default to -1 and the two tour-round
        // counts to 0.
        mIntervalForDividedMode = intervalForDividedMode;
        mIntervalForOnePlusNMode = intervalForOnePlusNMode;
        mNumberOfPicForOnePlusNMode = numberOfPicForOnePlusNMode;
        mNumberOfVoiceActiveTime = numberOfVoiceActiveTime;
        mTourRoundForDividedMode = tourRoundForDividedMode;
        mTourRoundForOnePlusNMode = tourRoundForOnePlusNMode;
        mVideoDivideMode = videoDivideMode;
        mVideoOnePlusNMode = videoOnePlusNMode;
        // The booleans from here through the last ForceLock argument form one long run of the same
        // type; only their position in the call ties each value to its field.
        mPipEnableSmallView = pipEnableSmallView;
        mEnableCooperation = enableCooperation;
        mEnableScreenShareWatermark = enableScreenShareWatermark;
        mEnableOnlyLoginUserJoin = enableOnlyLoginUserJoin;
        // The ForceLock flags are stored beside, but separate from, their feature booleans. For
        // example, enableScreenShareWatermark and enableScreenShareWatermarkForceLock can hold any
        // combination.
        mEnableYoutubeLiveStreamingForceLock = enableYoutubeLiveStreamingForceLock;
        mEnableWaitingRoomForceLock = enableWaitingRoomForceLock;
        mEnableJoinForwardModeratorForceLock = enableJoinForwardModeratorForceLock;
        mEnableScreenShareWatermarkForceLock = enableScreenShareWatermarkForceLock;
        mEnableOnlyLoginUserJoinForceLock = enableOnlyLoginUserJoinForceLock;
        mEnableJoinAutoMuteForceLock = enableJoinAutoMuteForceLock;
        // This ForceLock has no matching joinAutoMuteMode value in this class; it is stored on its
        // own like the others.
        mJoinAutoMuteModeForceLock = joinAutoMuteModeForceLock;
        mEnableVoiceBroadcastByHostEndMeetingForceLock = enableVoiceBroadcastByHostEndMeetingForceLock;
        mEnableAttendeesAvatarForceLock = enableAttendeesAvatarForceLock;
        mEnableRenamePermissionsForceLock = enableRenamePermissionsForceLock;
        mEnableUnmuteRequiresUserConsentForceLock = enableUnmuteRequiresUserConsentForceLock;
        mEnableLocalRecordingForceLock = enableLocalRecordingForceLock;
        mEnableCloudRecordingForceLock = enableCloudRecordingForceLock;
        mEnableAutoRecordForceLock = enableAutoRecordForceLock;
        // The interpretation flag, its ForceLock and its Ability are three independent booleans;
        // none is computed from another.
        mEnableInterpretation = enableInterpretation;
        mEnableInterpretationForceLock = enableInterpretationForceLock;
        mEnableInterpretationAbility = enableInterpretationAbility;
        mEnableConferenceRoomManager = enableConferenceRoomManager;
        // This is the one boolean whose default elsewhere in the class is true, so a caller of
        // this constructor must pass true explicitly to keep the default behaviour.
        mEnableMeetingTransfer = enableMeetingTransfer;
        mEnableMeetingQualityEvaluation = enableMeetingQualityEvaluation;
        // The probability is stored as passed, with no range check. It is not tied to
        // enableMeetingQualityEvaluation, so it may be non-zero while that flag is false.
        mMeetingQualityEvaluationProbability = meetingQualityEvaluationProbability;
    }

    /**
     * Returns the stored value unchanged: 0 unless the full constructor or setDefaultLayout put in
     * something else.
     */
    public int getDefaultLayout() {
        return mDefaultLayout;
    }

    public boolean getEnableAttendeesAvatarForceLock() {
        return mEnableAttendeesAvatarForceLock;
    }

    /**
     * Read independently of the device list below; a true flag with an empty or null list is
     * possible.
     */
    public boolean getEnableAutoCall() {
        return mEnableAutoCall;
    }

    /**
     * Returns the live list, not a copy, so adding or removing elements through the result changes
     * this config. It is null if null was passed to the constructor or setter, and an empty list
     * on a default-constructed instance.
     */
    public ArrayList<DeviceType.Data> getEnableAutoCallDeviceList() {
        return mEnableAutoCallDeviceList;
    }

    public boolean getEnableAutoRecordForceLock() {
        return mEnableAutoRecordForceLock;
    }

    public boolean getEnableCloudRecordingForceLock() {
        return mEnableCloudRecordingForceLock;
    }

    public boolean getEnableConferenceRoomManager() {
        return mEnableConferenceRoomManager;
    }

    public boolean getEnableCooperation() {
        return mEnableCooperation;
    }

    /**
     * Returns the stored flag; false on a default instance.
     */
    public boolean getEnableGk() {
        return mEnableGk;
    }

    /**
     * Returns the stored flag with no side effects; false by default.
     */
    public boolean getEnableH264Svc() {
        return mEnableH264Svc;
    }

    /**
     * Reported on its own; it does not combine getEnableInterpretationForceLock or
     * getEnableInterpretationAbility into its answer.
     */
    public boolean getEnableInterpretation() {
        return mEnableInterpretation;
    }

    public boolean getEnableInterpretationAbility() {
        return mEnableInterpretationAbility;
    }

    public boolean getEnableInterpretationForceLock() {
        return mEnableInterpretationForceLock;
    }

    public boolean getEnableJoinAutoMuteForceLock() {
        return mEnableJoinAutoMuteForceLock;
    }

    public boolean getEnableJoinForwardModeratorForceLock() {
        return mEnableJoinForwardModeratorForceLock;
    }

    public boolean getEnableLocalRecordingForceLock() {
        return mEnableLocalRecordingForceLock;
    }

    /**
     * Only the flag is returned; getMaxSecondaryFlowResolution still returns its value whether
     * this is true or false.
     */
    public boolean getEnableMaxSecondaryFlowResolutionLimit() {
        return mEnableMaxSecondaryFlowResolutionLimit;
    }

    public boolean getEnableMeetingQualityEvaluation() {
        return mEnableMeetingQualityEvaluation;
    }

    /**
     * Unlike every other boolean getter here, this returns true on a default-constructed instance,
     * because both the field initializer and the no-argument constructor set it to true.
     */
    public boolean getEnableMeetingTransfer() {
        return mEnableMeetingTransfer;
    }

    /**
     * The flag does not gate getNoModeratorTime, which returns its stored time whatever this says.
     */
    public boolean getEnableNoModeratorTime() {
        return mEnableNoModeratorTime;
    }

    public boolean getEnableOfflineReconnect() {
        return mEnableOfflineReconnect;
    }

    /**
     * Returns the same live list object held by this config. Changes made through it are visible
     * to every holder, and the result is null if null was stored.
     */
    public ArrayList<DeviceType.Data> getEnableOfflineReconnectDeviceList() {
        return mEnableOfflineReconnectDeviceList;
    }

    public boolean getEnableOnlyLoginUserJoin() {
        return mEnableOnlyLoginUserJoin;
    }

    public boolean getEnableOnlyLoginUserJoinForceLock() {
        return mEnableOnlyLoginUserJoinForceLock;
    }

    public boolean getEnablePushLiveFlowResolution() {
        return mEnablePushLiveFlowResolution;
    }

    public boolean getEnableRenamePermissionsForceLock() {
        return mEnableRenamePermissionsForceLock;
    }

    public boolean getEnableScreenShareWatermark() {
        return mEnableScreenShareWatermark;
    }

    public boolean getEnableScreenShareWatermarkForceLock() {
        return mEnableScreenShareWatermarkForceLock;
    }

    public boolean getEnableSecondary() {
        return mEnableSecondary;
    }

    public boolean getEnableSelfView() {
        return mEnableSelfView;
    }

    public boolean getEnableShowRoomCount() {
        return mEnableShowRoomCount;
    }

    public boolean getEnableShowRoomName() {
        return mEnableShowRoomName;
    }

    public boolean getEnableShowRoomStateIcon() {
        return mEnableShowRoomStateIcon;
    }

    /**
     * The flag is returned as stored and does not affect what getUniqueParticipantResidenceTime
     * reports.
     */
    public boolean getEnableUniqueParticipantResidenceTime() {
        return mEnableUniqueParticipantResidenceTime;
    }

    public boolean getEnableUnmuteRequiresUserConsentForceLock() {
        return mEnableUnmuteRequiresUserConsentForceLock;
    }

    public boolean getEnableVoiceBroadcastByHostEndMeetingForceLock() {
        return mEnableVoiceBroadcastByHostEndMeetingForceLock;
    }

    public boolean getEnableWaitingRoomForceLock() {
        return mEnableWaitingRoomForceLock;
    }

    public boolean getEnableYoutubeLiveStreamingForceLock() {
        return mEnableYoutubeLiveStreamingForceLock;
    }

    /**
     * Defaults to -1, while the tour-round counts default to 0. A check for a default must
     * therefore compare against this field's own default value.
     */
    public int getIntervalForDividedMode() {
        return mIntervalForDividedMode;
    }

    /**
     * Also -1 by default, same as the divided-mode interval.
     */
    public int getIntervalForOnePlusNMode() {
        return mIntervalForOnePlusNMode;
    }

    public boolean getIsSiteName() {
        return mIsSiteName;
    }

    /**
     * Returns the stored int; 0 on a default instance. No mapping or lookup happens here.
     */
    public int getIvrLanguage() {
        return mIvrLanguage;
    }

    public boolean getJoinAutoMuteModeForceLock() {
        return mJoinAutoMuteModeForceLock;
    }

    /**
     * Returned exactly as set; 0 on a default instance, and negative values are passed through
     * unchanged.
     */
    public int getMaxBandwidth() {
        return mMaxBandwidth;
    }

    /**
     * Returns -1 on a default instance; no unit conversion or clamping happens here.
     */
    public int getMaxConferenceTime() {
        return mMaxConferenceTime;
    }

    public int getMaxSecondaryFlowResolution() {
        return mMaxSecondaryFlowResolution;
    }

    /**
     * Independent of getMaxVideoResolutionLimit; both default to 0 and each is returned as stored.
     */
    public int getMaxVideoResolution() {
        return mMaxVideoResolution;
    }

    public int getMaxVideoResolutionLimit() {
        return mMaxVideoResolutionLimit;
    }

    /**
     * Returned as stored with no bounds applied, so any int a caller set reaches its readers
     * unchanged.
     */
    public int getMeetingQualityEvaluationProbability() {
        return mMeetingQualityEvaluationProbability;
    }

    /**
     * Returns -1 on a default instance, regardless of getEnableNoModeratorTime.
     */
    public int getNoModeratorTime() {
        return mNoModeratorTime;
    }

    /**
     * -1 on a default instance; no relation to the interval or tour-round values is enforced.
     */
    public int getNumberOfPicForOnePlusNMode() {
        return mNumberOfPicForOnePlusNMode;
    }

    public int getNumberOfVoiceActiveTime() {
        return mNumberOfVoiceActiveTime;
    }

    public boolean getPipEnableSmallView() {
        return mPipEnableSmallView;
    }

    /**
     * Both QoS getters return -1 on a default instance, not 0.
     */
    public int getQosForAudio() {
        return mQosForAudio;
    }

    public int getQosForVideo() {
        return mQosForVideo;
    }

    public int getRtmpLayout() {
        return mRtmpLayout;
    }

    /**
     * Both tour-round getters default to 0, unlike the -1 of the interval getters near them.
     */
    public int getTourRoundForDividedMode() {
        return mTourRoundForDividedMode;
    }

    public int getTourRoundForOnePlusNMode() {
        return mTourRoundForOnePlusNMode;
    }

    /**
     * -1 by default and independent of getEnableUniqueParticipantResidenceTime.
     */
    public int getUniqueParticipantResidenceTime() {
        return mUniqueParticipantResidenceTime;
    }

    /**
     * -1 on a default instance, the same default as getVideoOnePlusNMode.
     */
    public int getVideoDivideMode() {
        return mVideoDivideMode;
    }

    public int getVideoOnePlusNMode() {
        return mVideoOnePlusNMode;
    }

    /**
     * Sets every field to the value its initializer already gave it, so a default instance is
     * false for every boolean except enableMeetingTransfer, 0 or -1 for each int, and a fresh
     * empty list for each device list. This body runs after the initializers, so on this path the
     * values here win. A default changed only in the field declarations is therefore overridden,
     * while the full constructor replaces both.
     */
    public EnterpriseConfig() {
        mEnableGk = false;
        mMaxVideoResolutionLimit = 0;
        mEnableMaxSecondaryFlowResolutionLimit = false;
        mEnableNoModeratorTime = false;
        mEnableSecondary = false;
        mEnableUniqueParticipantResidenceTime = false;
        mIvrLanguage = 0;
        mMaxBandwidth = 0;
        mMaxSecondaryFlowResolution = 0;
        mMaxVideoResolution = 0;
        // These three times are the first of the -1 defaults. The rest come further down: both QoS
        // values, both intervals, numberOfPic, numberOfVoiceActiveTime and both video mode values.
        mNoModeratorTime = -1;
        mUniqueParticipantResidenceTime = -1;
        mMaxConferenceTime = -1;
        mRtmpLayout = 0;
        mEnablePushLiveFlowResolution = false;
        mIsSiteName = false;
        mQosForVideo = -1;
        mQosForAudio = -1;
        mEnableAutoCall = false;
        // Each device list gets its own new ArrayList, so two default instances never share a list
        // and edits through one instance's getter never show up in another.
        mEnableAutoCallDeviceList = new ArrayList<>();
        mEnableOfflineReconnect = false;
        mEnableOfflineReconnectDeviceList = new ArrayList<>();
        mEnableH264Svc = false;
        mDefaultLayout = 0;
        mEnableSelfView = false;
        mEnableShowRoomCount = false;
        mEnableShowRoomName = false;
        mEnableShowRoomStateIcon = false;
        mIntervalForDividedMode = -1;
        mIntervalForOnePlusNMode = -1;
        mNumberOfPicForOnePlusNMode = -1;
        mNumberOfVoiceActiveTime = -1;
        // The tour-round counts reset to 0, not -1, matching their field initializers.
        mTourRoundForDividedMode = 0;
        mTourRoundForOnePlusNMode = 0;
        mVideoDivideMode = -1;
        mVideoOnePlusNMode = -1;
        mPipEnableSmallView = false;
        mEnableCooperation = false;
        mEnableScreenShareWatermark = false;
        mEnableOnlyLoginUserJoin = false;
        mEnableYoutubeLiveStreamingForceLock = false;
        mEnableWaitingRoomForceLock = false;
        mEnableJoinForwardModeratorForceLock = false;
        mEnableScreenShareWatermarkForceLock = false;
        mEnableOnlyLoginUserJoinForceLock = false;
        mEnableJoinAutoMuteForceLock = false;
        mJoinAutoMuteModeForceLock = false;
        mEnableVoiceBroadcastByHostEndMeetingForceLock = false;
        mEnableAttendeesAvatarForceLock = false;
        mEnableRenamePermissionsForceLock = false;
        mEnableUnmuteRequiresUserConsentForceLock = false;
        mEnableLocalRecordingForceLock = false;
        mEnableCloudRecordingForceLock = false;
        mEnableAutoRecordForceLock = false;
        mEnableInterpretation = false;
        mEnableInterpretationForceLock = false;
        mEnableInterpretationAbility = false;
        mEnableConferenceRoomManager = false;
        // This is the only true boolean default; every other boolean here is reset to false.
        mEnableMeetingTransfer = true;
        mEnableMeetingQualityEvaluation = false;
        // A default probability of 0 goes with the false flag above; the setters can change either
        // without touching the other.
        mMeetingQualityEvaluationProbability = 0;
    }

    /**
     * Every setter below follows this shape: assign one field and return this so calls chain. For
     * example, new EnterpriseConfig().setMaxBandwidth(1024).setEnableGk(true) gives one object
     * with maxBandwidth 1024, enableGk true and every other field at its default. No setter
     * validates input or changes any other field.
     */
    public EnterpriseConfig setDefaultLayout(int defaultLayout) {
        this.mDefaultLayout = defaultLayout;
        return this;
    }

    public EnterpriseConfig setEnableAttendeesAvatarForceLock(boolean enableAttendeesAvatarForceLock) {
        this.mEnableAttendeesAvatarForceLock = enableAttendeesAvatarForceLock;
        return this;
    }

    /**
     * Setting the flag leaves the auto-call device list as it was; the two are updated separately.
     */
    public EnterpriseConfig setEnableAutoCall(boolean enableAutoCall) {
        this.mEnableAutoCall = enableAutoCall;
        return this;
    }

    /**
     * Keeps the caller's list object rather than copying it. Later edits to that list change this
     * config, and null replaces the current list with null.
     */
    public EnterpriseConfig setEnableAutoCallDeviceList(ArrayList<DeviceType.Data> enableAutoCallDeviceList) {
        this.mEnableAutoCallDeviceList = enableAutoCallDeviceList;
        return this;
    }

    public EnterpriseConfig setEnableAutoRecordForceLock(boolean enableAutoRecordForceLock) {
        this.mEnableAutoRecordForceLock = enableAutoRecordForceLock;
        return this;
    }

    public EnterpriseConfig setEnableCloudRecordingForceLock(boolean enableCloudRecordingForceLock) {
        this.mEnableCloudRecordingForceLock = enableCloudRecordingForceLock;
        return this;
    }

    public EnterpriseConfig setEnableConferenceRoomManager(boolean enableConferenceRoomManager) {
        this.mEnableConferenceRoomManager = enableConferenceRoomManager;
        return this;
    }

    public EnterpriseConfig setEnableCooperation(boolean enableCooperation) {
        this.mEnableCooperation = enableCooperation;
        return this;
    }

    public EnterpriseConfig setEnableGk(boolean enableGk) {
        this.mEnableGk = enableGk;
        return this;
    }

    public EnterpriseConfig setEnableH264Svc(boolean enableH264Svc) {
        this.mEnableH264Svc = enableH264Svc;
        return this;
    }

    public EnterpriseConfig setEnableInterpretation(boolean enableInterpretation) {
        this.mEnableInterpretation = enableInterpretation;
        return this;
    }

    public EnterpriseConfig setEnableInterpretationAbility(boolean enableInterpretationAbility) {
        this.mEnableInterpretationAbility = enableInterpretationAbility;
        return this;
    }

    public EnterpriseConfig setEnableInterpretationForceLock(boolean enableInterpretationForceLock) {
        this.mEnableInterpretationForceLock = enableInterpretationForceLock;
        return this;
    }

    /**
     * Only the ForceLock flag changes; the feature setting it sits beside, if any, stays as it
     * was.
     */
    public EnterpriseConfig setEnableJoinAutoMuteForceLock(boolean enableJoinAutoMuteForceLock) {
        this.mEnableJoinAutoMuteForceLock = enableJoinAutoMuteForceLock;
        return this;
    }

    public EnterpriseConfig setEnableJoinForwardModeratorForceLock(boolean enableJoinForwardModeratorForceLock) {
        this.mEnableJoinForwardModeratorForceLock = enableJoinForwardModeratorForceLock;
        return this;
    }

    public EnterpriseConfig setEnableLocalRecordingForceLock(boolean enableLocalRecordingForceLock) {
        this.mEnableLocalRecordingForceLock = enableLocalRecordingForceLock;
        return this;
    }

    public EnterpriseConfig setEnableMaxSecondaryFlowResolutionLimit(boolean enableMaxSecondaryFlowResolutionLimit) {
        this.mEnableMaxSecondaryFlowResolutionLimit = enableMaxSecondaryFlowResolutionLimit;
        return this;
    }

    public EnterpriseConfig setEnableMeetingQualityEvaluation(boolean enableMeetingQualityEvaluation) {
        this.mEnableMeetingQualityEvaluation = enableMeetingQualityEvaluation;
        return this;
    }

    /**
     * Passing false here, or false to the full constructor, is the only way to clear this flag's
     * true default.
     */
    public EnterpriseConfig setEnableMeetingTransfer(boolean enableMeetingTransfer) {
        this.mEnableMeetingTransfer = enableMeetingTransfer;
        return this;
    }

    /**
     * Changing this flag does not reset or alter the stored noModeratorTime.
     */
    public EnterpriseConfig setEnableNoModeratorTime(boolean enableNoModeratorTime) {
        this.mEnableNoModeratorTime = enableNoModeratorTime;
        return this;
    }

    public EnterpriseConfig setEnableOfflineReconnect(boolean enableOfflineReconnect) {
        this.mEnableOfflineReconnect = enableOfflineReconnect;
        return this;
    }

    /**
     * Stores the given reference as is. A later setEnableOfflineReconnect call does not touch it,
     * and null is accepted.
     */
    public EnterpriseConfig setEnableOfflineReconnectDeviceList(ArrayList<DeviceType.Data> enableOfflineReconnectDeviceList) {
        this.mEnableOfflineReconnectDeviceList = enableOfflineReconnectDeviceList;
        return this;
    }

    public EnterpriseConfig setEnableOnlyLoginUserJoin(boolean enableOnlyLoginUserJoin) {
        this.mEnableOnlyLoginUserJoin = enableOnlyLoginUserJoin;
        return this;
    }

    public EnterpriseConfig setEnableOnlyLoginUserJoinForceLock(boolean enableOnlyLoginUserJoinForceLock) {
        this.mEnableOnlyLoginUserJoinForceLock = enableOnlyLoginUserJoinForceLock;
        return this;
    }

    public EnterpriseConfig setEnablePushLiveFlowResolution(boolean enablePushLiveFlowResolution) {
        this.mEnablePushLiveFlowResolution = enablePushLiveFlowResolution;
        return this;
    }

    public EnterpriseConfig setEnableRenamePermissionsForceLock(boolean enableRenamePermissionsForceLock) {
        this.mEnableRenamePermissionsForceLock = enableRenamePermissionsForceLock;
        return this;
    }

    /**
     * The watermark value and its ForceLock are set through separate setters; calling one never
     * updates the other.
     */
    public EnterpriseConfig setEnableScreenShareWatermark(boolean enableScreenShareWatermark) {
        this.mEnableScreenShareWatermark = enableScreenShareWatermark;
        return this;
    }

    public EnterpriseConfig setEnableScreenShareWatermarkForceLock(boolean enableScreenShareWatermarkForceLock) {
        this.mEnableScreenShareWatermarkForceLock = enableScreenShareWatermarkForceLock;
        return this;
    }

    public EnterpriseConfig setEnableSecondary(boolean enableSecondary) {
        this.mEnableSecondary = enableSecondary;
        return this;
    }

    public EnterpriseConfig setEnableSelfView(boolean enableSelfView) {
        this.mEnableSelfView = enableSelfView;
        return this;
    }

    public EnterpriseConfig setEnableShowRoomCount(boolean enableShowRoomCount) {
        this.mEnableShowRoomCount = enableShowRoomCount;
        return this;
    }

    public EnterpriseConfig setEnableShowRoomName(boolean enableShowRoomName) {
        this.mEnableShowRoomName = enableShowRoomName;
        return this;
    }

    public EnterpriseConfig setEnableShowRoomStateIcon(boolean enableShowRoomStateIcon) {
        this.mEnableShowRoomStateIcon = enableShowRoomStateIcon;
        return this;
    }

    /**
     * Only the flag changes; the stored residence time from setUniqueParticipantResidenceTime is
     * untouched.
     */
    public EnterpriseConfig setEnableUniqueParticipantResidenceTime(boolean enableUniqueParticipantResidenceTime) {
        this.mEnableUniqueParticipantResidenceTime = enableUniqueParticipantResidenceTime;
        return this;
    }

    public EnterpriseConfig setEnableUnmuteRequiresUserConsentForceLock(boolean enableUnmuteRequiresUserConsentForceLock) {
        this.mEnableUnmuteRequiresUserConsentForceLock = enableUnmuteRequiresUserConsentForceLock;
        return this;
    }

    public EnterpriseConfig setEnableVoiceBroadcastByHostEndMeetingForceLock(boolean enableVoiceBroadcastByHostEndMeetingForceLock) {
        this.mEnableVoiceBroadcastByHostEndMeetingForceLock = enableVoiceBroadcastByHostEndMeetingForceLock;
        return this;
    }

    public EnterpriseConfig setEnableWaitingRoomForceLock(boolean enableWaitingRoomForceLock) {
        this.mEnableWaitingRoomForceLock = enableWaitingRoomForceLock;
        return this;
    }

    public EnterpriseConfig setEnableYoutubeLiveStreamingForceLock(boolean enableYoutubeLiveStreamingForceLock) {
        this.mEnableYoutubeLiveStreamingForceLock = enableYoutubeLiveStreamingForceLock;
        return this;
    }

    /**
     * Any int is accepted, including 0 or values below -1; the -1 default is overwritten.
     */
    public EnterpriseConfig setIntervalForDividedMode(int intervalForDividedMode) {
        this.mIntervalForDividedMode = intervalForDividedMode;
        return this;
    }

    public EnterpriseConfig setIntervalForOnePlusNMode(int intervalForOnePlusNMode) {
        this.mIntervalForOnePlusNMode = intervalForOnePlusNMode;
        return this;
    }

    public EnterpriseConfig setIsSiteName(boolean isSiteName) {
        this.mIsSiteName = isSiteName;
        return this;
    }

    public EnterpriseConfig setIvrLanguage(int ivrLanguage) {
        this.mIvrLanguage = ivrLanguage;
        return this;
    }

    public EnterpriseConfig setJoinAutoMuteModeForceLock(boolean joinAutoMuteModeForceLock) {
        this.mJoinAutoMuteModeForceLock = joinAutoMuteModeForceLock;
        return this;
    }

    /**
     * Stored as given; no bounds or unit checks.
     */
    public EnterpriseConfig setMaxBandwidth(int maxBandwidth) {
        this.mMaxBandwidth = maxBandwidth;
        return this;
    }

    /**
     * Accepts any int, replacing the -1 default with no validation.
     */
    public EnterpriseConfig setMaxConferenceTime(int maxConferenceTime) {
        this.mMaxConferenceTime = maxConferenceTime;
        return this;
    }

    public EnterpriseConfig setMaxSecondaryFlowResolution(int maxSecondaryFlowResolution) {
        this.mMaxSecondaryFlowResolution = maxSecondaryFlowResolution;
        return this;
    }

    public EnterpriseConfig setMaxVideoResolution(int maxVideoResolution) {
        this.mMaxVideoResolution = maxVideoResolution;
        return this;
    }

    /**
     * Sets only the limit; setMaxVideoResolution must be called separately to change that value.
     */
    public EnterpriseConfig setMaxVideoResolutionLimit(int maxVideoResolutionLimit) {
        this.mMaxVideoResolutionLimit = maxVideoResolutionLimit;
        return this;
    }

    /**
     * No range check is applied and the evaluation flag is left unchanged.
     */
    public EnterpriseConfig setMeetingQualityEvaluationProbability(int meetingQualityEvaluationProbability) {
        this.mMeetingQualityEvaluationProbability = meetingQualityEvaluationProbability;
        return this;
    }

    /**
     * Stored without looking at enableNoModeratorTime; the two are set and read independently.
     */
    public EnterpriseConfig setNoModeratorTime(int noModeratorTime) {
        this.mNoModeratorTime = noModeratorTime;
        return this;
    }

    public EnterpriseConfig setNumberOfPicForOnePlusNMode(int numberOfPicForOnePlusNMode) {
        this.mNumberOfPicForOnePlusNMode = numberOfPicForOnePlusNMode;
        return this;
    }

    public EnterpriseConfig setNumberOfVoiceActiveTime(int numberOfVoiceActiveTime) {
        this.mNumberOfVoiceActiveTime = numberOfVoiceActiveTime;
        return this;
    }

    public EnterpriseConfig setPipEnableSmallView(boolean pipEnableSmallView) {
        this.mPipEnableSmallView = pipEnableSmallView;
        return this;
    }

    /**
     * Replaces the -1 default with whatever is passed, with no range check.
     */
    public EnterpriseConfig setQosForAudio(int qosForAudio) {
        this.mQosForAudio = qosForAudio;
        return this;
    }

    public EnterpriseConfig setQosForVideo(int qosForVideo) {
        this.mQosForVideo = qosForVideo;
        return this;
    }

    public EnterpriseConfig setRtmpLayout(int rtmpLayout) {
        this.mRtmpLayout = rtmpLayout;
        return this;
    }

    /**
     * Any int is kept, including negative ones; the default is 0.
     */
    public EnterpriseConfig setTourRoundForDividedMode(int tourRoundForDividedMode) {
        this.mTourRoundForDividedMode = tourRoundForDividedMode;
        return this;
    }

    public EnterpriseConfig setTourRoundForOnePlusNMode(int tourRoundForOnePlusNMode) {
        this.mTourRoundForOnePlusNMode = tourRoundForOnePlusNMode;
        return this;
    }

    /**
     * Stored without checking the enable flag or the value's sign.
     */
    public EnterpriseConfig setUniqueParticipantResidenceTime(int uniqueParticipantResidenceTime) {
        this.mUniqueParticipantResidenceTime = uniqueParticipantResidenceTime;
        return this;
    }

    public EnterpriseConfig setVideoDivideMode(int videoDivideMode) {
        this.mVideoDivideMode = videoDivideMode;
        return this;
    }

    /**
     * This is the last setter. toString below reads the fields directly, so whatever the setters
     * stored, including null lists, appears there unchanged.
     */
    public EnterpriseConfig setVideoOnePlusNMode(int videoOnePlusNMode) {
        this.mVideoOnePlusNMode = videoOnePlusNMode;
        return this;
    }

    /**
     * Concatenates every field as name=value in declaration order, with keys spelled like the
     * constructor parameters rather than the m-prefixed fields. Booleans print as true or false
     * and ints in decimal. Each device list prints through ArrayList.toString, which wraps the
     * elements' own toString output in brackets, so an empty list shows as [] and a null list as
     * null. A default instance starts
     * EnterpriseConfig{enableGk=false,maxVideoResolutionLimit=0,enableMaxSecondaryFlowResolutionLimit=false
     * and reaches enableAutoCallDeviceList=[] further on.
     */
    @Override
    public String toString() {
        // The text always ends with ,} after the last value, for example
        // ,meetingQualityEvaluationProbability=0,} on a default instance, so anything that reads
        // this string back has to accept that ending.
        return "EnterpriseConfig{" +
                "enableGk=" + mEnableGk +
                ",maxVideoResolutionLimit=" + mMaxVideoResolutionLimit +
                ",enableMaxSecondaryFlowResolutionLimit=" + mEnableMaxSecondaryFlowResolutionLimit +
                ",enableNoModeratorTime=" + mEnableNoModeratorTime +
                ",enableSecondary=" + mEnableSecondary +
                ",enableUniqueParticipantResidenceTime=" + mEnableUniqueParticipantResidenceTime +
                ",ivrLanguage=" + mIvrLanguage +
                ",maxBandwidth=" + mMaxBandwidth +
                ",maxSecondaryFlowResolution=" + mMaxSecondaryFlowResolution +
                ",maxVideoResolution=" + mMaxVideoResolution +
                ",noModeratorTime=" + mNoModeratorTime +
                ",uniqueParticipantResidenceTime=" + mUniqueParticipantResidenceTime +
                ",maxConferenceTime=" + mMaxConferenceTime +
                ",rtmpLayout=" + mRtmpLayout +
                ",enablePushLiveFlowResolution=" + mEnablePushLiveFlowResolution +
                ",isSiteName=" + mIsSiteName +
                ",qosForVideo=" + mQosForVideo +
                ",qosForAudio=" + mQosForAudio +
                ",enableAutoCall=" + mEnableAutoCall +
                ",enableAutoCallDeviceList=" + mEnableAutoCallDeviceList +
                ",enableOfflineReconnect=" + mEnableOfflineReconnect +
                ",enableOfflineReconnectDeviceList=" + mEnableOfflineReconnectDeviceList +
                ",enableH264Svc=" + mEnableH264Svc +
                ",defaultLayout=" + mDefaultLayout +
                ",enableSelfView=" + mEnableSelfView +
                ",enableShowRoomCount=" + mEnableShowRoomCount +
                ",enableShowRoomName=" + mEnableShowRoomName +
                ",enableShowRoomStateIcon=" + mEnableShowRoomStateIcon +
                ",intervalForDividedMode=" + mIntervalForDividedMode +
                ",intervalForOnePlusNMode=" + mIntervalForOnePlusNMode +
                ",numberOfPicForOnePlusNMode=" + mNumberOfPicForOnePlusNMode +
                ",numberOfVoiceActiveTime=" + mNumberOfVoiceActiveTime +
                ",tourRoundForDividedMode=" + mTourRoundForDividedMode +
                ",tourRoundForOnePlusNMode=" + mTourRoundForOnePlusNMode +
                ",videoDivideMode=" + mVideoDivideMode +
                ",videoOnePlusNMode=" + mVideoOnePlusNMode +
                ",pipEnableSmallView=" + mPipEnableSmallView +
                ",enableCooperation=" + mEnableCooperation +
                ",enableScreenShareWatermark=" + mEnableScreenShareWatermark +
                ",enableOnlyLoginUserJoin=" + mEnableOnlyLoginUserJoin +
                ",enableYoutubeLiveStreamingForceLock=" + mEnableYoutubeLiveStreamingForceLock +
                ",enableWaitingRoomForceLock=" + mEnableWaitingRoomForceLock +
                ",enableJoinForwardModeratorForceLock=" + mEnableJoinForwardModeratorForceLock +
                ",enableScreenShareWatermarkForceLock=" + mEnableScreenShareWatermarkForceLock +
                ",enableOnlyLoginUserJoinForceLock=" + mEnableOnlyLoginUserJoinForceLock +
                ",enableJoinAutoMuteForceLock=" + mEnableJoinAutoMuteForceLock +
                ",joinAutoMuteModeForceLock=" + mJoinAutoMuteModeForceLock +
                ",enableVoiceBroadcastByHostEndMeetingForceLock=" + mEnableVoiceBroadcastByHostEndMeetingForceLock +
                ",enableAttendeesAvatarForceLock=" + mEnableAttendeesAvatarForceLock +
                ",enableRenamePermissionsForceLock=" + mEnableRenamePermissionsForceLock +
                ",enableUnmuteRequiresUserConsentForceLock=" + mEnableUnmuteRequiresUserConsentForceLock +
                ",enableLocalRecordingForceLock=" + mEnableLocalRecordingForceLock +
                ",enableCloudRecordingForceLock=" + mEnableCloudRecordingForceLock +
                ",enableAutoRecordForceLock=" + mEnableAutoRecordForceLock +
                ",enableInterpretation=" + mEnableInterpretation +
                ",enableInterpretationForceLock=" + mEnableInterpretationForceLock +
                ",enableInterpretationAbility=" + mEnableInterpretationAbility +
                ",enableConferenceRoomManager=" + mEnableConferenceRoomManager +
                ",enableMeetingTransfer=" + mEnableMeetingTransfer +
                ",enableMeetingQualityEvaluation=" + mEnableMeetingQualityEvaluation +
                ",meetingQualityEvaluationProbability=" + mMeetingQualityEvaluationProbability +
                ",}";
    }
}
