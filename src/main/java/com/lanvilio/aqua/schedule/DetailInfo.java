package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final 
class DetailInfo {

    /**
     * Field names survive shrinking as written. Renaming one changes what a lookup by name finds,
     * even though Java callers still compile.
     */
    @Keep
    private MemberInfo mOrganizer;
    @Keep
    private String mRemark;
    @Keep
    private ArrayList<MemberInfo> mParticipants;
    @Keep
    private ArrayList<RoomInfo> mRooms;
    @Keep
    private String mRtmpLogoUrl;
    /**
     * The no-argument constructor leaves this at 0, as it does mJoinAutoMuteMode, mWaitingRoomMode
     * and mSpeakMode. No int field has its range checked anywhere in this class.
     */
    @Keep
    private int mRtmpWatchLimitType;
    @Keep
    private String mRtmpWatchPwd;
    @Keep
    private boolean mRtmpAutoRecord;
    @Keep
    private String mRtmpWatchUrl;
    @Keep
    private String mMailId;
    @Keep
    private boolean mEnableJoinAutoMute;
    @Keep
    private int mJoinAutoMuteMode;
    @Keep
    private boolean mRandomConferenceNo;
    @Keep
    private boolean mEnableJoinForwardModerator;
    @Keep
    private boolean mEnableWaitingRoom;
    @Keep
    private int mWaitingRoomMode;
    @Keep
    private int mSpeakMode;
    @Keep
    private boolean mEnableScreenShareWatermark;
    @Keep
    private boolean mEnableOnlyLoginUserJoin;
    @Keep
    private String mJoinUrl;
    @Keep
    private String mIntranetJoinUrl;
    @Keep
    private boolean mEnableQuestionAnswer;
    @Keep
    private boolean mEnableAudienceViewChatHistory;
    @Keep
    private boolean mEnablePracticeSession;
    @Keep
    private boolean mEnableAudienceRegister;
    @Keep
    private boolean mEnableAudienceDeviceLimit;
    @Keep
    private String mJoinLink;
    @Keep
    private String mWebinarRegisterLink;
    /**
     * This and mEnableIntelligentSummary are the only booleans the no-argument constructor turns
     * on. Every other boolean starts false.
     */
    @Keep
    private boolean mEnableRealtimeSubtitle;
    @Keep
    private boolean mEnableIntelligentSummary;
    @Keep
    private String mRtmpLogoFileName;
    @Keep
    private boolean mIsVideo;
    @Keep
    private boolean mEnableInterpretation;
    @Keep
    private ArrayList<InterpreterInfo> mInterpreters;
    @Keep
    private boolean mEnableHostKey;
    @Keep
    private String mHostKey;
    @Keep
    private int mSecretLevel;
    @Keep
    private boolean mOnlineEditFlag;

    /**
     * Builds an instance with no null references. Strings are "", lists are empty and the
     * organizer is a fresh MemberInfo, so callers can use them without null checks. Only this
     * constructor gives that guarantee; the full constructor and the setters store whatever they
     * receive.
     */
    public DetailInfo()
    {
        // Each instance gets its own objects here, so two default instances never share a list or
        // an organizer.
        mOrganizer = new MemberInfo();
        mParticipants = new ArrayList<>();
        mRooms = new ArrayList<>();

        mRemark = "";
        mRtmpLogoUrl = "";
        mRtmpWatchPwd = "";
        mRtmpWatchUrl = "";
        mMailId = "";
        mJoinUrl = "";
        mIntranetJoinUrl = "";
        mJoinLink = "";
        mWebinarRegisterLink = "";
        // These two flags default to on. An object built this way differs from one built with
        // false for them through the full constructor.
        mEnableRealtimeSubtitle = true;
        mEnableIntelligentSummary = true;
        mRtmpLogoFileName = "";
        mInterpreters = new ArrayList<>();
        mHostKey = "";
        // -1 sets this apart from the other int fields, which all start at 0.
        mSecretLevel = -1;
    }

    /**
     * Constructor, required,
     * @param organizer hold the parameter organizer
     * @param remark hold the parameter remark
     * @param participants hold the parameter participants
     * @param rooms hold the parameter rooms
     * @param rtmpLogoUrl hold the parameter rtmpLogoUrl
     * @param rtmpWatchLimitType hold the parameter rtmpWatchLimitType
     * @param rtmpWatchPwd hold the parameter rtmpWatchPwd
     * @param rtmpAutoRecord hold the parameter rtmpAutoRecord
     * @param rtmpWatchUrl hold the parameter rtmpWatchUrl
     * @param mailId hold the parameter mailId
     * @param enableJoinAutoMute hold the parameter enableJoinAutoMute
     * @param joinAutoMuteMode hold the parameter joinAutoMuteMode
     * @param randomConferenceNo hold the parameter randomConferenceNo
     * @param enableJoinForwardModerator hold the parameter enableJoinForwardModerator
     * @param enableWaitingRoom hold the parameter enableWaitingRoom
     * @param waitingRoomMode hold the parameter waitingRoomMode
     * @param speakMode hold the parameter speakMode
     * @param enableScreenShareWatermark hold the parameter enableScreenShareWatermark
     * @param enableOnlyLoginUserJoin hold the parameter enableOnlyLoginUserJoin
     * @param joinUrl hold the parameter joinUrl
     * @param intranetJoinUrl hold the parameter intranetJoinUrl
     * @param enableQuestionAnswer hold the parameter enableQuestionAnswer
     * @param enableAudienceViewChatHistory hold the parameter enableAudienceViewChatHistory
     * @param enablePracticeSession hold the parameter enablePracticeSession
     * @param enableAudienceRegister hold the parameter enableAudienceRegister
     * @param enableAudienceDeviceLimit hold the parameter enableAudienceDeviceLimit
     * @param joinLink hold the parameter joinLink
     * @param webinarRegisterLink hold the parameter webinarRegisterLink
     * @param enableRealtimeSubtitle hold the parameter enableRealtimeSubtitle
     * @param enableIntelligentSummary hold the parameter enableIntelligentSummary
     * @param rtmpLogoFileName hold the parameter rtmpLogoFileName
     * @param isVideo hold the parameter isVideo
     * @param enableInterpretation hold the parameter enableInterpretation
     * @param interpreters hold the parameter interpreters
     * @param enableHostKey hold the parameter enableHostKey
     * @param hostKey hold the parameter hostKey
     * @param secretLevel hold the parameter secretLevel
     * @param onlineEditFlag hold the parameter onlineEditFlag
     */
    @Keep
    public DetailInfo(final MemberInfo organizer, final String remark,
                      final ArrayList<MemberInfo> participants, final ArrayList<RoomInfo> rooms,
                      final String rtmpLogoUrl, final int rtmpWatchLimitType, final String rtmpWatchPwd,
                      final boolean rtmpAutoRecord, final String rtmpWatchUrl, final String mailId,
                      final boolean enableJoinAutoMute, final int joinAutoMuteMode,
                      final boolean randomConferenceNo, final boolean enableJoinForwardModerator,
                      final boolean enableWaitingRoom, final int waitingRoomMode, final int speakMode,
                      final boolean enableScreenShareWatermark, final boolean enableOnlyLoginUserJoin,
                      final String joinUrl, final String intranetJoinUrl, final boolean enableQuestionAnswer,
                      final boolean enableAudienceViewChatHistory, final boolean enablePracticeSession,
                      final boolean enableAudienceRegister, final boolean enableAudienceDeviceLimit,
                      final String joinLink,
                      final String webinarRegisterLink, final boolean enableRealtimeSubtitle,
                      final boolean enableIntelligentSummary, final String rtmpLogoFileName,
                      final boolean isVideo, final boolean enableInterpretation,
                      final ArrayList<InterpreterInfo> interpreters, final boolean enableHostKey,
                      final String hostKey, final int secretLevel, final boolean onlineEditFlag)
    {
        // Arguments are stored as given. Nothing is copied or checked, so null stays null, and the
        // lists and the organizer remain shared with the caller. Several neighbouring parameters
        // share a type (runs of booleans, Strings and ints), so swapping two of them still
        // compiles. Keep every call site in exactly this parameter order.
        mOrganizer = organizer;
        mRemark = remark;
        mParticipants = participants;
        mRooms = rooms;
        mRtmpLogoUrl = rtmpLogoUrl;
        mRtmpWatchLimitType = rtmpWatchLimitType;
        mRtmpWatchPwd = rtmpWatchPwd;
        mRtmpAutoRecord = rtmpAutoRecord;
        mRtmpWatchUrl = rtmpWatchUrl;
        mMailId = mailId;
        mEnableJoinAutoMute = enableJoinAutoMute;
        mJoinAutoMuteMode = joinAutoMuteMode;
        mRandomConferenceNo = randomConferenceNo;
        mEnableJoinForwardModerator = enableJoinForwardModerator;
        mEnableWaitingRoom = enableWaitingRoom;
        mWaitingRoomMode = waitingRoomMode;
        mSpeakMode = speakMode;
        mEnableScreenShareWatermark = enableScreenShareWatermark;
        mEnableOnlyLoginUserJoin = enableOnlyLoginUserJoin;
        mJoinUrl = joinUrl;
        mIntranetJoinUrl = intranetJoinUrl;
        mEnableQuestionAnswer = enableQuestionAnswer;
        mEnableAudienceViewChatHistory = enableAudienceViewChatHistory;
        mEnablePracticeSession = enablePracticeSession;
        mEnableAudienceRegister = enableAudienceRegister;
        mEnableAudienceDeviceLimit = enableAudienceDeviceLimit;
        mJoinLink = joinLink;
        mWebinarRegisterLink = webinarRegisterLink;
        mEnableRealtimeSubtitle = enableRealtimeSubtitle;
        mEnableIntelligentSummary = enableIntelligentSummary;
        mRtmpLogoFileName = rtmpLogoFileName;
        mIsVideo = isVideo;
        mEnableInterpretation = enableInterpretation;
        mInterpreters = interpreters;
        mEnableHostKey = enableHostKey;
        mHostKey = hostKey;
        mSecretLevel = secretLevel;
        mOnlineEditFlag = onlineEditFlag;
    }
    
    /**
     * @return Audience device limit.
     */
    public boolean getEnableAudienceDeviceLimit()
    {
        return mEnableAudienceDeviceLimit;
    }

    /**
     * @return Audience register.
     */
    public boolean getEnableAudienceRegister()
    {
        return mEnableAudienceRegister;
    }

    /**
     * @return Audience view chat history.
     */
    public boolean getEnableAudienceViewChatHistory()
    {
        return mEnableAudienceViewChatHistory;
    }

    /**
     * @return Use host key or not.
     */
    public boolean getEnableHostKey()
    {
        return mEnableHostKey;
    }

    /**
     * @return Intelligent summary.
     */
    public boolean getEnableIntelligentSummary()
    {
        return mEnableIntelligentSummary;
    }

    /**
     * @return Use interpretation.
     */
    public boolean getEnableInterpretation()
    {
        return mEnableInterpretation;
    }

    /**
     * @return join auto mute.
     */
    public boolean getEnableJoinAutoMute()
    {
        return mEnableJoinAutoMute;
    }

    /**
     * @return Join forward moderator.
     */
    public boolean getEnableJoinForwardModerator()
    {
        return mEnableJoinForwardModerator;
    }

    /**
     * @return only login user join.
     */
    public boolean getEnableOnlyLoginUserJoin()
    {
        return mEnableOnlyLoginUserJoin;
    }

    /**
     * @return PracticeSession enable.
     */
    public boolean getEnablePracticeSession()
    {
        return mEnablePracticeSession;
    }

    /**
     * @return Question answer.
     */
    public boolean getEnableQuestionAnswer()
    {
        return mEnableQuestionAnswer;
    }

    /**
     * @return Real time subtitle.
     */
    public boolean getEnableRealtimeSubtitle()
    {
        return mEnableRealtimeSubtitle;
    }

    /**
     * @return Screen share watermark.
     */
    public boolean getEnableScreenShareWatermark()
    {
        return mEnableScreenShareWatermark;
    }

    /**
     * @return Waiting room.
     */
    public boolean getEnableWaitingRoom()
    {
        return mEnableWaitingRoom;
    }

    /**
     * @return host Key.
     */
    public String getHostKey()
    {
        return mHostKey;
    }

    /**
     * @return Interpreters.
     */
    public ArrayList<InterpreterInfo> getInterpreters()
    {
        // Returns the stored list itself, not a copy. Adding or removing entries through it
        // changes this object. It is null if null was passed in.
        return mInterpreters;
    }

    /**
     * @return intranet join url.
     */
    public String getIntranetJoinUrl()
    {
        return mIntranetJoinUrl;
    }

    /**
     * @return is video live.
     */
    public boolean getIsVideo()
    {
        return mIsVideo;
    }

    /**
     * @return join auto mute mode.
     */
    public int getJoinAutoMuteMode()
    {
        return mJoinAutoMuteMode;
    }

    /**
     * @return join link.
     */
    public String getJoinLink()
    {
        return mJoinLink;
    }

    /**
     * @return url to conference join.
     */
    public String getJoinUrl()
    {
        return mJoinUrl;
    }

    /**
     * @return email id.
     */
    public String getMailId()
    {
        return mMailId;
    }

    /**
     * @return OnlineEditFlag Flag.
     */
    public boolean getOnlineEditFlag()
    {
        return mOnlineEditFlag;
    }

    /**
     * @return organizer info.
     */
    public MemberInfo getOrganizer()
    {
        // Returns the stored object itself, so changes made through it show up in this instance.
        return mOrganizer;
    }

    /**
     * @return member information.
     */
    public ArrayList<MemberInfo> getParticipants()
    {
        // Same list as held here; edits by the caller change this object.
        return mParticipants;
    }

    /**
     * @return Use random conference number.
     */
    public boolean getRandomConferenceNo()
    {
        return mRandomConferenceNo;
    }

    /**
     * @return Conference remark.
     */
    public String getRemark()
    {
        return mRemark;
    }

    /**
     * @return room information.
     */
    public ArrayList<RoomInfo> getRooms()
    {
        // Same list as held here; edits by the caller change this object.
        return mRooms;
    }

    /**
     * @return RTMP auto record.
     */
    public boolean getRtmpAutoRecord()
    {
        return mRtmpAutoRecord;
    }

    /**
     * @return RtmpLogoFileName.
     */
    public String getRtmpLogoFileName()
    {
        return mRtmpLogoFileName;
    }

    /**
     * @return RTMP logo URL.
     */
    public String getRtmpLogoUrl()
    {
        return mRtmpLogoUrl;
    }

    /**
     * @return RTMP watch limit type.
     */
    public int getRtmpWatchLimitType()
    {
        return mRtmpWatchLimitType;
    }

    /**
     * @return RTMP watch pwd.
     */
    public String getRtmpWatchPwd()
    {
        return mRtmpWatchPwd;
    }

    /**
     * @return RTMP watch url.
     */
    public String getRtmpWatchUrl()
    {
        return mRtmpWatchUrl;
    }

    /**
     * @return Secret Level.
     */
    public int getSecretLevel()
    {
        return mSecretLevel;
    }

    /**
     * @return speak mode.
     */
    public int getSpeakMode()
    {
        return mSpeakMode;
    }

    /**
     * @return waiting room mode.
     */
    public int getWaitingRoomMode()
    {
        return mWaitingRoomMode;
    }

    /**
     * @return WebinarRegisterLink.
     */
    public String getWebinarRegisterLink()
    {
        return mWebinarRegisterLink;
    }

    /**
     * Audience device limit.
     *
     * @param enableAudienceDeviceLimit value
     * @return Object of {@link DetailInfo}.
     */
    public DetailInfo setEnableAudienceDeviceLimit(boolean enableAudienceDeviceLimit)
    {
        // Each setter stores the value and returns this, so calls chain, e.g. new
        // DetailInfo().setIsVideo(true).setRemark("x"). No setter rejects null or out-of-range
        // input.
        mEnableAudienceDeviceLimit = enableAudienceDeviceLimit;
        return this;
    }

    /**
     * Audience register.
     *
     * @param enableAudienceRegister value
     * @return Object of {@link DetailInfo}.
     */
    public DetailInfo setEnableAudienceRegister(boolean enableAudienceRegister)
    {
        mEnableAudienceRegister = enableAudienceRegister;
        return this;
    }

    /**
     * Audience view chat history.
     *
     * @param enableAudienceViewChatHistory value
     * @return Object of {@link DetailInfo}.
     */
    public DetailInfo setEnableAudienceViewChatHistory(boolean enableAudienceViewChatHistory)
    {
        mEnableAudienceViewChatHistory = enableAudienceViewChatHistory;
        return this;
    }

    /**
     * Use host key or not.
     *
     * @param enableHostKey value
     * @return Object of {@link DetailInfo}.
     */
    public DetailInfo setEnableHostKey(boolean enableHostKey)
    {
        mEnableHostKey = enableHostKey;
        return this;
    }

    /**
     * Intelligent summary.
     *
     * @param enableIntelligentSummary value
     * @return Object of {@link DetailInfo}.
     */
    public DetailInfo setEnableIntelligentSummary(boolean enableIntelligentSummary)
    {
        mEnableIntelligentSummary = enableIntelligentSummary;
        return this;
    }

    /**
     * Use interpretation.
     *
     * @param enableInterpretation value
     * @return Object of {@link DetailInfo}.
     */
    public DetailInfo setEnableInterpretation(boolean enableInterpretation)
    {
        mEnableInterpretation = enableInterpretation;
        return this;
    }

    /**
     * join auto mute.
     *
     * @param enableJoinAutoMute value
     * @return Object of {@link DetailInfo}.
     */
    public DetailInfo setEnableJoinAutoMute(boolean enableJoinAutoMute)
    {
        mEnableJoinAutoMute = enableJoinAutoMute;
        return this;
    }

    /**
     * Join forward moderator.
     *
     * @param enableJoinForwardModerator value
     * @return Object of {@link DetailInfo}.
     */
    public DetailInfo setEnableJoinForwardModerator(boolean enableJoinForwardModerator)
    {
        mEnableJoinForwardModerator = enableJoinForwardModerator;
        return this;
    }

    /**
     * only login user join.
     *
     * @param enableOnlyLoginUserJoin value
     * @return Object of {@link DetailInfo}.
     */
    public DetailInfo setEnableOnlyLoginUserJoin(boolean enableOnlyLoginUserJoin)
    {
        mEnableOnlyLoginUserJoin = enableOnlyLoginUserJoin;
        return this;
    }

    /**
     * PracticeSession enable.
     *
     * @param enablePracticeSession value
     * @return Object of {@link DetailInfo}.
     */
    public DetailInfo setEnablePracticeSession(boolean enablePracticeSession)
    {
        mEnablePracticeSession = enablePracticeSession;
        return this;
    }

    /**
     * Question answer.
     *
     * @param enableQuestionAnswer value
     * @return Object of {@link DetailInfo}.
     */
    public DetailInfo setEnableQuestionAnswer(boolean enableQuestionAnswer)
    {
        mEnableQuestionAnswer = enableQuestionAnswer;
        return this;
    }

    /**
     * Real time subtitle.
     *
     * @param enableRealtimeSubtitle value
     * @return Object of {@link DetailInfo}.
     */
    public DetailInfo setEnableRealtimeSubtitle(boolean enableRealtimeSubtitle)
    {
        mEnableRealtimeSubtitle = enableRealtimeSubtitle;
        return this;
    }

    /**
     * Screen share watermark.
     *
     * @param enableScreenShareWatermark value
     * @return Object of {@link DetailInfo}.
     */
    public DetailInfo setEnableScreenShareWatermark(boolean enableScreenShareWatermark)
    {
        mEnableScreenShareWatermark = enableScreenShareWatermark;
        return this;
    }

    /**
     * Waiting room.
     *
     * @param enableWaitingRoom value
     * @return Object of {@link DetailInfo}.
     */
    public DetailInfo setEnableWaitingRoom(boolean enableWaitingRoom)
    {
        mEnableWaitingRoom = enableWaitingRoom;
        return this;
    }

    /**
     * host Key.
     *
     * @param hostKey value
     * @return Object of {@link DetailInfo}.
     */
    public DetailInfo setHostKey(String hostKey)
    {
        // null is stored as is and replaces the "" default.
        mHostKey = hostKey;
        return this;
    }

    /**
     * Interpreters.
     *
     * @param interpreters value
     * @return Object of {@link DetailInfo}.
     */
    public DetailInfo setInterpreters(ArrayList<InterpreterInfo> interpreters)
    {
        // The list is kept by reference. Later changes the caller makes to it appear here.
        mInterpreters = interpreters;
        return this;
    }

    /**
     * intranet join url.
     *
     * @param intranetJoinUrl value
     * @return Object of {@link DetailInfo}.
     */
    public DetailInfo setIntranetJoinUrl(String intranetJoinUrl)
    {
        mIntranetJoinUrl = intranetJoinUrl;
        return this;
    }

    /**
     * is video live.
     *
     * @param isVideo value
     * @return Object of {@link DetailInfo}.
     */
    public DetailInfo setIsVideo(boolean isVideo)
    {
        mIsVideo = isVideo;
        return this;
    }

    /**
     * join auto mute mode.
     *
     * @param joinAutoMuteMode value
     * @return Object of {@link DetailInfo}.
     */
    public DetailInfo setJoinAutoMuteMode(int joinAutoMuteMode)
    {
        mJoinAutoMuteMode = joinAutoMuteMode;
        return this;
    }

    /**
     * join link.
     *
     * @param joinLink value
     * @return Object of {@link DetailInfo}.
     */
    public DetailInfo setJoinLink(String joinLink)
    {
        mJoinLink = joinLink;
        return this;
    }

    /**
     * url to conference join.
     *
     * @param joinUrl value
     * @return Object of {@link DetailInfo}.
     */
    public DetailInfo setJoinUrl(String joinUrl)
    {
        mJoinUrl = joinUrl;
        return this;
    }

    /**
     * email id.
     *
     * @param mailId value
     * @return Object of {@link DetailInfo}.
     */
    public DetailInfo setMailId(String mailId)
    {
        mMailId = mailId;
        return this;
    }

    /**
     * OnlineEditFlag Flag.
     *
     * @param onlineEditFlag value
     * @return Object of {@link DetailInfo}.
     */
    public DetailInfo setOnlineEditFlag(boolean onlineEditFlag)
    {
        mOnlineEditFlag = onlineEditFlag;
        return this;
    }

    /**
     * organizer info.
     *
     * @param organizer value
     * @return Object of {@link DetailInfo}.
     */
    public DetailInfo setOrganizer(MemberInfo organizer)
    {
        mOrganizer = organizer;
        return this;
    }

    /**
     * member information.
     *
     * @param participants value
     * @return Object of {@link DetailInfo}.
     */
    public DetailInfo setParticipants(ArrayList<MemberInfo> participants)
    {
        // Kept by reference, not copied.
        mParticipants = participants;
        return this;
    }

    /**
     * Use random conference number.
     *
     * @param randomConferenceNo value
     * @return Object of {@link DetailInfo}.
     */
    public DetailInfo setRandomConferenceNo(boolean randomConferenceNo)
    {
        mRandomConferenceNo = randomConferenceNo;
        return this;
    }

    /**
     * Conference remark.
     *
     * @param remark value
     * @return Object of {@link DetailInfo}.
     */
    public DetailInfo setRemark(String remark)
    {
        mRemark = remark;
        return this;
    }

    /**
     * room information.
     *
     * @param rooms value
     * @return Object of {@link DetailInfo}.
     */
    public DetailInfo setRooms(ArrayList<RoomInfo> rooms)
    {
        // Kept by reference, not copied.
        mRooms = rooms;
        return this;
    }

    /**
     * RTMP auto record.
     *
     * @param rtmpAutoRecord value
     * @return Object of {@link DetailInfo}.
     */
    public DetailInfo setRtmpAutoRecord(boolean rtmpAutoRecord)
    {
        mRtmpAutoRecord = rtmpAutoRecord;
        return this;
    }

    /**
     * RtmpLogoFileName.
     *
     * @param rtmpLogoFileName value
     * @return Object of {@link DetailInfo}.
     */
    public DetailInfo setRtmpLogoFileName(String rtmpLogoFileName)
    {
        mRtmpLogoFileName = rtmpLogoFileName;
        return this;
    }

    /**
     * RTMP logo URL.
     *
     * @param rtmpLogoUrl value
     * @return Object of {@link DetailInfo}.
     */
    public DetailInfo setRtmpLogoUrl(String rtmpLogoUrl)
    {
        mRtmpLogoUrl = rtmpLogoUrl;
        return this;
    }

    /**
     * RTMP watch limit type.
     *
     * @param rtmpWatchLimitType value
     * @return Object of {@link DetailInfo}.
     */
    public DetailInfo setRtmpWatchLimitType(int rtmpWatchLimitType)
    {
        mRtmpWatchLimitType = rtmpWatchLimitType;
        return this;
    }

    /**
     * RTMP watch pwd.
     *
     * @param rtmpWatchPwd value
     * @return Object of {@link DetailInfo}.
     */
    public DetailInfo setRtmpWatchPwd(String rtmpWatchPwd)
    {
        mRtmpWatchPwd = rtmpWatchPwd;
        return this;
    }

    /**
     * RTMP watch url.
     *
     * @param rtmpWatchUrl value
     * @return Object of {@link DetailInfo}.
     */
    public DetailInfo setRtmpWatchUrl(String rtmpWatchUrl)
    {
        mRtmpWatchUrl = rtmpWatchUrl;
        return this;
    }

    /**
     * Secret Level.
     *
     * @param secretLevel value
     * @return Object of {@link DetailInfo}.
     */
    public DetailInfo setSecretLevel(int secretLevel)
    {
        mSecretLevel = secretLevel;
        return this;
    }

    /**
     * speak mode.
     *
     * @param speakMode value
     * @return Object of {@link DetailInfo}.
     */
    public DetailInfo setSpeakMode(int speakMode)
    {
        mSpeakMode = speakMode;
        return this;
    }

    /**
     * waiting room mode.
     *
     * @param waitingRoomMode value
     * @return Object of {@link DetailInfo}.
     */
    public DetailInfo setWaitingRoomMode(int waitingRoomMode)
    {
        mWaitingRoomMode = waitingRoomMode;
        return this;
    }

    /**
     * WebinarRegisterLink.
     *
     * @param webinarRegisterLink value
     * @return Object of {@link DetailInfo}.
     */
    public DetailInfo setWebinarRegisterLink(String webinarRegisterLink)
    {
        mWebinarRegisterLink = webinarRegisterLink;
        return this;
    }

    /**
     * To string method.
     *
     * @return the information of current object as text.
     */
    @Override
    public String toString() {
        // Writes every field as stored, the watch password and host key included, each followed by
        // a comma. The text therefore ends with ",}"; a default instance ends
        // "...secretLevel=-1,onlineEditFlag=false,}". Null fields print as "null", and lists print
        // through ArrayList.toString, e.g. "[]" when empty.
        StringBuilder ret = new StringBuilder();
        ret.append("DetailInfo{")
            .append("organizer=").append(mOrganizer).append(",")
            .append("remark=").append(mRemark).append(",")
            .append("participants=").append(mParticipants).append(",")
            .append("rooms=").append(mRooms).append(",")
            .append("rtmpLogoUrl=").append(mRtmpLogoUrl).append(",")
            .append("rtmpWatchLimitType=").append(mRtmpWatchLimitType).append(",")
            .append("rtmpWatchPwd=").append(mRtmpWatchPwd).append(",")
            .append("rtmpAutoRecord=").append(mRtmpAutoRecord).append(",")
            .append("rtmpWatchUrl=").append(mRtmpWatchUrl).append(",")
            .append("mailId=").append(mMailId).append(",")
            .append("enableJoinAutoMute=").append(mEnableJoinAutoMute).append(",")
            .append("joinAutoMuteMode=").append(mJoinAutoMuteMode).append(",")
            .append("randomConferenceNo=").append(mRandomConferenceNo).append(",")
            .append("enableJoinForwardModerator=").append(mEnableJoinForwardModerator).append(",")
            .append("enableWaitingRoom=").append(mEnableWaitingRoom).append(",")
            .append("waitingRoomMode=").append(mWaitingRoomMode).append(",")
            .append("speakMode=").append(mSpeakMode).append(",")
            .append("enableScreenShareWatermark=").append(mEnableScreenShareWatermark).append(",")
            .append("enableOnlyLoginUserJoin=").append(mEnableOnlyLoginUserJoin).append(",")
            .append("joinUrl=").append(mJoinUrl).append(",")
            .append("intranetJoinUrl=").append(mIntranetJoinUrl).append(",")
            .append("enableQuestionAnswer=").append(mEnableQuestionAnswer).append(",")
            .append("enableAudienceViewChatHistory=").append(mEnableAudienceViewChatHistory).append(",")
            .append("enablePracticeSession=").append(mEnablePracticeSession).append(",")
            .append("enableAudienceRegister=").append(mEnableAudienceRegister).append(",")
            .append("enableAudienceDeviceLimit=").append(mEnableAudienceDeviceLimit).append(",")
            .append("joinLink=").append(mJoinLink).append(",")
            .append("webinarRegisterLink=").append(mWebinarRegisterLink).append(",")
            .append("enableRealtimeSubtitle=").append(mEnableRealtimeSubtitle).append(",")
            .append("enableIntelligentSummary=").append(mEnableIntelligentSummary).append(",")
            .append("rtmpLogoFileName=").append(mRtmpLogoFileName).append(",")
            .append("isVideo=").append(mIsVideo).append(",")
            .append("enableInterpretation=").append(mEnableInterpretation).append(",")
            .append("interpreters=").append(mInterpreters).append(",")
            .append("enableHostKey=").append(mEnableHostKey).append(",")
            .append("hostKey=").append(mHostKey).append(",")
            .append("secretLevel=").append(mSecretLevel).append(",")
            .append("onlineEditFlag=").append(mOnlineEditFlag).append(",")
            .append("}");
        return ret.toString();
    }

}
