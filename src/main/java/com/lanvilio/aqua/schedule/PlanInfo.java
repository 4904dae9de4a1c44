/*
 * Holds the whole set of settings for one scheduled meeting as a mutable bean. These cover the
 * subject, the start date and time as strings with a zone id, a duration split into hours and
 * minutes, recurrence fields, lists of participants, rooms and interpreters, and many feature
 * switches. It does no validation or computation, and each value passes through unchanged. A plan
 * is filled either through the all-arguments constructor or by starting from the no-argument
 * constructor and chaining setters, each of which returns the same object. Getters read the values
 * back, and toString renders every field in declaration order.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * 预约会议信息。
 */
@Keep
public final class PlanInfo {
  /** 会议类型。 */
  @Keep
  private int mProfile;

  /** 会议名称。 */
  @Keep
  private String mSubject;

  /** 时区。 */
  @Keep
  private String mZoneId;

  /** 会议开始日期。 */
  @Keep
  private String mStartDate;

  /** 会议开始时间。 */
  @Keep
  private String mStartTime;

  /** 总时长小时部分。 */
  @Keep
  private int mDurationHour;

  /** 总时长分钟部分。 */
  @Keep
  private int mDurationMinute;

  /** 预约类型。 */
  @Keep
  private int mScheduledType;

  /** 重复方式。 */
  @Keep
  private int mRecurrenceType;

  /** 重复间隔。 */
  @Keep
  private int mRecurrenceInterval;

  /** 每周循环模式重复日期。 */
  @Keep
  private ArrayList<Integer> mDayOfWeek;

  /** 循环会议重复的结束日期。 */
  @Keep
  private String mRangeEndDate;

  /** 会议备注。 */
  @Keep
  private String mRemark;

  /** 与会人列表。 */
  @Keep
  private ArrayList<MemberInfo> mParticipants;

  /** 会议引入类型。 */
  @Keep
  private int mExtensionType;

  /** 直播Logo图片名称。 */
  @Keep
  private String mRtmpLogoFileName;

  /** 直播观看人员的身份限制类型。 */
  @Keep
  private int mRtmpWatchLimitType;

  /** 直播观看密码。 */
  @Keep
  private String mRtmpWatchPwd;

  /** 是否使用自动录制。 */
  @Keep
  private boolean mEnableAutoRecord;

  /** 是否启用入会自动静音。 */
  @Keep
  private boolean mEnableJoinAutoMute;

  /** 入会自动静音方式。 */
  @Keep
  private int mJoinAutoMuteMode;

  /** 是否自动发送邮件。 */
  @Keep
  private boolean mAutoSendMail;

  /** 是否使用随机会议号。 */
  @Keep
  private boolean mRandomConferenceNo;

  /** 会议密码。 */
  @Keep
  private String mConferencePwd;

  /** 是否需要会议密码。 */
  @Keep
  private boolean mEnableConferencePwd;

  /** 有人入会自动转让主持人。 */
  @Keep
  private boolean mEnableJoinForwardModerator;

  /** 是否开启候会室。 */
  @Keep
  private boolean mEnableWaitingRoom;

  /** 候会室模式。 */
  @Keep
  private int mWaitingRoomMode;

  /** 发言模式。 */
  @Keep
  private int mSpeakMode;

  /** 调用上次设置是否开启云端录制。 */
  @Keep
  private boolean mInvokeAutoRecord;

  /** 调用上次设置是否开启入会自动静音。 */
  @Keep
  private boolean mInvokeJoinAutoMute;

  /** 共享屏幕时显示水印。 */
  @Keep
  private boolean mEnableScreenShareWatermark;

  /** 开启"仅登录用户可入会"。 */
  @Keep
  private boolean mEnableOnlyLoginUserJoin;

  /** 是否启用问答。 */
  @Keep
  private boolean mEnableQuestionAnswer;

  /** 是否允许与会人查看会议聊天记录。 */
  @Keep
  private boolean mEnableAudienceViewChatHistory;

  /** 是否启用演练模式。 */
  @Keep
  private boolean mEnablePracticeSession;

  /** 与会人是否需要注册。 */
  @Keep
  private boolean mEnableAudienceRegister;

  /** 是否启用与会人最大同时在线设备数限制。 */
  @Keep
  private boolean mEnableAudienceDeviceLimit;

  /** 是否开启实时字幕。 */
  @Keep
  private boolean mEnableRealtimeSubtitle;

  /** 是否开启智能纪要。 */
  @Keep
  private boolean mEnableIntelligentSummary;

  /** 是否允许开启视频。 */
  @Keep
  private boolean mEnableVideo;

  /** 分组列表。 */
  @Keep
  private ArrayList<RoomInfo> mRooms;

  /** 是否启用「同声传译」功能。 */
  @Keep
  private boolean mEnableInterpretation;

  /** 同声传译员列表。 */
  @Keep
  private ArrayList<InterpreterInfo> mInterpreters;

  /** 是否启用主持人密码。 */
  @Keep
  private boolean mEnableHostKey;

  /** 主持人密码。 */
  @Keep
  private String mHostKey;

  /**
   * Builds a plan in which no field is null: strings are empty, each list is a new empty
   * ArrayList, numbers are 0 and flags are false. Code reading a default instance can therefore
   * call length() or size() without a null check.
   */
  public PlanInfo() {
    super();

    // Profile.Invalid is itself 0, so the stored number matches the other int defaults while
    // reading as "no meeting type chosen yet".
    mProfile = Profile.Invalid;
    // Strings start as "" rather than null, so toString on a default plan prints "subject=," and
    // not "subject=null,".
    mSubject = "";
    mZoneId = "";
    mStartDate = "";
    mStartTime = "";
    // The two duration parts are independent ints that nothing here links. A plan given 1 hour and
    // 90 minutes keeps exactly those numbers rather than becoming 2 hours 30 minutes.
    mDurationHour = 0;
    mDurationMinute = 0;
    mScheduledType = 0;
    mRecurrenceType = 0;
    mRecurrenceInterval = 0;
    // Each default instance gets its own ArrayList, so adding a day through getDayOfWeek() on one
    // plan never shows up in another.
    mDayOfWeek = new ArrayList<>();
    mRangeEndDate = "";
    mRemark = "";
    // Participants, rooms and interpreters follow the same pattern as dayOfWeek, with a separate
    // empty list for each instance.
    mParticipants = new ArrayList<>();
    mExtensionType = 0;
    mRtmpLogoFileName = "";
    mRtmpWatchLimitType = 0;
    mRtmpWatchPwd = "";
    mEnableAutoRecord = false;
    mEnableJoinAutoMute = false;
    mJoinAutoMuteMode = 0;
    mAutoSendMail = false;
    mRandomConferenceNo = false;
    // The password string and its enable flag start out separately. The class never ties one to
    // the other, so a caller must set both to get a password-protected plan.
    mConferencePwd = "";
    mEnableConferencePwd = false;
    mEnableJoinForwardModerator = false;
    mEnableWaitingRoom = false;
    mWaitingRoomMode = 0;
    mSpeakMode = 0;
    // mInvokeAutoRecord and mEnableAutoRecord are separate fields; neither is derived from the
    // other anywhere in the class.
    mInvokeAutoRecord = false;
    mInvokeJoinAutoMute = false;
    mEnableScreenShareWatermark = false;
    mEnableOnlyLoginUserJoin = false;
    mEnableQuestionAnswer = false;
    mEnableAudienceViewChatHistory = false;
    mEnablePracticeSession = false;
    mEnableAudienceRegister = false;
    mEnableAudienceDeviceLimit = false;
    mEnableRealtimeSubtitle = false;
    mEnableIntelligentSummary = false;
    mEnableVideo = false;
    mRooms = new ArrayList<>();
    mEnableInterpretation = false;
    mInterpreters = new ArrayList<>();
    mEnableHostKey = false;
    mHostKey = "";
  }

  @Keep
  public PlanInfo(
      int profile,
      String subject,
      String zoneId,
      String startDate,
      String startTime,
      int durationHour,
      int durationMinute,
      int scheduledType,
      int recurrenceType,
      int recurrenceInterval,
      ArrayList<Integer> dayOfWeek,
      String rangeEndDate,
      String remark,
      ArrayList<MemberInfo> participants,
      int extensionType,
      String rtmpLogoFileName,
      int rtmpWatchLimitType,
      String rtmpWatchPwd,
      boolean enableAutoRecord,
      boolean enableJoinAutoMute,
      int joinAutoMuteMode,
      boolean autoSendMail,
      boolean randomConferenceNo,
      String conferencePwd,
      boolean enableConferencePwd,
      boolean enableJoinForwardModerator,
      boolean enableWaitingRoom,
      int waitingRoomMode,
      int speakMode,
      boolean invokeAutoRecord,
      boolean invokeJoinAutoMute,
      boolean enableScreenShareWatermark,
      boolean enableOnlyLoginUserJoin,
      boolean enableQuestionAnswer,
      boolean enableAudienceViewChatHistory,
      boolean enablePracticeSession,
      boolean enableAudienceRegister,
      boolean enableAudienceDeviceLimit,
      boolean enableRealtimeSubtitle,
      boolean enableIntelligentSummary,
      boolean enableVideo,
      ArrayList<RoomInfo> rooms,
      boolean enableInterpretation,
      ArrayList<InterpreterInfo> interpreters,
      boolean enableHostKey,
      String hostKey) {
    // Long runs of adjacent parameters share a type, booleans and Strings especially, so two
    // swapped arguments still compile. Position alone matches each value to its field.
    mProfile = profile;
    mSubject = subject;
    mZoneId = zoneId;
    mStartDate = startDate;
    mStartTime = startTime;
    mDurationHour = durationHour;
    mDurationMinute = durationMinute;
    mScheduledType = scheduledType;
    mRecurrenceType = recurrenceType;
    mRecurrenceInterval = recurrenceInterval;
    // The list is kept by reference. Caller and plan share one ArrayList, so later changes made
    // through either are seen by both.
    mDayOfWeek = dayOfWeek;
    mRangeEndDate = rangeEndDate;
    mRemark = remark;
    // Participants, rooms and interpreters are shared by reference in the same way as dayOfWeek.
    mParticipants = participants;
    mExtensionType = extensionType;
    mRtmpLogoFileName = rtmpLogoFileName;
    mRtmpWatchLimitType = rtmpWatchLimitType;
    mRtmpWatchPwd = rtmpWatchPwd;
    mEnableAutoRecord = enableAutoRecord;
    mEnableJoinAutoMute = enableJoinAutoMute;
    mJoinAutoMuteMode = joinAutoMuteMode;
    mAutoSendMail = autoSendMail;
    mRandomConferenceNo = randomConferenceNo;
    mConferencePwd = conferencePwd;
    mEnableConferencePwd = enableConferencePwd;
    mEnableJoinForwardModerator = enableJoinForwardModerator;
    mEnableWaitingRoom = enableWaitingRoom;
    mWaitingRoomMode = waitingRoomMode;
    mSpeakMode = speakMode;
    mInvokeAutoRecord = invokeAutoRecord;
    mInvokeJoinAutoMute = invokeJoinAutoMute;
    mEnableScreenShareWatermark = enableScreenShareWatermark;
    mEnableOnlyLoginUserJoin = enableOnlyLoginUserJoin;
    mEnableQuestionAnswer = enableQuestionAnswer;
    mEnableAudienceViewChatHistory = enableAudienceViewChatHistory;
    mEnablePracticeSession = enablePracticeSession;
    mEnableAudienceRegister = enableAudienceRegister;
    mEnableAudienceDeviceLimit = enableAudienceDeviceLimit;
    mEnableRealtimeSubtitle = enableRealtimeSubtitle;
    mEnableIntelligentSummary = enableIntelligentSummary;
    mEnableVideo = enableVideo;
    mRooms = rooms;
    mEnableInterpretation = enableInterpretation;
    mInterpreters = interpreters;
    mEnableHostKey = enableHostKey;
    // No field is derived or cross-checked after assignment; the host key is stored whatever
    // mEnableHostKey says.
    mHostKey = hostKey;
  }

  /** @see {@link #setAutoSendMail(boolean)} */
  public boolean getAutoSendMail() {
    // Boolean fields are read through get-prefixed methods, not is-prefixed ones, so callers look
    // for getAutoSendMail() and the like.
    return mAutoSendMail;
  }

  /** @see {@link #setConferencePwd(String)} */
  public String getConferencePwd() {
    return mConferencePwd;
  }

  /** @see {@link #setDayOfWeek(ArrayList)} */
  public ArrayList<Integer> getDayOfWeek() {
    // Returns the stored list itself, not a copy, so adding or removing days through the result
    // changes this plan directly. It may be null if a null list was passed in.
    return mDayOfWeek;
  }

  /** @see {@link #setDurationHour(int)} */
  public int getDurationHour() {
    // Only the hour part is returned, and the class never combines or normalises it with the
    // minute part. A plan holding 1 and 30 has to be turned into 90 minutes by the caller.
    return mDurationHour;
  }

  /** @see {@link #setDurationMinute(int)} */
  public int getDurationMinute() {
    return mDurationMinute;
  }

  /** @see {@link #setEnableAudienceDeviceLimit(boolean)} */
  public boolean getEnableAudienceDeviceLimit() {
    return mEnableAudienceDeviceLimit;
  }

  /** @see {@link #setEnableAudienceRegister(boolean)} */
  public boolean getEnableAudienceRegister() {
    return mEnableAudienceRegister;
  }

  /** @see {@link #setEnableAudienceViewChatHistory(boolean)} */
  public boolean getEnableAudienceViewChatHistory() {
    return mEnableAudienceViewChatHistory;
  }

  /** @see {@link #setEnableAutoRecord(boolean)} */
  public boolean getEnableAutoRecord() {
    return mEnableAutoRecord;
  }

  /** @see {@link #setEnableConferencePwd(boolean)} */
  public boolean getEnableConferencePwd() {
    return mEnableConferencePwd;
  }

  /** @see {@link #setEnableHostKey(boolean)} */
  public boolean getEnableHostKey() {
    return mEnableHostKey;
  }

  /** @see {@link #setEnableIntelligentSummary(boolean)} */
  public boolean getEnableIntelligentSummary() {
    return mEnableIntelligentSummary;
  }

  /** @see {@link #setEnableInterpretation(boolean)} */
  public boolean getEnableInterpretation() {
    // Reads only the flag, which may be true while getInterpreters() is empty or false while it
    // holds entries.
    return mEnableInterpretation;
  }

  /** @see {@link #setEnableJoinAutoMute(boolean)} */
  public boolean getEnableJoinAutoMute() {
    return mEnableJoinAutoMute;
  }

  /** @see {@link #setEnableJoinForwardModerator(boolean)} */
  public boolean getEnableJoinForwardModerator() {
    return mEnableJoinForwardModerator;
  }

  /** @see {@link #setEnableOnlyLoginUserJoin(boolean)} */
  public boolean getEnableOnlyLoginUserJoin() {
    return mEnableOnlyLoginUserJoin;
  }

  /** @see {@link #setEnablePracticeSession(boolean)} */
  public boolean getEnablePracticeSession() {
    return mEnablePracticeSession;
  }

  /** @see {@link #setEnableQuestionAnswer(boolean)} */
  public boolean getEnableQuestionAnswer() {
    return mEnableQuestionAnswer;
  }

  /** @see {@link #setEnableRealtimeSubtitle(boolean)} */
  public boolean getEnableRealtimeSubtitle() {
    return mEnableRealtimeSubtitle;
  }

  /** @see {@link #setEnableScreenShareWatermark(boolean)} */
  public boolean getEnableScreenShareWatermark() {
    return mEnableScreenShareWatermark;
  }

  /** @see {@link #setEnableVideo(boolean)} */
  public boolean getEnableVideo() {
    return mEnableVideo;
  }

  /** @see {@link #setEnableWaitingRoom(boolean)} */
  public boolean getEnableWaitingRoom() {
    return mEnableWaitingRoom;
  }

  /** @see {@link #setExtensionType(int)} */
  public int getExtensionType() {
    return mExtensionType;
  }

  /** @see {@link #setHostKey(String)} */
  public String getHostKey() {
    return mHostKey;
  }

  /** @see {@link #setInterpreters(ArrayList)} */
  public ArrayList<InterpreterInfo> getInterpreters() {
    // Returns the live interpreter list, so edits through it change this plan.
    return mInterpreters;
  }

  /** @see {@link #setInvokeAutoRecord(boolean)} */
  public boolean getInvokeAutoRecord() {
    // Distinct from getEnableAutoRecord(); the two flags can hold different values.
    return mInvokeAutoRecord;
  }

  /** @see {@link #setInvokeJoinAutoMute(boolean)} */
  public boolean getInvokeJoinAutoMute() {
    return mInvokeJoinAutoMute;
  }

  /** @see {@link #setJoinAutoMuteMode(int)} */
  public int getJoinAutoMuteMode() {
    return mJoinAutoMuteMode;
  }

  /** @see {@link #setParticipants(ArrayList)} */
  public ArrayList<MemberInfo> getParticipants() {
    // Returns the live participant list rather than a snapshot.
    return mParticipants;
  }

  /** @see {@link #setProfile(int)} */
  public int getProfile() {
    // Gives Profile.Invalid (0) for a plan built with the no-argument constructor and never given
    // a type.
    return mProfile;
  }

  /** @see {@link #setRandomConferenceNo(boolean)} */
  public boolean getRandomConferenceNo() {
    return mRandomConferenceNo;
  }

  /** @see {@link #setRangeEndDate(String)} */
  public String getRangeEndDate() {
    return mRangeEndDate;
  }

  /** @see {@link #setRecurrenceInterval(int)} */
  public int getRecurrenceInterval() {
    return mRecurrenceInterval;
  }

  /** @see {@link #setRecurrenceType(int)} */
  public int getRecurrenceType() {
    return mRecurrenceType;
  }

  /** @see {@link #setRemark(String)} */
  public String getRemark() {
    return mRemark;
  }

  /** @see {@link #setRooms(ArrayList)} */
  public ArrayList<RoomInfo> getRooms() {
    // Returns the live room list, shared with whoever supplied it.
    return mRooms;
  }

  /** @see {@link #setRtmpLogoFileName(String)} */
  public String getRtmpLogoFileName() {
    return mRtmpLogoFileName;
  }

  /** @see {@link #setRtmpWatchLimitType(int)} */
  public int getRtmpWatchLimitType() {
    return mRtmpWatchLimitType;
  }

  /** @see {@link #setRtmpWatchPwd(String)} */
  public String getRtmpWatchPwd() {
    return mRtmpWatchPwd;
  }

  /** @see {@link #setScheduledType(int)} */
  public int getScheduledType() {
    return mScheduledType;
  }

  /** @see {@link #setSpeakMode(int)} */
  public int getSpeakMode() {
    return mSpeakMode;
  }

  /** @see {@link #setStartDate(String)} */
  public String getStartDate() {
    return mStartDate;
  }

  /** @see {@link #setStartTime(String)} */
  public String getStartTime() {
    return mStartTime;
  }

  /** @see {@link #setSubject(String)} */
  public String getSubject() {
    return mSubject;
  }

  /** @see {@link #setWaitingRoomMode(int)} */
  public int getWaitingRoomMode() {
    return mWaitingRoomMode;
  }

  /** @see {@link #setZoneId(String)} */
  public String getZoneId() {
    return mZoneId;
  }

  /**
   * 设置是否自动发送邮件。
   */
  public PlanInfo setAutoSendMail(boolean autoSendMail) {
    // Like every setter in the class, it assigns without checking and returns this, so calls can
    // chain, for example new PlanInfo().setSubject(s).setProfile(Profile.Normal).
    mAutoSendMail = autoSendMail;
    return this;
  }

  /**
   * 设置会议密码。
   */
  public PlanInfo setConferencePwd(String conferencePwd) {
    // Setting a password does not turn on mEnableConferencePwd; that flag is changed only through
    // its own setter.
    mConferencePwd = conferencePwd;
    return this;
  }

  /**
   * 设置每周循环模式重复日期。
   */
  public PlanInfo setDayOfWeek(ArrayList<Integer> dayOfWeek) {
    // Keeps the given list by reference and accepts null. After a null, getDayOfWeek() returns
    // null and toString prints "dayOfWeek=null".
    mDayOfWeek = dayOfWeek;
    return this;
  }

  /**
   * 设置总时长小时部分。
   */
  public PlanInfo setDurationHour(int durationHour) {
    // Any int is accepted, negatives included, and nothing carries into or out of the minute part.
    mDurationHour = durationHour;
    return this;
  }

  /**
   * 设置总时长分钟部分。
   */
  public PlanInfo setDurationMinute(int durationMinute) {
    // Minutes are stored as given: 75 stays 75 rather than becoming 1 hour 15 minutes.
    mDurationMinute = durationMinute;
    return this;
  }

  /**
   * 设置是否启用与会人最大同时在线设备数限制。
   */
  public PlanInfo setEnableAudienceDeviceLimit(boolean enableAudienceDeviceLimit) {
    mEnableAudienceDeviceLimit = enableAudienceDeviceLimit;
    return this;
  }

  /**
   * 设置与会人是否需要注册。
   */
  public PlanInfo setEnableAudienceRegister(boolean enableAudienceRegister) {
    mEnableAudienceRegister = enableAudienceRegister;
    return this;
  }

  /**
   * 设置是否允许与会人查看会议聊天记录。
   */
  public PlanInfo setEnableAudienceViewChatHistory(boolean enableAudienceViewChatHistory) {
    mEnableAudienceViewChatHistory = enableAudienceViewChatHistory;
    return this;
  }

  /**
   * 设置是否使用自动录制。
   */
  public PlanInfo setEnableAutoRecord(boolean enableAutoRecord) {
    mEnableAutoRecord = enableAutoRecord;
    return this;
  }

  /**
   * 设置是否需要会议密码。
   */
  public PlanInfo setEnableConferencePwd(boolean enableConferencePwd) {
    mEnableConferencePwd = enableConferencePwd;
    return this;
  }

  /**
   * 设置是否启用主持人密码。
   */
  public PlanInfo setEnableHostKey(boolean enableHostKey) {
    // Changes only the flag; the key text itself comes from setHostKey, which in turn leaves this
    // flag alone.
    mEnableHostKey = enableHostKey;
    return this;
  }

  /**
   * 设置是否开启智能纪要。
   */
  public PlanInfo setEnableIntelligentSummary(boolean enableIntelligentSummary) {
    mEnableIntelligentSummary = enableIntelligentSummary;
    return this;
  }

  /**
   * 设置是否开启「同声传译」功能。
   */
  public PlanInfo setEnableInterpretation(boolean enableInterpretation) {
    // Independent of the interpreter list. Enabling this leaves mInterpreters as it is, and
    // setting interpreters does not enable it.
    mEnableInterpretation = enableInterpretation;
    return this;
  }

  /**
   * 设置是否启用入会自动静音。
   */
  public PlanInfo setEnableJoinAutoMute(boolean enableJoinAutoMute) {
    // Does not touch mJoinAutoMuteMode or mInvokeJoinAutoMute; each of those has its own setter.
    mEnableJoinAutoMute = enableJoinAutoMute;
    return this;
  }

  /**
   * 设置是否启用有人入会自动转让主持人。
   */
  public PlanInfo setEnableJoinForwardModerator(boolean enableJoinForwardModerator) {
    mEnableJoinForwardModerator = enableJoinForwardModerator;
    return this;
  }

  /**
   * 设置是否开启"仅登录用户可入会"。
   */
  public PlanInfo setEnableOnlyLoginUserJoin(boolean enableOnlyLoginUserJoin) {
    mEnableOnlyLoginUserJoin = enableOnlyLoginUserJoin;
    return this;
  }

  /**
   * 设置是否启用演练模式。
   */
  public PlanInfo setEnablePracticeSession(boolean enablePracticeSession) {
    mEnablePracticeSession = enablePracticeSession;
    return this;
  }

  /**
   * 设置是否开启「问答」。
   */
  public PlanInfo setEnableQuestionAnswer(boolean enableQuestionAnswer) {
    mEnableQuestionAnswer = enableQuestionAnswer;
    return this;
  }

  /**
   * 设置是否开启实时字幕。
   */
  public PlanInfo setEnableRealtimeSubtitle(boolean enableRealtimeSubtitle) {
    mEnableRealtimeSubtitle = enableRealtimeSubtitle;
    return this;
  }

  /**
   * 设置共享屏幕时是否显示水印。
   */
  public PlanInfo setEnableScreenShareWatermark(boolean enableScreenShareWatermark) {
    mEnableScreenShareWatermark = enableScreenShareWatermark;
    return this;
  }

  /**
   * 设置是否允许开启视频。
   */
  public PlanInfo setEnableVideo(boolean enableVideo) {
    mEnableVideo = enableVideo;
    return this;
  }

  /**
   * 设置是否开启候会室。
   */
  public PlanInfo setEnableWaitingRoom(boolean enableWaitingRoom) {
    mEnableWaitingRoom = enableWaitingRoom;
    return this;
  }

  /**
   * 设置会议引入类型。
   */
  public PlanInfo setExtensionType(int extensionType) {
    mExtensionType = extensionType;
    return this;
  }

  /**
   * 设置主持人密码。
   */
  public PlanInfo setHostKey(String hostKey) {
    mHostKey = hostKey;
    return this;
  }

  /**
   * 设置同声传译员列表。
   */
  public PlanInfo setInterpreters(ArrayList<InterpreterInfo> interpreters) {
    // Stores the list by reference, with no copy and no null check.
    mInterpreters = interpreters;
    return this;
  }

  /**
   * 设置是否调用上次设置开启云端录制。
   */
  public PlanInfo setInvokeAutoRecord(boolean invokeAutoRecord) {
    mInvokeAutoRecord = invokeAutoRecord;
    return this;
  }

  /**
   * 设置是否调用上次设置开启入会自动静音。
   */
  public PlanInfo setInvokeJoinAutoMute(boolean invokeJoinAutoMute) {
    mInvokeJoinAutoMute = invokeJoinAutoMute;
    return this;
  }

  /**
   * 设置入会自动静音方式。
   */
  public PlanInfo setJoinAutoMuteMode(int joinAutoMuteMode) {
    mJoinAutoMuteMode = joinAutoMuteMode;
    return this;
  }

  /**
   * 设置与会人列表。
   */
  public PlanInfo setParticipants(ArrayList<MemberInfo> participants) {
    // Stores the participant list by reference, so later edits by the caller land in this plan.
    mParticipants = participants;
    return this;
  }

  /**
   * 设置会议类型。有 {@code Profile.Education}、 {@code Profile.Normal} 和 {@code Profile.Seminar}。
   */
  public PlanInfo setProfile(int profile) {
    // Any int is stored. Values outside Profile's constants, and Profile.Invalid itself, are not
    // rejected.
    mProfile = profile;
    return this;
  }

  /**
   * 设置是否使用随机会议号。
   */
  public PlanInfo setRandomConferenceNo(boolean randomConferenceNo) {
    mRandomConferenceNo = randomConferenceNo;
    return this;
  }

  /**
   * 设置循环会议重复的结束日期。
   */
  public PlanInfo setRangeEndDate(String rangeEndDate) {
    // Kept as raw text. No date format is parsed or compared with the start date.
    mRangeEndDate = rangeEndDate;
    return this;
  }

  /**
   * 设置重复间隔。
   */
  public PlanInfo setRecurrenceInterval(int recurrenceInterval) {
    // Stored unchecked, so 0 (the default) and negative intervals are accepted.
    mRecurrenceInterval = recurrenceInterval;
    return this;
  }

  /**
   * 设置重复方式。
   */
  public PlanInfo setRecurrenceType(int recurrenceType) {
    mRecurrenceType = recurrenceType;
    return this;
  }

  /**
   * 设置会议备注。
   */
  public PlanInfo setRemark(String remark) {
    mRemark = remark;
    return this;
  }

  /**
   * 设置分组列表。
   */
  public PlanInfo setRooms(ArrayList<RoomInfo> rooms) {
    // Stores the room list by reference, not a copy.
    mRooms = rooms;
    return this;
  }

  /**
   * 设置直播Logo图片名称。
   */
  public PlanInfo setRtmpLogoFileName(String rtmpLogoFileName) {
    mRtmpLogoFileName = rtmpLogoFileName;
    return this;
  }

  /**
   * 设置直播观看人员的身份限制类型。
   */
  public PlanInfo setRtmpWatchLimitType(int rtmpWatchLimitType) {
    mRtmpWatchLimitType = rtmpWatchLimitType;
    return this;
  }

  /**
   * 设置直播观看密码。
   */
  public PlanInfo setRtmpWatchPwd(String rtmpWatchPwd) {
    // Stored as given, independent of mRtmpWatchLimitType.
    mRtmpWatchPwd = rtmpWatchPwd;
    return this;
  }

  /**
   * 设置预约类型。
   */
  public PlanInfo setScheduledType(int scheduledType) {
    mScheduledType = scheduledType;
    return this;
  }

  /**
   * 设置发言模式。
   */
  public PlanInfo setSpeakMode(int speakMode) {
    mSpeakMode = speakMode;
    return this;
  }

  /**
   * 设置会议开始日期。
   */
  public PlanInfo setStartDate(String startDate) {
    // Kept as raw text. It is neither parsed nor checked against the start time or zone id.
    mStartDate = startDate;
    return this;
  }

  /**
   * 设置会议开始时间。
   */
  public PlanInfo setStartTime(String startTime) {
    // Raw time text, held apart from the date; the two are never merged here.
    mStartTime = startTime;
    return this;
  }

  /**
   * 设置会议名称。
   */
  public PlanInfo setSubject(String subject) {
    mSubject = subject;
    return this;
  }

  /**
   * 设置候会室模式。
   */
  public PlanInfo setWaitingRoomMode(int waitingRoomMode) {
    // The mode is stored even while mEnableWaitingRoom is false; nothing clears it or checks it
    // against the flag.
    mWaitingRoomMode = waitingRoomMode;
    return this;
  }

  /**
   * 设置时区。
   */
  public PlanInfo setZoneId(String zoneId) {
    // Raw zone id string, empty by default and not validated.
    mZoneId = zoneId;
    return this;
  }

  /**
   * Joins every field as name=value in declaration order. Strings appear verbatim, password and
   * host key included, and null values appear as "null". Lists appear through ArrayList.toString,
   * for example "dayOfWeek=[1, 3]", using each element's own toString.
   */
  @Override
  public String toString() {
    // A default instance yields "PlanInfo{profile=0,subject=,zoneId=,..." and the text ends with
    // ",}" after the hostKey entry.
    return "PlanInfo{"
        + "profile="
        + mProfile
        + ",subject="
        + mSubject
        + ",zoneId="
        + mZoneId
        + ",startDate="
        + mStartDate
        + ",startTime="
        + mStartTime
        + ",durationHour="
        + mDurationHour
        + ",durationMinute="
        + mDurationMinute
        + ",scheduledType="
        + mScheduledType
        + ",recurrenceType="
        + mRecurrenceType
        + ",recurrenceInterval="
        + mRecurrenceInterval
        + ",dayOfWeek="
        + mDayOfWeek
        + ",rangeEndDate="
        + mRangeEndDate
        + ",remark="
        + mRemark
        + ",participants="
        + mParticipants
        + ",extensionType="
        + mExtensionType
        + ",rtmpLogoFileName="
        + mRtmpLogoFileName
        + ",rtmpWatchLimitType="
        + mRtmpWatchLimitType
        + ",rtmpWatchPwd="
        + mRtmpWatchPwd
        + ",enableAutoRecord="
        + mEnableAutoRecord
        + ",enableJoinAutoMute="
        + mEnableJoinAutoMute
        + ",joinAutoMuteMode="
        + mJoinAutoMuteMode
        + ",autoSendMail="
        + mAutoSendMail
        + ",randomConferenceNo="
        + mRandomConferenceNo
        + ",conferencePwd="
        + mConferencePwd
        + ",enableConferencePwd="
        + mEnableConferencePwd
        + ",enableJoinForwardModerator="
        + mEnableJoinForwardModerator
        + ",enableWaitingRoom="
        + mEnableWaitingRoom
        + ",waitingRoomMode="
        + mWaitingRoomMode
        + ",speakMode="
        + mSpeakMode
        + ",invokeAutoRecord="
        + mInvokeAutoRecord
        + ",invokeJoinAutoMute="
        + mInvokeJoinAutoMute
        + ",enableScreenShareWatermark="
        + mEnableScreenShareWatermark
        + ",enableOnlyLoginUserJoin="
        + mEnableOnlyLoginUserJoin
        + ",enableQuestionAnswer="
        + mEnableQuestionAnswer
        + ",enableAudienceViewChatHistory="
        + mEnableAudienceViewChatHistory
        + ",enablePracticeSession="
        + mEnablePracticeSession
        + ",enableAudienceRegister="
        + mEnableAudienceRegister
        + ",enableAudienceDeviceLimit="
        + mEnableAudienceDeviceLimit
        + ",enableRealtimeSubtitle="
        + mEnableRealtimeSubtitle
        + ",enableIntelligentSummary="
        + mEnableIntelligentSummary
        + ",enableVideo="
        + mEnableVideo
        + ",rooms="
        + mRooms
        + ",enableInterpretation="
        + mEnableInterpretation
        + ",interpreters="
        + mInterpreters
        + ",enableHostKey="
        + mEnableHostKey
        + ",hostKey="
        + mHostKey
        + ",}";
  }
}
