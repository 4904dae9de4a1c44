/*
 * Holds one meeting participant's state as a plain mutable record: identity and naming, role,
 * lobby, hand-up and spotlight flags, four media streams, capability and permission objects,
 * avatar, device and translation details. An instance is filled in one of two ways: through the
 * no-argument constructor followed by chained setters, or all at once through the forty-argument
 * constructor. Getters then hand back the stored values and references unchanged. No method
 * validates, copies or locks anything, so an instance shared between threads needs outside
 * synchronization. toString renders every field for logging.
 */
package com.lanvilio.aqua.meeting_users;

import androidx.annotation.Keep;

import com.lanvilio.aqua.meetingusers.types.LocalRecord;
import com.lanvilio.aqua.meetingusers.types.MediaStream;
import com.lanvilio.aqua.meetingusers.types.UserCapability;
import com.lanvilio.aqua.meetingusers.types.UserPermission;
@Keep
public final class MeetingUserInfo{
    /**
     * Builds a ready-to-use empty participant: numbers are 0, strings are empty rather than null,
     * and each nested object is a fresh instance. The nested objects are the local record, the
     * four media streams, capabilities, permissions and roster status. Because of this, no getter
     * returns null until a setter or the full constructor stores one.
     */
    public MeetingUserInfo() {
        mUserId = 0;
        mParentUserId = 0;
        mDisplayName = "";
        mAccount = "";
        mSubjectId = "";
        mEndpointType = 0;
        mLocalRecord = new LocalRecord();
        mRole = 0;
        mIsInLobby = false;
        mIsHandUp = false;
        mIsSpotlight = false;
        mAudioOnly = false;
        mIsNameChanged = false;
        mAudio = new MediaStream();
        mVideo = new MediaStream();
        mShare = new MediaStream();
        mWhiteboard = new MediaStream();
        mJoinTime = 0;
        mHandUpTime = 0;
        mCaps = new UserCapability();
        mPerm = new UserPermission();
        mFeedback = 0;
        mAudioOccupancy = 0;
        mIsInterpreter = false;
        mActiveLanguage = "";
        mIsRollcall = false;
        // Face focus starts enabled; it is the only one of the nine boolean fields whose default
        // is true.
        mIsFaceFocus = true;
        mIsInJoinBlackList = false;
        mJoinType = 0;
        mGender = 0;
        mAvatarUrl = "";
        mAvatarPath = "";
        // Both level fields start at -1 rather than 0, while every other int and long in this
        // constructor starts at 0. Code that checks for an unset value must therefore compare
        // these two against -1.
        mSmLevel = -1;
        mDeviceSmLevel = -1;
        mDeviceName = "";
        mBid = "";
        // RosterStatus comes from this class's own package, unlike LocalRecord, MediaStream,
        // UserCapability and UserPermission, which are imported from the types package.
        mRosterStatus = new RosterStatus();
        mTranslationChannel = "";
        mTranslationChannelId = 0;
        mTranslationTime = 0;

    }

    @Keep
    public MeetingUserInfo(
    int userId,
    int parentUserId,
    String displayName,
    String account,
    String subjectId,
    int endpointType,
    LocalRecord localRecord,
    int role,
    boolean isInLobby,
    boolean isHandUp,
    boolean isSpotlight,
    boolean audioOnly,
    boolean isNameChanged,
    MediaStream audio,
    MediaStream video,
    MediaStream share,
    MediaStream whiteboard,
    long joinTime,
    long handUpTime,
    UserCapability caps,
    UserPermission perm,
    int feedback,
    int audioOccupancy,
    boolean isInterpreter,
    String activeLanguage,
    boolean isRollcall,
    boolean isFaceFocus,
    boolean isInJoinBlackList,
    int joinType,
    int gender,
    String avatarUrl,
    String avatarPath,
    int smLevel,
    int deviceSmLevel,
    String deviceName,
    String bid,
    RosterStatus rosterStatus,
    String translationChannel,
    int translationChannelId,
    long translationTime) {
        mUserId = userId;
        mParentUserId = parentUserId;
        mDisplayName = displayName;
        mAccount = account;
        mSubjectId = subjectId;
        mEndpointType = endpointType;
        mLocalRecord = localRecord;
        mRole = role;
        mIsInLobby = isInLobby;
        mIsHandUp = isHandUp;
        mIsSpotlight = isSpotlight;
        mAudioOnly = audioOnly;
        mIsNameChanged = isNameChanged;
        mAudio = audio;
        mVideo = video;
        mShare = share;
        mWhiteboard = whiteboard;
        mJoinTime = joinTime;
        mHandUpTime = handUpTime;
        mCaps = caps;
        mPerm = perm;
        mFeedback = feedback;
        mAudioOccupancy = audioOccupancy;
        mIsInterpreter = isInterpreter;
        mActiveLanguage = activeLanguage;
        mIsRollcall = isRollcall;
        mIsFaceFocus = isFaceFocus;
        mIsInJoinBlackList = isInJoinBlackList;
        mJoinType = joinType;
        mGender = gender;
        mAvatarUrl = avatarUrl;
        mAvatarPath = avatarPath;
        mSmLevel = smLevel;
        mDeviceSmLevel = deviceSmLevel;
        mDeviceName = deviceName;
        mBid = bid;
        mRosterStatus = rosterStatus;
        mTranslationChannel = translationChannel;
        mTranslationChannelId = translationChannelId;
        mTranslationTime = translationTime;

    }

    /**
     * Each getter returns its field exactly as stored. For string and object fields that is the
     * held reference itself. If a returned MediaStream, capability, permission, local record or
     * roster status object is mutable, changing it changes this participant as well.
     */
    public String getAccount() {
        return mAccount;
    }

    public String getActiveLanguage() {
        return mActiveLanguage;
    }

    /**
     * Returns the fresh default stream on a default-constructed instance, or whatever reference
     * was last passed in, null included.
     */
    public MediaStream getAudio() {
        return mAudio;
    }

    public int getAudioOccupancy() {
        return mAudioOccupancy;
    }

    public boolean getAudioOnly() {
        return mAudioOnly;
    }

    public String getAvatarPath() {
        return mAvatarPath;
    }

    public String getAvatarUrl() {
        return mAvatarUrl;
    }

    public String getBid() {
        return mBid;
    }

    public UserCapability getCaps() {
        return mCaps;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    /**
     * Returns -1 until a device level is set, because the default constructor starts this field
     * there.
     */
    public int getDeviceSmLevel() {
        return mDeviceSmLevel;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public int getEndpointType() {
        return mEndpointType;
    }

    public int getFeedback() {
        return mFeedback;
    }

    public int getGender() {
        return mGender;
    }

    /**
     * The hand-up time is kept separately from the hand-up flag. It reads 0 on a new instance and
     * keeps its last value after the flag is cleared.
     */
    public long getHandUpTime() {
        return mHandUpTime;
    }

    public boolean getIsFaceFocus() {
        return mIsFaceFocus;
    }

    public boolean getIsHandUp() {
        return mIsHandUp;
    }

    public boolean getIsInJoinBlackList() {
        return mIsInJoinBlackList;
    }

    public boolean getIsInLobby() {
        return mIsInLobby;
    }

    public boolean getIsInterpreter() {
        return mIsInterpreter;
    }

    public boolean getIsNameChanged() {
        return mIsNameChanged;
    }

    public boolean getIsRollcall() {
        return mIsRollcall;
    }

    public boolean getIsSpotlight() {
        return mIsSpotlight;
    }

    public long getJoinTime() {
        return mJoinTime;
    }

    public int getJoinType() {
        return mJoinType;
    }

    public LocalRecord getLocalRecord() {
        return mLocalRecord;
    }

    public int getParentUserId() {
        return mParentUserId;
    }

    public UserPermission getPerm() {
        return mPerm;
    }

    public int getRole() {
        return mRole;
    }

    public RosterStatus getRosterStatus() {
        return mRosterStatus;
    }

    public MediaStream getShare() {
        return mShare;
    }

    /**
     * Like the device level, this reads -1 on a default-constructed instance rather than 0.
     */
    public int getSmLevel() {
        return mSmLevel;
    }

    public String getSubjectId() {
        return mSubjectId;
    }

    /**
     * The translation channel name, channel id and time are three independent fields; nothing in
     * this class keeps them consistent with one another.
     */
    public String getTranslationChannel() {
        return mTranslationChannel;
    }

    public int getTranslationChannelId() {
        return mTranslationChannelId;
    }

    public long getTranslationTime() {
        return mTranslationTime;
    }

    public int getUserId() {
        return mUserId;
    }

    public MediaStream getVideo() {
        return mVideo;
    }

    public MediaStream getWhiteboard() {
        return mWhiteboard;
    }

    /**
     * Every setter assigns one field and returns this, so calls can be chained. For example, new
     * MeetingUserInfo().setUserId(7).setDisplayName("A").setRole(1) gives userId 7, displayName
     * "A", role 1 and constructor defaults for everything else. String setters accept null without
     * complaint, replacing the empty-string default.
     */
    public MeetingUserInfo setAccount(String account) {
        mAccount = account;
        return this;
    }

    public MeetingUserInfo setActiveLanguage(String activeLanguage) {
        mActiveLanguage = activeLanguage;
        return this;
    }

    /**
     * Stores the given stream reference as is. Passing null replaces the default stream, makes
     * getAudio return null, and makes toString print "audio=null".
     */
    public MeetingUserInfo setAudio(MediaStream audio) {
        mAudio = audio;
        return this;
    }

    public MeetingUserInfo setAudioOccupancy(int audioOccupancy) {
        mAudioOccupancy = audioOccupancy;
        return this;
    }

    public MeetingUserInfo setAudioOnly(boolean audioOnly) {
        mAudioOnly = audioOnly;
        return this;
    }

    public MeetingUserInfo setAvatarPath(String avatarPath) {
        mAvatarPath = avatarPath;
        return this;
    }

    public MeetingUserInfo setAvatarUrl(String avatarUrl) {
        mAvatarUrl = avatarUrl;
        return this;
    }

    public MeetingUserInfo setBid(String bid) {
        mBid = bid;
        return this;
    }

    /**
     * Replaces the capability object by reference; the old object is no longer held here. The same
     * applies to setPerm, setLocalRecord and setRosterStatus.
     */
    public MeetingUserInfo setCaps(UserCapability caps) {
        mCaps = caps;
        return this;
    }

    public MeetingUserInfo setDeviceName(String deviceName) {
        mDeviceName = deviceName;
        return this;
    }

    public MeetingUserInfo setDeviceSmLevel(int deviceSmLevel) {
        mDeviceSmLevel = deviceSmLevel;
        return this;
    }

    public MeetingUserInfo setDisplayName(String displayName) {
        mDisplayName = displayName;
        return this;
    }

    public MeetingUserInfo setEndpointType(int endpointType) {
        mEndpointType = endpointType;
        return this;
    }

    public MeetingUserInfo setFeedback(int feedback) {
        mFeedback = feedback;
        return this;
    }

    public MeetingUserInfo setGender(int gender) {
        mGender = gender;
        return this;
    }

    public MeetingUserInfo setHandUpTime(long handUpTime) {
        mHandUpTime = handUpTime;
        return this;
    }

    public MeetingUserInfo setIsFaceFocus(boolean isFaceFocus) {
        mIsFaceFocus = isFaceFocus;
        return this;
    }

    /**
     * Changes only the flag. Raising or clearing the hand leaves handUpTime at its previous value
     * unless setHandUpTime is also called.
     */
    public MeetingUserInfo setIsHandUp(boolean isHandUp) {
        mIsHandUp = isHandUp;
        return this;
    }

    public MeetingUserInfo setIsInJoinBlackList(boolean isInJoinBlackList) {
        mIsInJoinBlackList = isInJoinBlackList;
        return this;
    }

    public MeetingUserInfo setIsInLobby(boolean isInLobby) {
        mIsInLobby = isInLobby;
        return this;
    }

    public MeetingUserInfo setIsInterpreter(boolean isInterpreter) {
        mIsInterpreter = isInterpreter;
        return this;
    }

    public MeetingUserInfo setIsNameChanged(boolean isNameChanged) {
        mIsNameChanged = isNameChanged;
        return this;
    }

    public MeetingUserInfo setIsRollcall(boolean isRollcall) {
        mIsRollcall = isRollcall;
        return this;
    }

    public MeetingUserInfo setIsSpotlight(boolean isSpotlight) {
        mIsSpotlight = isSpotlight;
        return this;
    }

    /**
     * Only stores the value; nothing compares it with handUpTime or translationTime.
     */
    public MeetingUserInfo setJoinTime(long joinTime) {
        mJoinTime = joinTime;
        return this;
    }

    public MeetingUserInfo setJoinType(int joinType) {
        mJoinType = joinType;
        return this;
    }

    public MeetingUserInfo setLocalRecord(LocalRecord localRecord) {
        mLocalRecord = localRecord;
        return this;
    }

    public MeetingUserInfo setParentUserId(int parentUserId) {
        mParentUserId = parentUserId;
        return this;
    }

    public MeetingUserInfo setPerm(UserPermission perm) {
        mPerm = perm;
        return this;
    }

    public MeetingUserInfo setRole(int role) {
        mRole = role;
        return this;
    }

    public MeetingUserInfo setRosterStatus(RosterStatus rosterStatus) {
        mRosterStatus = rosterStatus;
        return this;
    }

    public MeetingUserInfo setShare(MediaStream share) {
        mShare = share;
        return this;
    }

    public MeetingUserInfo setSmLevel(int smLevel) {
        mSmLevel = smLevel;
        return this;
    }

    public MeetingUserInfo setSubjectId(String subjectId) {
        mSubjectId = subjectId;
        return this;
    }

    public MeetingUserInfo setTranslationChannel(String translationChannel) {
        mTranslationChannel = translationChannel;
        return this;
    }

    /**
     * Updating the channel id does not touch the channel name, so callers switching channels
     * normally set both.
     */
    public MeetingUserInfo setTranslationChannelId(int translationChannelId) {
        mTranslationChannelId = translationChannelId;
        return this;
    }

    public MeetingUserInfo setTranslationTime(long translationTime) {
        mTranslationTime = translationTime;
        return this;
    }

    public MeetingUserInfo setUserId(int userId) {
        mUserId = userId;
        return this;
    }

    public MeetingUserInfo setVideo(MediaStream video) {
        mVideo = video;
        return this;
    }

    public MeetingUserInfo setWhiteboard(MediaStream whiteboard) {
        mWhiteboard = whiteboard;
        return this;
    }

    /**
     * Writes "MeetingUserInfo{", then name=value for each field in declaration order, each
     * followed by a comma (the last one included), then "}". Nested objects print through their
     * own toString and null ones as "null". Strings are not quoted, so a default instance begins
     * "MeetingUserInfo{userId=0,parentUserId=0,displayName=,account=," and ends
     * "translationTime=0,}". A new field shows up here only if an append line is added for it.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("MeetingUserInfo{");
        sb.append("userId=").append(mUserId).append(",");
        sb.append("parentUserId=").append(mParentUserId).append(",");
        sb.append("displayName=").append(mDisplayName).append(",");
        sb.append("account=").append(mAccount).append(",");
        sb.append("subjectId=").append(mSubjectId).append(",");
        sb.append("endpointType=").append(mEndpointType).append(",");
        sb.append("localRecord=").append(mLocalRecord).append(",");
        sb.append("role=").append(mRole).append(",");
        sb.append("isInLobby=").append(mIsInLobby).append(",");
        sb.append("isHandUp=").append(mIsHandUp).append(",");
        sb.append("isSpotlight=").append(mIsSpotlight).append(",");
        sb.append("audioOnly=").append(mAudioOnly).append(",");
        sb.append("isNameChanged=").append(mIsNameChanged).append(",");
        sb.append("audio=").append(mAudio).append(",");
        sb.append("video=").append(mVideo).append(",");
        sb.append("share=").append(mShare).append(",");
        sb.append("whiteboard=").append(mWhiteboard).append(",");
        sb.append("joinTime=").append(mJoinTime).append(",");
        sb.append("handUpTime=").append(mHandUpTime).append(",");
        sb.append("caps=").append(mCaps).append(",");
        sb.append("perm=").append(mPerm).append(",");
        sb.append("feedback=").append(mFeedback).append(",");
        sb.append("audioOccupancy=").append(mAudioOccupancy).append(",");
        sb.append("isInterpreter=").append(mIsInterpreter).append(",");
        sb.append("activeLanguage=").append(mActiveLanguage).append(",");
        sb.append("isRollcall=").append(mIsRollcall).append(",");
        sb.append("isFaceFocus=").append(mIsFaceFocus).append(",");
        sb.append("isInJoinBlackList=").append(mIsInJoinBlackList).append(",");
        sb.append("joinType=").append(mJoinType).append(",");
        sb.append("gender=").append(mGender).append(",");
        sb.append("avatarUrl=").append(mAvatarUrl).append(",");
        sb.append("avatarPath=").append(mAvatarPath).append(",");
        sb.append("smLevel=").append(mSmLevel).append(",");
        sb.append("deviceSmLevel=").append(mDeviceSmLevel).append(",");
        sb.append("deviceName=").append(mDeviceName).append(",");
        sb.append("bid=").append(mBid).append(",");
        sb.append("rosterStatus=").append(mRosterStatus).append(",");
        sb.append("translationChannel=").append(mTranslationChannel).append(",");
        sb.append("translationChannelId=").append(mTranslationChannelId).append(",");
        sb.append("translationTime=").append(mTranslationTime).append(",");
        sb.append("}");
        return sb.toString();
    }

      @Keep private int mUserId;
      @Keep private int mParentUserId;
      @Keep private String mDisplayName;
      @Keep private String mAccount;
      @Keep private String mSubjectId;
      @Keep private int mEndpointType;
      @Keep private LocalRecord mLocalRecord;
      @Keep private int mRole;
      @Keep private boolean mIsInLobby;
      @Keep private boolean mIsHandUp;
      @Keep private boolean mIsSpotlight;
      @Keep private boolean mAudioOnly;
      @Keep private boolean mIsNameChanged;
      @Keep private MediaStream mAudio;
      @Keep private MediaStream mVideo;
      @Keep private MediaStream mShare;
      @Keep private MediaStream mWhiteboard;
      /**
       * Both times are stored as long and default to 0.
       */
      @Keep private long mJoinTime;
      @Keep private long mHandUpTime;
      @Keep private UserCapability mCaps;
      @Keep private UserPermission mPerm;
      @Keep private int mFeedback;
      @Keep private int mAudioOccupancy;
      @Keep private boolean mIsInterpreter;
      @Keep private String mActiveLanguage;
      @Keep private boolean mIsRollcall;
      @Keep private boolean mIsFaceFocus;
      @Keep private boolean mIsInJoinBlackList;
      @Keep private int mJoinType;
      @Keep private int mGender;
      @Keep private String mAvatarUrl;
      @Keep private String mAvatarPath;
      @Keep private int mSmLevel;
      @Keep private int mDeviceSmLevel;
      @Keep private String mDeviceName;
      @Keep private String mBid;
      @Keep private RosterStatus mRosterStatus;
      @Keep private String mTranslationChannel;
      @Keep private int mTranslationChannelId;
      @Keep private long mTranslationTime;
}
