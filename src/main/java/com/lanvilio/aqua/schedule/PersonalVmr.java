/*
 * Holds the full settings record of one personal virtual meeting room as plain mutable state, with
 * no logic beyond storing and printing. An instance is built in one of two ways: empty through the
 * no-arg constructor, which gives each field a default, or in one step through the positional
 * all-field constructor. After that, each fluent setter changes one field and returns the same
 * object so calls can be chained, and each getter hands the stored value back unchanged. The three
 * lists are held and returned by reference, so the record shares them with whoever passed them in
 * or read them out. toString concatenates each field into one line in declaration order.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * The androidx Keep annotation on the class and on each member tells code shrinking to leave them
 * in place under their declared names. Being final, the class cannot be subclassed, so every
 * behaviour it has is the storage shown here.
 */
@Keep
public final class PersonalVmr {
    /**
     * vmrId.
     */
    @Keep
    private String mVmrId;

    /**
     * PartyId.
     */
    @Keep
    private String mPartyId;

    /**
     * Name.
     */
    @Keep
    private String mName;

    /**
     * 名称拼音.
     */
    @Keep
    private String mNamePinyin;

    /**
     * FullnamePinyin.
     */
    @Keep
    private String mNamePinyinForSearch;

    /**
     * mNumber
     */
    @Keep
    private String mNumber;

    /**
     * 扩展号码.
     */
    @Keep
    private String mExtensionNumber;

    /**
     * Unlike its neighbours it has no doc comment of its own. It is a plain string stored exactly
     * as given by the full constructor or setPassword, starts as "" in the no-arg constructor, and
     * appears in the toString output like every other field.
     */
    @Keep
    private String mPassword;

    /**
     * 简介.
     */
    @Keep
    private String mProfile;

    /**
     * 组Id.
     */
    @Keep
    private String mGroupId;

    /**
     * 组名称.
     */
    @Keep
    private String mGroupName;

    /**
     * 组织者Id.
     */
    @Keep
    private String mOrganizerId;

    /**
     * 组织者名称.
     */
    @Keep
    private String mOrganizerName;

    /**
     * 启用RTMP直播.
     */
    @Keep
    private boolean mEnableRtmp;

    /**
     * 绑定VMR时表示 true, 未绑定时 false.
     */
    @Keep
    private boolean mBind;

    /**
     * 总接入端口数量.
     */
    @Keep
    private int mTotalPortNumber;

    /**
     * VMR是否对所有人可见
     */
    @Keep
    private int mVisibleType;

    /**
     * 特殊值.
     */
    @Keep
    private int mSpecValues;

    /**
     * syncDirectory.
     */
    @Keep
    private boolean mSyncDirectory;

    /**
     * 与会人员列表.
     */
    @Keep
    private ArrayList<MemberInfo> mParticipants;

    /**
     * 进入会议自动静音
     */
    @Keep
    private boolean mEnableJoinAutoMute;

    /**
     * 参加会议自动静音模式
     */
    @Keep
    private int mJoinAutoMuteMode;

    /**
     * 文字通知模式
     */
    @Keep
    private int mTextNotificationMode;

    /**
     * 语音提示音模式
     */
    @Keep
    private int mVoicePromptMode;

    /**
     * 启用浏览器内聊天
     */
    @Keep
    private boolean mEnableChatByWebrtc;

    /**
     * 默认布局.
     */
    @Keep
    private int mDefaultLayout;

    /**
     * 分割视频模式.
     */
    @Keep
    private int mVideoDivideMode;

    /**
     * 一加n模式.
     */
    @Keep
    private int mVideoOnePlusNMode;

    /**
     * 分割模式时间-秒.
     */
    @Keep
    private int mIntervalForDividedMode;

    /**
     * 一加n模式时间-秒
     */
    @Keep
    private int mIntervalForOnePlusNMode;

    /**
     * 分割模式画面数量.
     */
    @Keep
    private int mTourRoundForDividedMode;

    /**
     * 一加n模式画面数量.
     */
    @Keep
    private int mTourRoundForOnePlusNMode;

    /**
     * 一加n主画面占比.
     */
    @Keep
    private int mNumberOfPicForOnePlusNMode;

    /**
     * 音频激励切换时间.
     */
    @Keep
    private int mNumberOfVoiceActiveTime;

    /**
     * 最大视频分辨率.
     */
    @Keep
    private int mMaxVideoResolution;

    /**
     * 最大辅流分辨率.
     */
    @Keep
    private String mMaxSecondaryFlowResolution;

    /**
     * 最大码率限制.
     */
    @Keep
    private String mMaxBandwidth;

    /**
     * 互动视频数量.
     */
    @Keep
    private int mMaxInteractiveVideoCount;

    /**
     * 独自居留时间（分钟）.
     */
    @Keep
    private int mUniqueParticipantResidenceTime;

    /**
     * true：启用独自居留限制；false：不启用独自居留限制.
     */
    @Keep
    private boolean mEnableUniqueParticipantResidenceTime;

    /**
     * 启用无主持人限制.
     */
    @Keep
    private boolean mEnableNoModeratorTime;

    /**
     * 无主持人限制时长（分）.
     */
    @Keep
    private int mNoModeratorTime;

    /**
     * 显示房间主持人是否显示房间名（true：显示；false不显示）.
     */
    @Keep
    private boolean mEnableShowRoomName;

    /**
     * 显示房间成员数量.
     */
    @Keep
    private boolean mEnableShowRoomCount;

    /**
     * 显示房间/成员状态图标.
     */
    @Keep
    private boolean mEnableShowRoomStateIcon;

    /**
     * 多分割状态下仅音频参会者显示.
     */
    @Keep
    private boolean mEnableAudioParticipantDisplay;

    /**
     * 联动用户id.
     */
    @Keep
    private String mBindingObjectId;

    /**
     * 启用自画面.
     */
    @Keep
    private boolean mEnableSelfView;

    /**
     * 录制水印logo路径_相对url.
     */
    @Keep
    private String mRtmpLogoFileName;

    /**
     * 录制水印logo路径_完整url.
     */
    @Keep
    private String mRtmpLogoUrl;

    /**
     * 观看限制.
     */
    @Keep
    private int mRtmpWatchLimitType;

    /**
     * 观看密码.
     */
    @Keep
    private String mRtmpWatchPwd;

    /**
     * 描述多行文本.
     */
    @Keep
    private String mRtmpDescription;

    /**
     * 备注行内容.
     */
    @Keep
    private String mRtmpRichTextRemark;

    /**
     * 会前自动录制.
     */
    @Keep
    private boolean mEnableAutoRecord;

    /**
     * 服务平台Id列表.
     */
    @Keep
    private ArrayList<String> mServiceTicketIds;

    /**
     * 服务平台分配.
     */
    @Keep
    private int mPortNumber;

    /**
     * 启用主持人加入转发.
     */
    @Keep
    private boolean mEnableJoinForwardModerator;

    /**
     * 启用等候室.
     */
    @Keep
    private boolean mEnableWaitingRoom;

    /**
     * 成员入会方式.
     */
    @Keep
    private int mWaitingRoomMode;

    /**
     * 发言模式.
     */
    @Keep
    private int mSpeakMode;

    /**
     * 辅流水印开关.
     */
    @Keep
    private boolean mEnableScreenShareWatermark;

    /**
     * 只允许登录成员参会.
     */
    @Keep
    private boolean mEnableOnlyLoginUserJoin;

    /**
     * 问答模式开关.
     */
    @Keep
    private boolean mEnableQuestionAnswer;

    /**
     * 观众可查看聊天记录.
     */
    @Keep
    private boolean mEnableAudienceViewChatHistory;

    /**
     * 云助手.
     */
    @Keep
    private boolean mEnableVoiceAi;

    /**
     * 实时字幕.
     */
    @Keep
    private boolean mEnableRealtimeSubtitle;

    /**
     * 智能摘要.
     */
    @Keep
    private boolean mEnableIntelligentSummary;

    /**
     * 云录制.
     */
    @Keep
    private boolean mEnableCloudRecording;

    /**
     * 同声传译.
     */
    @Keep
    private boolean mEnableInterpretation;

    /**
     * 同声传译接口人员.
     */
    @Keep
    private ArrayList<InterpreterInfo> mInterpreters;

    /**
     * enable host key.
     */
    @Keep
    private boolean mEnableHostKey;

    /**
     * host key.
     */
    @Keep
    private String mHostKey;

    /**
     * Gives each field a default, so no getter returns null until a setter or the full constructor
     * stores null. Strings become "", booleans false and the three lists new empty ArrayLists.
     * Most ints become -1, but mJoinAutoMuteMode, mMaxVideoResolution, mWaitingRoomMode and
     * mSpeakMode start at 0, so a check for -1 matches none of those four on a fresh instance.
     */
    public PersonalVmr() {
        mVmrId = "";
        mPartyId = "";
        mName = "";
        mNamePinyin = "";
        mNamePinyinForSearch = "";
        mNumber = "";
        mExtensionNumber = "";
        mPassword = "";
        mProfile = "";
        mGroupId = "";
        mGroupName = "";
        mOrganizerId = "";
        mOrganizerName = "";
        mEnableRtmp = false;
        mBind = false;
        // From here the int settings start at -1. On a default instance, for example,
        // getTotalPortNumber, getVisibleType and getSpecValues all return -1 until a setter
        // changes them.
        mTotalPortNumber = -1;
        mVisibleType = -1;
        mSpecValues = -1;
        mSyncDirectory = false;
        // Each instance gets its own new list, so two default-built records never share a
        // participant list. Adding a member through one record's getParticipants leaves the other
        // record's list empty.
        mParticipants = new ArrayList<>();
        mEnableJoinAutoMute = false;
        // This starts at 0 while the mode fields just below it start at -1. The two conventions
        // sit side by side, so code reading these defaults has to treat each field by its own
        // starting value.
        mJoinAutoMuteMode = 0;
        mTextNotificationMode = -1;
        mVoicePromptMode = -1;
        mEnableChatByWebrtc = false;
        mDefaultLayout = -1;
        mVideoDivideMode = -1;
        mVideoOnePlusNMode = -1;
        mIntervalForDividedMode = -1;
        mIntervalForOnePlusNMode = -1;
        mTourRoundForDividedMode = -1;
        mTourRoundForOnePlusNMode = -1;
        mNumberOfPicForOnePlusNMode = -1;
        mNumberOfVoiceActiveTime = -1;
        // This starts at 0, whereas the limits around it (mNumberOfVoiceActiveTime above and
        // mMaxInteractiveVideoCount below) start at -1.
        mMaxVideoResolution = 0;
        // The secondary-flow resolution and the bandwidth cap are kept as strings rather than
        // ints, so their default is the empty string, not a number.
        mMaxSecondaryFlowResolution = "";
        mMaxBandwidth = "";
        mMaxInteractiveVideoCount = -1;
        mUniqueParticipantResidenceTime = -1;
        mEnableUniqueParticipantResidenceTime = false;
        mEnableNoModeratorTime = false;
        // The no-moderator duration starts at -1 with its enabling flag false. The residence-time
        // pair just above follows the same pattern: -1 value, false flag.
        mNoModeratorTime = -1;
        mEnableShowRoomName = false;
        mEnableShowRoomCount = false;
        mEnableShowRoomStateIcon = false;
        mEnableAudioParticipantDisplay = false;
        mBindingObjectId = "";
        mEnableSelfView = false;
        mRtmpLogoFileName = "";
        mRtmpLogoUrl = "";
        mRtmpWatchLimitType = -1;
        mRtmpWatchPwd = "";
        mRtmpDescription = "";
        mRtmpRichTextRemark = "";
        mEnableAutoRecord = false;
        // This is its own empty list, as for mParticipants, so service ids added to one default
        // instance never appear in another.
        mServiceTicketIds = new ArrayList<>();
        mPortNumber = -1;
        mEnableJoinForwardModerator = false;
        mEnableWaitingRoom = false;
        // The waiting-room mode and the speak mode both start at 0, while the waiting-room flag
        // above starts false.
        mWaitingRoomMode = 0;
        mSpeakMode = 0;
        mEnableScreenShareWatermark = false;
        mEnableOnlyLoginUserJoin = false;
        mEnableQuestionAnswer = false;
        mEnableAudienceViewChatHistory = false;
        mEnableVoiceAi = false;
        mEnableRealtimeSubtitle = false;
        mEnableIntelligentSummary = false;
        mEnableCloudRecording = false;
        mEnableInterpretation = false;
        // This third per-instance list means getInterpreters, getParticipants and
        // getServiceTicketIds all return a non-null, empty list on a default instance.
        mInterpreters = new ArrayList<>();
        mEnableHostKey = false;
        // The host key starts as "" with mEnableHostKey false. The two are independent fields, and
        // nothing here derives one from the other.
        mHostKey = "";
    }

    /**
     * Takes one argument per field, in field declaration order, and assigns each one directly with
     * no check and no default. Null arguments are stored as null, after which the getters return
     * null and toString prints null for them. Long runs of adjacent parameters share a type
     * (booleans and ints), so two swapped arguments still compile and silently land in each
     * other's fields. Callers must match the order exactly. This constructor carries its own Keep,
     * so shrinking retains this signature.
     */
    @Keep
    public PersonalVmr(String vmrId, String partyId, String name, String namePinyin, String namePinyinForSearch, String number, String extensionNumber, String password, String profile, String groupId, String groupName, String organizerId, String organizerName, boolean enableRtmp, boolean bind, int totalPortNumber, int visibleType, int specValues, boolean syncDirectory, ArrayList<MemberInfo> participants, boolean enableJoinAutoMute, int joinAutoMuteMode, int textNotificationMode, int voicePromptMode, boolean enableChatByWebrtc, int defaultLayout, int videoDivideMode, int videoOnePlusNMode, int intervalForDividedMode, int intervalForOnePlusNMode, int tourRoundForDividedMode, int tourRoundForOnePlusNMode, int numberOfPicForOnePlusNMode, int numberOfVoiceActiveTime, int maxVideoResolution, String maxSecondaryFlowResolution, String maxBandwidth, int maxInteractiveVideoCount, int uniqueParticipantResidenceTime, boolean enableUniqueParticipantResidenceTime, boolean enableNoModeratorTime, int noModeratorTime, boolean enableShowRoomName, boolean enableShowRoomCount, boolean enableShowRoomStateIcon, boolean enableAudioParticipantDisplay, String bindingObjectId, boolean enableSelfView, String rtmpLogoFileName, String rtmpLogoUrl, int rtmpWatchLimitType, String rtmpWatchPwd, String rtmpDescription, String rtmpRichTextRemark, boolean enableAutoRecord, ArrayList<String> serviceTicketIds, int portNumber, boolean enableJoinForwardModerator, boolean enableWaitingRoom, int waitingRoomMode, int speakMode, boolean enableScreenShareWatermark
            , boolean enableOnlyLoginUserJoin
            , boolean enableQuestionAnswer
            , boolean enableAudienceViewChatHistory
            , boolean enableVoiceAi
            , boolean enableRealtimeSubtitle
            , boolean enableIntelligentSummary
            , boolean enableCloudRecording
            , boolean enableInterpretation
            , ArrayList<InterpreterInfo> interpreters
            , boolean enableHostKey
            , String hostKey) {
        // The assignments follow the parameter order one to one. A new field needs a parameter, an
        // assignment here, a default in the no-arg constructor and an entry in toString, or those
        // four places drift apart.
        mVmrId = vmrId;
        mPartyId = partyId;
        mName = name;
        mNamePinyin = namePinyin;
        mNamePinyinForSearch = namePinyinForSearch;
        mNumber = number;
        mExtensionNumber = extensionNumber;
        mPassword = password;
        mProfile = profile;
        mGroupId = groupId;
        mGroupName = groupName;
        mOrganizerId = organizerId;
        mOrganizerName = organizerName;
        mEnableRtmp = enableRtmp;
        mBind = bind;
        mTotalPortNumber = totalPortNumber;
        mVisibleType = visibleType;
        mSpecValues = specValues;
        mSyncDirectory = syncDirectory;
        // The caller's list object itself is stored, not a copy. Later changes the caller makes to
        // it show through getParticipants, and changes made through getParticipants reach the
        // caller's list.
        mParticipants = participants;
        mEnableJoinAutoMute = enableJoinAutoMute;
        mJoinAutoMuteMode = joinAutoMuteMode;
        mTextNotificationMode = textNotificationMode;
        mVoicePromptMode = voicePromptMode;
        mEnableChatByWebrtc = enableChatByWebrtc;
        mDefaultLayout = defaultLayout;
        mVideoDivideMode = videoDivideMode;
        mVideoOnePlusNMode = videoOnePlusNMode;
        mIntervalForDividedMode = intervalForDividedMode;
        mIntervalForOnePlusNMode = intervalForOnePlusNMode;
        mTourRoundForDividedMode = tourRoundForDividedMode;
        mTourRoundForOnePlusNMode = tourRoundForOnePlusNMode;
        mNumberOfPicForOnePlusNMode = numberOfPicForOnePlusNMode;
        mNumberOfVoiceActiveTime = numberOfVoiceActiveTime;
        mMaxVideoResolution = maxVideoResolution;
        mMaxSecondaryFlowResolution = maxSecondaryFlowResolution;
        mMaxBandwidth = maxBandwidth;
        mMaxInteractiveVideoCount = maxInteractiveVideoCount;
        mUniqueParticipantResidenceTime = uniqueParticipantResidenceTime;
        mEnableUniqueParticipantResidenceTime = enableUniqueParticipantResidenceTime;
        // Each enabling flag and its value (here enableNoModeratorTime and noModeratorTime) arrive
        // as separate arguments. The constructor keeps both exactly as passed, so a true flag with
        // a -1 duration is stored unchanged.
        mEnableNoModeratorTime = enableNoModeratorTime;
        mNoModeratorTime = noModeratorTime;
        mEnableShowRoomName = enableShowRoomName;
        mEnableShowRoomCount = enableShowRoomCount;
        mEnableShowRoomStateIcon = enableShowRoomStateIcon;
        mEnableAudioParticipantDisplay = enableAudioParticipantDisplay;
        mBindingObjectId = bindingObjectId;
        mEnableSelfView = enableSelfView;
        mRtmpLogoFileName = rtmpLogoFileName;
        mRtmpLogoUrl = rtmpLogoUrl;
        mRtmpWatchLimitType = rtmpWatchLimitType;
        mRtmpWatchPwd = rtmpWatchPwd;
        mRtmpDescription = rtmpDescription;
        mRtmpRichTextRemark = rtmpRichTextRemark;
        mEnableAutoRecord = enableAutoRecord;
        // This stores the same list reference, as for mParticipants, so the record and the caller
        // share one service-id list from here on.
        mServiceTicketIds = serviceTicketIds;
        mPortNumber = portNumber;
        mEnableJoinForwardModerator = enableJoinForwardModerator;
        mEnableWaitingRoom = enableWaitingRoom;
        mWaitingRoomMode = waitingRoomMode;
        mSpeakMode = speakMode;
        mEnableScreenShareWatermark = enableScreenShareWatermark;
        mEnableOnlyLoginUserJoin = enableOnlyLoginUserJoin;
        mEnableQuestionAnswer = enableQuestionAnswer;
        mEnableAudienceViewChatHistory = enableAudienceViewChatHistory;
        mEnableVoiceAi = enableVoiceAi;
        mEnableRealtimeSubtitle = enableRealtimeSubtitle;
        mEnableIntelligentSummary = enableIntelligentSummary;
        mEnableCloudRecording = enableCloudRecording;
        mEnableInterpretation = enableInterpretation;
        // The interpreters list is shared with the caller in the same way. A null argument leaves
        // getInterpreters returning null rather than an empty list.
        mInterpreters = interpreters;
        mEnableHostKey = enableHostKey;
        // The host key is assigned last and independently of enableHostKey just above it. An empty
        // key with the flag true is kept as given.
        mHostKey = hostKey;
    }

    /**
     * The boolean getters here use the get prefix rather than is, so getBind reads mBind directly.
     * It returns false on a default instance.
     */
    public boolean getBind() {
        return mBind;
    }

    public String getBindingObjectId() {
        return mBindingObjectId;
    }

    public int getDefaultLayout() {
        return mDefaultLayout;
    }

    public boolean getEnableAudienceViewChatHistory() {
        return mEnableAudienceViewChatHistory;
    }

    public boolean getEnableAudioParticipantDisplay() {
        return mEnableAudioParticipantDisplay;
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

    /**
     * Reads only the flag. A true result says nothing about getHostKey, since each has its own
     * setter and the key may still be "".
     */
    public boolean getEnableHostKey() {
        return mEnableHostKey;
    }

    public boolean getEnableIntelligentSummary() {
        return mEnableIntelligentSummary;
    }

    public boolean getEnableInterpretation() {
        return mEnableInterpretation;
    }

    public boolean getEnableJoinAutoMute() {
        return mEnableJoinAutoMute;
    }

    public boolean getEnableJoinForwardModerator() {
        return mEnableJoinForwardModerator;
    }

    /**
     * Pairs with getNoModeratorTime but is stored separately. On a default instance this returns
     * false while getNoModeratorTime returns -1.
     */
    public boolean getEnableNoModeratorTime() {
        return mEnableNoModeratorTime;
    }

    public boolean getEnableOnlyLoginUserJoin() {
        return mEnableOnlyLoginUserJoin;
    }

    public boolean getEnableQuestionAnswer() {
        return mEnableQuestionAnswer;
    }

    public boolean getEnableRealtimeSubtitle() {
        return mEnableRealtimeSubtitle;
    }

    public boolean getEnableRtmp() {
        return mEnableRtmp;
    }

    public boolean getEnableScreenShareWatermark() {
        return mEnableScreenShareWatermark;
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
     * Pairs with getUniqueParticipantResidenceTime, whose default is -1 minutes while this flag
     * defaults to false. Neither getter looks at the other's value.
     */
    public boolean getEnableUniqueParticipantResidenceTime() {
        return mEnableUniqueParticipantResidenceTime;
    }

    public boolean getEnableVoiceAi() {
        return mEnableVoiceAi;
    }

    /**
     * Pairs with getWaitingRoomMode, which keeps its stored value (0 by default) whether this flag
     * is true or false.
     */
    public boolean getEnableWaitingRoom() {
        return mEnableWaitingRoom;
    }

    public String getExtensionNumber() {
        return mExtensionNumber;
    }

    public String getGroupId() {
        return mGroupId;
    }

    public String getGroupName() {
        return mGroupName;
    }

    /**
     * Returns the key exactly as last stored: "" on a default instance, or null if null was passed
     * in, whatever getEnableHostKey says.
     */
    public String getHostKey() {
        return mHostKey;
    }

    /**
     * Returns the live list, not a copy. Adding or removing entries through it changes this
     * record, and anything else holding the same list sees the change.
     */
    public ArrayList<InterpreterInfo> getInterpreters() {
        return mInterpreters;
    }

    public int getIntervalForDividedMode() {
        return mIntervalForDividedMode;
    }

    public int getIntervalForOnePlusNMode() {
        return mIntervalForOnePlusNMode;
    }

    public int getJoinAutoMuteMode() {
        return mJoinAutoMuteMode;
    }

    public String getMaxBandwidth() {
        return mMaxBandwidth;
    }

    public int getMaxInteractiveVideoCount() {
        return mMaxInteractiveVideoCount;
    }

    public String getMaxSecondaryFlowResolution() {
        return mMaxSecondaryFlowResolution;
    }

    /**
     * Returns 0 on a default instance, not the -1 most other int settings start with.
     */
    public int getMaxVideoResolution() {
        return mMaxVideoResolution;
    }

    public String getName() {
        return mName;
    }

    public String getNamePinyin() {
        return mNamePinyin;
    }

    public String getNamePinyinForSearch() {
        return mNamePinyinForSearch;
    }

    /**
     * Returns the stored duration, -1 on a default instance. setEnableNoModeratorTime does not
     * change this value.
     */
    public int getNoModeratorTime() {
        return mNoModeratorTime;
    }

    public String getNumber() {
        return mNumber;
    }

    public int getNumberOfPicForOnePlusNMode() {
        return mNumberOfPicForOnePlusNMode;
    }

    public int getNumberOfVoiceActiveTime() {
        return mNumberOfVoiceActiveTime;
    }

    public String getOrganizerId() {
        return mOrganizerId;
    }

    public String getOrganizerName() {
        return mOrganizerName;
    }

    /**
     * Returns the stored list itself. Edits made through it change this record's participants
     * directly, and toString then shows them.
     */
    public ArrayList<MemberInfo> getParticipants() {
        return mParticipants;
    }

    public String getPartyId() {
        return mPartyId;
    }

    /**
     * Returns the password string exactly as stored, with no transformation; it is "" on a default
     * instance.
     */
    public String getPassword() {
        return mPassword;
    }

    /**
     * Separate from getTotalPortNumber; both are -1 on a default instance, and nothing in this
     * class relates one value to the other.
     */
    public int getPortNumber() {
        return mPortNumber;
    }

    public String getProfile() {
        return mProfile;
    }

    public String getRtmpDescription() {
        return mRtmpDescription;
    }

    public String getRtmpLogoFileName() {
        return mRtmpLogoFileName;
    }

    public String getRtmpLogoUrl() {
        return mRtmpLogoUrl;
    }

    public String getRtmpRichTextRemark() {
        return mRtmpRichTextRemark;
    }

    public int getRtmpWatchLimitType() {
        return mRtmpWatchLimitType;
    }

    public String getRtmpWatchPwd() {
        return mRtmpWatchPwd;
    }

    /**
     * Returns the live service-id list. It is shared with whatever list was last passed to
     * setServiceTicketIds or the full constructor.
     */
    public ArrayList<String> getServiceTicketIds() {
        return mServiceTicketIds;
    }

    public int getSpeakMode() {
        return mSpeakMode;
    }

    /**
     * Returns -1 on a default instance; the value is passed through exactly as stored, with no
     * interpretation in this class.
     */
    public int getSpecValues() {
        return mSpecValues;
    }

    public boolean getSyncDirectory() {
        return mSyncDirectory;
    }

    public int getTextNotificationMode() {
        return mTextNotificationMode;
    }

    public int getTotalPortNumber() {
        return mTotalPortNumber;
    }

    public int getTourRoundForDividedMode() {
        return mTourRoundForDividedMode;
    }

    public int getTourRoundForOnePlusNMode() {
        return mTourRoundForOnePlusNMode;
    }

    /**
     * Returns the residence time as stored, in whatever unit the caller used. It is -1 on a
     * default instance, even when the matching flag is later set true.
     */
    public int getUniqueParticipantResidenceTime() {
        return mUniqueParticipantResidenceTime;
    }

    public int getVideoDivideMode() {
        return mVideoDivideMode;
    }

    public int getVideoOnePlusNMode() {
        return mVideoOnePlusNMode;
    }

    public int getVisibleType() {
        return mVisibleType;
    }

    /**
     * Returns "" on a default instance. The id is not fixed after construction, since setVmrId can
     * replace it at any time.
     */
    public String getVmrId() {
        return mVmrId;
    }

    public int getVoicePromptMode() {
        return mVoicePromptMode;
    }

    public int getWaitingRoomMode() {
        return mWaitingRoomMode;
    }

    /**
     * Each setter assigns one field and returns this, so calls chain on one object. For example,
     * new PersonalVmr().setBind(true).setName("Room") yields a single instance with mBind true,
     * mName "Room" and every other field at its default.
     */
    public PersonalVmr setBind(boolean bind) {
        mBind = bind;
        return this;
    }

    public PersonalVmr setBindingObjectId(String bindingObjectId) {
        mBindingObjectId = bindingObjectId;
        return this;
    }

    public PersonalVmr setDefaultLayout(int defaultLayout) {
        mDefaultLayout = defaultLayout;
        return this;
    }

    public PersonalVmr setEnableAudienceViewChatHistory(boolean enableAudienceViewChatHistory) {
        mEnableAudienceViewChatHistory = enableAudienceViewChatHistory;
        return this;
    }

    public PersonalVmr setEnableAudioParticipantDisplay(boolean enableAudioParticipantDisplay) {
        mEnableAudioParticipantDisplay = enableAudioParticipantDisplay;
        return this;
    }

    public PersonalVmr setEnableAutoRecord(boolean enableAutoRecord) {
        mEnableAutoRecord = enableAutoRecord;
        return this;
    }

    public PersonalVmr setEnableChatByWebrtc(boolean enableChatByWebrtc) {
        mEnableChatByWebrtc = enableChatByWebrtc;
        return this;
    }

    public PersonalVmr setEnableCloudRecording(boolean enableCloudRecording) {
        mEnableCloudRecording = enableCloudRecording;
        return this;
    }

    /**
     * Changes only the flag. mHostKey keeps whatever it held before, "" if never set.
     */
    public PersonalVmr setEnableHostKey(boolean enableHostKey) {
        mEnableHostKey = enableHostKey;
        return this;
    }

    public PersonalVmr setEnableIntelligentSummary(boolean enableIntelligentSummary) {
        mEnableIntelligentSummary = enableIntelligentSummary;
        return this;
    }

    public PersonalVmr setEnableInterpretation(boolean enableInterpretation) {
        mEnableInterpretation = enableInterpretation;
        return this;
    }

    public PersonalVmr setEnableJoinAutoMute(boolean enableJoinAutoMute) {
        mEnableJoinAutoMute = enableJoinAutoMute;
        return this;
    }

    public PersonalVmr setEnableJoinForwardModerator(boolean enableJoinForwardModerator) {
        mEnableJoinForwardModerator = enableJoinForwardModerator;
        return this;
    }

    /**
     * Changes only the flag. mNoModeratorTime keeps its prior value, so turning the flag on over a
     * default instance leaves the duration at -1 until setNoModeratorTime is called.
     */
    public PersonalVmr setEnableNoModeratorTime(boolean enableNoModeratorTime) {
        mEnableNoModeratorTime = enableNoModeratorTime;
        return this;
    }

    public PersonalVmr setEnableOnlyLoginUserJoin(boolean enableOnlyLoginUserJoin) {
        mEnableOnlyLoginUserJoin = enableOnlyLoginUserJoin;
        return this;
    }

    public PersonalVmr setEnableQuestionAnswer(boolean enableQuestionAnswer) {
        mEnableQuestionAnswer = enableQuestionAnswer;
        return this;
    }

    public PersonalVmr setEnableRealtimeSubtitle(boolean enableRealtimeSubtitle) {
        mEnableRealtimeSubtitle = enableRealtimeSubtitle;
        return this;
    }

    /**
     * Changes only the flag. The RTMP logo, watch limit, watch password and text fields keep their
     * values whichever way this is set.
     */
    public PersonalVmr setEnableRtmp(boolean enableRtmp) {
        mEnableRtmp = enableRtmp;
        return this;
    }

    public PersonalVmr setEnableScreenShareWatermark(boolean enableScreenShareWatermark) {
        mEnableScreenShareWatermark = enableScreenShareWatermark;
        return this;
    }

    public PersonalVmr setEnableSelfView(boolean enableSelfView) {
        mEnableSelfView = enableSelfView;
        return this;
    }

    public PersonalVmr setEnableShowRoomCount(boolean enableShowRoomCount) {
        mEnableShowRoomCount = enableShowRoomCount;
        return this;
    }

    public PersonalVmr setEnableShowRoomName(boolean enableShowRoomName) {
        mEnableShowRoomName = enableShowRoomName;
        return this;
    }

    public PersonalVmr setEnableShowRoomStateIcon(boolean enableShowRoomStateIcon) {
        mEnableShowRoomStateIcon = enableShowRoomStateIcon;
        return this;
    }

    /**
     * Changes only the flag. The residence time stays at its stored value, -1 on a default
     * instance, until setUniqueParticipantResidenceTime is called.
     */
    public PersonalVmr setEnableUniqueParticipantResidenceTime(boolean enableUniqueParticipantResidenceTime) {
        mEnableUniqueParticipantResidenceTime = enableUniqueParticipantResidenceTime;
        return this;
    }

    public PersonalVmr setEnableVoiceAi(boolean enableVoiceAi) {
        mEnableVoiceAi = enableVoiceAi;
        return this;
    }

    /**
     * Changes only the flag. The waiting-room mode stays at its stored value, 0 on a default
     * instance.
     */
    public PersonalVmr setEnableWaitingRoom(boolean enableWaitingRoom) {
        mEnableWaitingRoom = enableWaitingRoom;
        return this;
    }

    public PersonalVmr setExtensionNumber(String extensionNumber) {
        mExtensionNumber = extensionNumber;
        return this;
    }

    public PersonalVmr setGroupId(String groupId) {
        mGroupId = groupId;
        return this;
    }

    public PersonalVmr setGroupName(String groupName) {
        mGroupName = groupName;
        return this;
    }

    /**
     * Stores the key unchanged, including null or "", with no check against mEnableHostKey.
     */
    public PersonalVmr setHostKey(String hostKey) {
        mHostKey = hostKey;
        return this;
    }

    /**
     * Replaces the held list with the given reference, not a copy. Passing null makes
     * getInterpreters return null and toString print interpreters=null.
     */
    public PersonalVmr setInterpreters(ArrayList<InterpreterInfo> interpreters) {
        mInterpreters = interpreters;
        return this;
    }

    public PersonalVmr setIntervalForDividedMode(int intervalForDividedMode) {
        mIntervalForDividedMode = intervalForDividedMode;
        return this;
    }

    public PersonalVmr setIntervalForOnePlusNMode(int intervalForOnePlusNMode) {
        mIntervalForOnePlusNMode = intervalForOnePlusNMode;
        return this;
    }

    /**
     * Stored as given, with no range check. A default instance holds 0 here.
     */
    public PersonalVmr setJoinAutoMuteMode(int joinAutoMuteMode) {
        mJoinAutoMuteMode = joinAutoMuteMode;
        return this;
    }

    public PersonalVmr setMaxBandwidth(String maxBandwidth) {
        mMaxBandwidth = maxBandwidth;
        return this;
    }

    public PersonalVmr setMaxInteractiveVideoCount(int maxInteractiveVideoCount) {
        mMaxInteractiveVideoCount = maxInteractiveVideoCount;
        return this;
    }

    public PersonalVmr setMaxSecondaryFlowResolution(String maxSecondaryFlowResolution) {
        mMaxSecondaryFlowResolution = maxSecondaryFlowResolution;
        return this;
    }

    public PersonalVmr setMaxVideoResolution(int maxVideoResolution) {
        mMaxVideoResolution = maxVideoResolution;
        return this;
    }

    public PersonalVmr setName(String name) {
        mName = name;
        return this;
    }

    public PersonalVmr setNamePinyin(String namePinyin) {
        mNamePinyin = namePinyin;
        return this;
    }

    public PersonalVmr setNamePinyinForSearch(String namePinyinForSearch) {
        mNamePinyinForSearch = namePinyinForSearch;
        return this;
    }

    /**
     * Stored as given; zero and negative values are not rejected. For example,
     * setNoModeratorTime(0) then getNoModeratorTime() returns 0.
     */
    public PersonalVmr setNoModeratorTime(int noModeratorTime) {
        mNoModeratorTime = noModeratorTime;
        return this;
    }

    public PersonalVmr setNumber(String number) {
        mNumber = number;
        return this;
    }

    public PersonalVmr setNumberOfPicForOnePlusNMode(int numberOfPicForOnePlusNMode) {
        mNumberOfPicForOnePlusNMode = numberOfPicForOnePlusNMode;
        return this;
    }

    public PersonalVmr setNumberOfVoiceActiveTime(int numberOfVoiceActiveTime) {
        mNumberOfVoiceActiveTime = numberOfVoiceActiveTime;
        return this;
    }

    public PersonalVmr setOrganizerId(String organizerId) {
        mOrganizerId = organizerId;
        return this;
    }

    public PersonalVmr setOrganizerName(String organizerName) {
        mOrganizerName = organizerName;
        return this;
    }

    /**
     * Swaps in the given list reference, and the previous list is no longer held. Later edits to
     * the passed list show through getParticipants.
     */
    public PersonalVmr setParticipants(ArrayList<MemberInfo> participants) {
        mParticipants = participants;
        return this;
    }

    public PersonalVmr setPartyId(String partyId) {
        mPartyId = partyId;
        return this;
    }

    /**
     * Stores the value unchanged, with no trimming or check. The later toString output includes it
     * exactly as stored.
     */
    public PersonalVmr setPassword(String password) {
        mPassword = password;
        return this;
    }

    /**
     * Stored as given, independently of mTotalPortNumber.
     */
    public PersonalVmr setPortNumber(int portNumber) {
        mPortNumber = portNumber;
        return this;
    }

    public PersonalVmr setProfile(String profile) {
        mProfile = profile;
        return this;
    }

    public PersonalVmr setRtmpDescription(String rtmpDescription) {
        mRtmpDescription = rtmpDescription;
        return this;
    }

    public PersonalVmr setRtmpLogoFileName(String rtmpLogoFileName) {
        mRtmpLogoFileName = rtmpLogoFileName;
        return this;
    }

    public PersonalVmr setRtmpLogoUrl(String rtmpLogoUrl) {
        mRtmpLogoUrl = rtmpLogoUrl;
        return this;
    }

    public PersonalVmr setRtmpRichTextRemark(String rtmpRichTextRemark) {
        mRtmpRichTextRemark = rtmpRichTextRemark;
        return this;
    }

    public PersonalVmr setRtmpWatchLimitType(int rtmpWatchLimitType) {
        mRtmpWatchLimitType = rtmpWatchLimitType;
        return this;
    }

    public PersonalVmr setRtmpWatchPwd(String rtmpWatchPwd) {
        mRtmpWatchPwd = rtmpWatchPwd;
        return this;
    }

    /**
     * Takes the caller's list reference as is. After this call the record and the caller share the
     * same service-id list.
     */
    public PersonalVmr setServiceTicketIds(ArrayList<String> serviceTicketIds) {
        mServiceTicketIds = serviceTicketIds;
        return this;
    }

    public PersonalVmr setSpeakMode(int speakMode) {
        mSpeakMode = speakMode;
        return this;
    }

    /**
     * Stored unchanged; any int is accepted, including the -1 the no-arg constructor starts with.
     */
    public PersonalVmr setSpecValues(int specValues) {
        mSpecValues = specValues;
        return this;
    }

    public PersonalVmr setSyncDirectory(boolean syncDirectory) {
        mSyncDirectory = syncDirectory;
        return this;
    }

    public PersonalVmr setTextNotificationMode(int textNotificationMode) {
        mTextNotificationMode = textNotificationMode;
        return this;
    }

    public PersonalVmr setTotalPortNumber(int totalPortNumber) {
        mTotalPortNumber = totalPortNumber;
        return this;
    }

    public PersonalVmr setTourRoundForDividedMode(int tourRoundForDividedMode) {
        mTourRoundForDividedMode = tourRoundForDividedMode;
        return this;
    }

    public PersonalVmr setTourRoundForOnePlusNMode(int tourRoundForOnePlusNMode) {
        mTourRoundForOnePlusNMode = tourRoundForOnePlusNMode;
        return this;
    }

    /**
     * Stored as given, independently of mEnableUniqueParticipantResidenceTime, which this setter
     * does not touch.
     */
    public PersonalVmr setUniqueParticipantResidenceTime(int uniqueParticipantResidenceTime) {
        mUniqueParticipantResidenceTime = uniqueParticipantResidenceTime;
        return this;
    }

    public PersonalVmr setVideoDivideMode(int videoDivideMode) {
        mVideoDivideMode = videoDivideMode;
        return this;
    }

    public PersonalVmr setVideoOnePlusNMode(int videoOnePlusNMode) {
        mVideoOnePlusNMode = videoOnePlusNMode;
        return this;
    }

    public PersonalVmr setVisibleType(int visibleType) {
        mVisibleType = visibleType;
        return this;
    }

    /**
     * No check for null or empty, so this can clear the id to "" or null. getVmrId then returns
     * that value.
     */
    public PersonalVmr setVmrId(String vmrId) {
        mVmrId = vmrId;
        return this;
    }

    public PersonalVmr setVoicePromptMode(int voicePromptMode) {
        mVoicePromptMode = voicePromptMode;
        return this;
    }

    /**
     * Stored as given; mEnableWaitingRoom is left as it was.
     */
    public PersonalVmr setWaitingRoomMode(int waitingRoomMode) {
        mWaitingRoomMode = waitingRoomMode;
        return this;
    }

    /**
     * Builds one line naming each field in declaration order, using the constructor parameter
     * names without the m prefix.
     */
    @Override
    public String toString() {
        // String concatenation converts each part with String.valueOf, so null fields print as
        // null and lists print through ArrayList.toString, with each element shown by its own
        // toString. A default instance begins PersonalVmr{vmrId=,partyId=,name=, and shows
        // participants=[] and totalPortNumber=-1. With serviceTicketIds holding a and b the text
        // holds serviceTicketIds=[a, b]. The literal ",}" closes the text, so a default instance
        // ends with ,hostKey=,}.
        return "PersonalVmr{" +

                "vmrId=" + mVmrId +

                ",partyId=" + mPartyId +

                ",name=" + mName +

                ",namePinyin=" + mNamePinyin +

                ",namePinyinForSearch=" + mNamePinyinForSearch +

                ",number=" + mNumber +

                ",extensionNumber=" + mExtensionNumber +

                ",password=" + mPassword +

                ",profile=" + mProfile +

                ",groupId=" + mGroupId +

                ",groupName=" + mGroupName +

                ",organizerId=" + mOrganizerId +

                ",organizerName=" + mOrganizerName +

                ",enableRtmp=" + mEnableRtmp +

                ",bind=" + mBind +

                ",totalPortNumber=" + mTotalPortNumber +

                ",visibleType=" + mVisibleType +

                ",specValues=" + mSpecValues +

                ",syncDirectory=" + mSyncDirectory +

                ",participants=" + mParticipants +

                ",enableJoinAutoMute=" + mEnableJoinAutoMute +

                ",joinAutoMuteMode=" + mJoinAutoMuteMode +

                ",textNotificationMode=" + mTextNotificationMode +

                ",voicePromptMode=" + mVoicePromptMode +

                ",enableChatByWebrtc=" + mEnableChatByWebrtc +

                ",defaultLayout=" + mDefaultLayout +

                ",videoDivideMode=" + mVideoDivideMode +

                ",videoOnePlusNMode=" + mVideoOnePlusNMode +

                ",intervalForDividedMode=" + mIntervalForDividedMode +

                ",intervalForOnePlusNMode=" + mIntervalForOnePlusNMode +

                ",tourRoundForDividedMode=" + mTourRoundForDividedMode +

                ",tourRoundForOnePlusNMode=" + mTourRoundForOnePlusNMode +

                ",numberOfPicForOnePlusNMode=" + mNumberOfPicForOnePlusNMode +

                ",numberOfVoiceActiveTime=" + mNumberOfVoiceActiveTime +

                ",maxVideoResolution=" + mMaxVideoResolution +

                ",maxSecondaryFlowResolution=" + mMaxSecondaryFlowResolution +

                ",maxBandwidth=" + mMaxBandwidth +

                ",maxInteractiveVideoCount=" + mMaxInteractiveVideoCount +

                ",uniqueParticipantResidenceTime=" + mUniqueParticipantResidenceTime +

                ",enableUniqueParticipantResidenceTime=" + mEnableUniqueParticipantResidenceTime +

                ",enableNoModeratorTime=" + mEnableNoModeratorTime +

                ",noModeratorTime=" + mNoModeratorTime +

                ",enableShowRoomName=" + mEnableShowRoomName +

                ",enableShowRoomCount=" + mEnableShowRoomCount +

                ",enableShowRoomStateIcon=" + mEnableShowRoomStateIcon +

                ",enableAudioParticipantDisplay=" + mEnableAudioParticipantDisplay +

                ",bindingObjectId=" + mBindingObjectId +

                ",enableSelfView=" + mEnableSelfView +

                ",rtmpLogoFileName=" + mRtmpLogoFileName +

                ",rtmpLogoUrl=" + mRtmpLogoUrl +

                ",rtmpWatchLimitType=" + mRtmpWatchLimitType +

                ",rtmpWatchPwd=" + mRtmpWatchPwd +

                ",rtmpDescription=" + mRtmpDescription +

                ",rtmpRichTextRemark=" + mRtmpRichTextRemark +

                ",enableAutoRecord=" + mEnableAutoRecord +

                ",serviceTicketIds=" + mServiceTicketIds +

                ",portNumber=" + mPortNumber +

                ",enableJoinForwardModerator=" + mEnableJoinForwardModerator +

                ",enableWaitingRoom=" + mEnableWaitingRoom +

                ",waitingRoomMode=" + mWaitingRoomMode +

                ",speakMode=" + mSpeakMode +

                ",enableScreenShareWatermark=" + mEnableScreenShareWatermark +

                ",enableOnlyLoginUserJoin=" + mEnableOnlyLoginUserJoin +

                ",enableQuestionAnswer=" + mEnableQuestionAnswer +

                ",enableAudienceViewChatHistory=" + mEnableAudienceViewChatHistory +

                ",enableVoiceAi=" + mEnableVoiceAi +

                ",enableRealtimeSubtitle=" + mEnableRealtimeSubtitle +

                ",enableIntelligentSummary=" + mEnableIntelligentSummary +

                ",enableCloudRecording=" + mEnableCloudRecording +

                ",enableInterpretation=" + mEnableInterpretation +

                ",interpreters=" + mInterpreters +

                ",enableHostKey=" + mEnableHostKey +

                ",hostKey=" + mHostKey +

                ",}";
    }
}
