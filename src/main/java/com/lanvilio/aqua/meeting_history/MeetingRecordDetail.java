/*
 * Holds the full detail of one meeting history entry as a mutable value object: meeting identity
 * and join credentials, the user's join and leave times, the organizer, devices and local
 * recordings, annotation, transcript and chat file paths, schedule and recurrence data, role and
 * type codes, and nested cloud recording and app info. A caller builds one either from the
 * no-argument constructor plus chained setters, each returning the same instance, or in one step
 * through the all-argument constructor. Getters hand back the stored references directly, so the
 * lists and nested objects are shared with whoever holds them. toString writes every field into
 * one line of text.
 */
package com.lanvilio.aqua.meeting_history;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class MeetingRecordDetail {
    /**
     * Kept as a String here, whereas MeetingRecordInfo and MeetingRecordSimpleInfo hold the record
     * id as an int defaulting to -1, so moving an id between these types needs an explicit parse
     * or format.
     */
    @Keep
    private String mRecordId;
    /**会议ID*/
    @Keep
    private String mMeetingId;
    /**会议号*/
    @Keep
    private String mMeetingNumber;
    /**入会密码*/
    @Keep
    private String mPassword;
    /**会议标题*/
    @Keep
    private String mTitle;
    /**入会时间*/
    @Keep
    private long mJoinTime;
    /**离会时间*/
    @Keep
    private long mLeaveTime;
    /**主持人ID*/
    @Keep
    private String mOrganizerId;
    /**主持人名称*/
    @Keep
    private String mOrganizerName;
    /**入会设备信息*/
    @Keep
    private ArrayList<RoomInfo> mRoomInfos;
    /**本地录制列表*/
    @Keep
    private ArrayList<LocalRecordingInfo> mLocalRecordingInfos;
    /**标注文件地址*/
    @Keep
    private String mAnnotatePath;
    /**转录文件地址*/
    @Keep
    private String mTranscriptPath;
    /**聊天文件地址*/
    @Keep
    private String mChatPath;
    /**会议开始时间*/
    @Keep
    private long mMeetingStartTime;
    /**会议结束时间*/
    @Keep
    private long mMeetingEndTime;
    /**定期会Id*/
    @Keep
    private String mConferencePlanId;
    /**定期会次数*/
    @Keep
    private int mSequence;
    /**是否是周期会议*/
    @Keep
    private boolean mIsRecurrence;
    /**会议类型*/
    @Keep
    private int mConferenceType;
    /**是否有rtmp*/
    @Keep
    private boolean mHasRtmp;
    /**直播会议用户类型*/
    @Keep
    private int mWebinarType;
    /**用户在会议中的角色*/
    @Keep
    private int mConfRole;
    /**会议Profile*/
    @Keep
    private int mMeetingProfile;
    /**会议停止时间*/
    @Keep
    private long mMeetingStopTime;
    /**是否接受会议邀请*/
    @Keep
    private boolean mAcceptInvitation;
    /**会议总人数*/
    @Keep
    private int mMeetingUserCount;
    /**云录制信息*/
    @Keep
    private CloudRecordingInfo mCloudRecordingInfo;
    /**关联应用信息*/
    @Keep
    private AppInfo mAppInfo;
    /**会议在线时长*/
    @Keep
    private long mJoinDuration;
    /**是否有投票*/
    @Keep
    private boolean mHasVote;
    /**是否有参会者列表*/
    @Keep
    private boolean mHasParticipant;


    /**
     * Builds an empty record in which no field is null: text is empty strings, times and counts
     * are 0, flags are false, lists are new and empty, and the nested recording and app info
     * objects are freshly built, so any getter can be read or iterated without a null check until
     * a setter or the full constructor stores null.
     */
    public MeetingRecordDetail() {
        mRecordId = "";
        mMeetingId = "";
        mMeetingNumber = "";
        mPassword = "";
        mTitle = "";
        // Times start at 0 rather than a real timestamp, so 0 is the marker of a time never set;
        // for example getLeaveTime() == 0 identifies a default leave time.
        mJoinTime = 0L;
        mLeaveTime = 0L;
        mOrganizerId = "";
        mOrganizerName = "";
        // Each instance built here gets its own lists, so two default objects never share one,
        // unlike objects built through the full constructor or setRoomInfos, which keep the
        // caller's list.
        mRoomInfos = new ArrayList<RoomInfo>();
        mLocalRecordingInfos = new ArrayList<LocalRecordingInfo>();
        mAnnotatePath = "";
        mTranscriptPath = "";
        mChatPath = "";
        mMeetingStartTime = 0L;
        mMeetingEndTime = 0L;
        mConferencePlanId = "";
        mSequence = 0;
        mIsRecurrence = false;
        // Conference type starts at 0 while webinar type, role and profile below start at -1, so
        // for those three codes -1 marks an unset value, whereas for conference type an unset
        // value reads the same as code 0.
        mConferenceType = 0;
        mHasRtmp = false;
        mWebinarType = -1;
        mConfRole = -1;
        mMeetingProfile = -1;
        mMeetingStopTime = 0L;
        mAcceptInvitation = false;
        mMeetingUserCount = 0;
        // Fresh nested objects instead of null, so a call made directly on the result of
        // getCloudRecordingInfo() or getAppInfo() does not throw on a default record.
        mCloudRecordingInfo = new CloudRecordingInfo();
        mAppInfo = new AppInfo();
        // Join duration is stored on its own; nothing in this class computes it from join and
        // leave times, so after setJoinTime and setLeaveTime it keeps its old value unless
        // setJoinDuration is also called.
        mJoinDuration = 0L;
        mHasVote = false;
        mHasParticipant = false;
    }

    /**
     * Assigns each argument to the same-named field with no checks or defaults: nulls are stored
     * as given, and the two lists and two nested objects are kept by reference, so later changes
     * the caller makes to them show up in this record. Parameter order matches field declaration
     * order, and swapping adjacent parameters of one type, such as the String paths or the long
     * times, still compiles.
     */
    @Keep
    public MeetingRecordDetail(String mRecordId, String mMeetingId, String mMeetingNumber, String mPassword, String mTitle, long mJoinTime, long mLeaveTime, String mOrganizerId, String mOrganizerName, ArrayList<RoomInfo> mRoomInfos, ArrayList<LocalRecordingInfo> mLocalRecordingInfos, String mAnnotatePath, String mTranscriptPath, String mChatPath, long mMeetingStartTime, long mMeetingEndTime, String mConferencePlanId, int mSequence, boolean mIsRecurrence, int mConferenceType, boolean mHasRtmp, int mWebinarType, int mConfRole, int mMeetingProfile, long mMeetingStopTime, boolean mAcceptInvitation, int mMeetingUserCount, CloudRecordingInfo mCloudRecordingInfo, AppInfo mAppInfo, long mJoinDuration, boolean mHasVote, boolean mHasParticipant) {
        this.mRecordId = mRecordId;
        this.mMeetingId = mMeetingId;
        this.mMeetingNumber = mMeetingNumber;
        this.mPassword = mPassword;
        this.mTitle = mTitle;
        this.mJoinTime = mJoinTime;
        this.mLeaveTime = mLeaveTime;
        this.mOrganizerId = mOrganizerId;
        this.mOrganizerName = mOrganizerName;
        this.mRoomInfos = mRoomInfos;
        this.mLocalRecordingInfos = mLocalRecordingInfos;
        this.mAnnotatePath = mAnnotatePath;
        this.mTranscriptPath = mTranscriptPath;
        this.mChatPath = mChatPath;
        this.mMeetingStartTime = mMeetingStartTime;
        this.mMeetingEndTime = mMeetingEndTime;
        this.mConferencePlanId = mConferencePlanId;
        // Sequence, recurrence flag and plan id are set independently; no rule here ties a nonzero
        // sequence to a true recurrence flag.
        this.mSequence = mSequence;
        this.mIsRecurrence = mIsRecurrence;
        this.mConferenceType = mConferenceType;
        this.mHasRtmp = mHasRtmp;
        this.mWebinarType = mWebinarType;
        this.mConfRole = mConfRole;
        this.mMeetingProfile = mMeetingProfile;
        this.mMeetingStopTime = mMeetingStopTime;
        this.mAcceptInvitation = mAcceptInvitation;
        // The user count is not derived from the room info list, so the count and the list size
        // can differ.
        this.mMeetingUserCount = mMeetingUserCount;
        this.mCloudRecordingInfo = mCloudRecordingInfo;
        this.mAppInfo = mAppInfo;
        this.mJoinDuration = mJoinDuration;
        this.mHasVote = mHasVote;
        this.mHasParticipant = mHasParticipant;
    }


    public String getRecordId() {
        return this.mRecordId;
    }

    public String getMeetingId() {
        return this.mMeetingId;
    }

    public String getMeetingNumber() {
        return this.mMeetingNumber;
    }

    public String getPassword() {
        return this.mPassword;
    }

    public String getTitle() {
        return this.mTitle;
    }

    public long getJoinTime() {
        return this.mJoinTime;
    }

    public long getLeaveTime() {
        return this.mLeaveTime;
    }

    public String getOrganizerId() {
        return this.mOrganizerId;
    }

    public String getOrganizerName() {
        return this.mOrganizerName;
    }

    /**
     * Returns the live list, not a copy: adding to or clearing the result changes this record, and
     * the result is null if null was passed to the constructor or setRoomInfos.
     */
    public ArrayList<RoomInfo> getRoomInfos() {
        return this.mRoomInfos;
    }

    /**
     * Same live-list behavior as getRoomInfos; editing the result edits this record's local
     * recording list.
     */
    public ArrayList<LocalRecordingInfo> getLocalRecordingInfos() {
        return this.mLocalRecordingInfos;
    }

    public String getAnnotatePath() {
        return this.mAnnotatePath;
    }

    public String getTranscriptPath() {
        return this.mTranscriptPath;
    }

    public String getChatPath() {
        return this.mChatPath;
    }

    public long getMeetingStartTime() {
        return this.mMeetingStartTime;
    }

    public long getMeetingEndTime() {
        return this.mMeetingEndTime;
    }

    public String getConferencePlanId() {
        return this.mConferencePlanId;
    }

    public int getSequence() {
        return this.mSequence;
    }

    public boolean getIsRecurrence() {
        return this.mIsRecurrence;
    }

    public int getConferenceType() {
        return this.mConferenceType;
    }

    public boolean getHasRtmp() {
        return this.mHasRtmp;
    }

    public int getWebinarType() {
        return this.mWebinarType;
    }

    public int getConfRole() {
        return this.mConfRole;
    }

    public int getMeetingProfile() {
        return this.mMeetingProfile;
    }

    public long getMeetingStopTime() {
        return this.mMeetingStopTime;
    }

    public boolean getAcceptInvitation() {
        return this.mAcceptInvitation;
    }

    public int getMeetingUserCount() {
        return this.mMeetingUserCount;
    }

    /**
     * Returns the stored object itself, so changes made through the result update this record.
     */
    public CloudRecordingInfo getCloudRecordingInfo() {
        return this.mCloudRecordingInfo;
    }

    public AppInfo getAppInfo() {
        return this.mAppInfo;
    }

    public long getJoinDuration() {
        return this.mJoinDuration;
    }

    public boolean getHasVote() {
        return this.mHasVote;
    }

    public boolean getHasParticipant() {
        return this.mHasParticipant;
    }

    /**
     * Every setter assigns one field and returns this, so calls chain, for example new
     * MeetingRecordDetail().setMeetingId(id).setTitle(title); none validates its argument, so
     * passing null replaces the empty-string default with null.
     */
    public MeetingRecordDetail setRecordId(String recordId) {
        this.mRecordId = recordId;
        return this;
    }

    public MeetingRecordDetail setMeetingId(String meetingId) {
        this.mMeetingId = meetingId;
        return this;
    }

    public MeetingRecordDetail setMeetingNumber(String meetingNumber) {
        this.mMeetingNumber = meetingNumber;
        return this;
    }

    public MeetingRecordDetail setPassword(String password) {
        this.mPassword = password;
        return this;
    }

    public MeetingRecordDetail setTitle(String title) {
        this.mTitle = title;
        return this;
    }

    public MeetingRecordDetail setJoinTime(long joinTime) {
        this.mJoinTime = joinTime;
        return this;
    }

    public MeetingRecordDetail setLeaveTime(long leaveTime) {
        this.mLeaveTime = leaveTime;
        return this;
    }

    public MeetingRecordDetail setOrganizerId(String organizerId) {
        this.mOrganizerId = organizerId;
        return this;
    }

    public MeetingRecordDetail setOrganizerName(String organizerName) {
        this.mOrganizerName = organizerName;
        return this;
    }

    /**
     * Stores the caller's list itself; later edits the caller makes to that list appear here, and
     * passing null makes getRoomInfos return null.
     */
    public MeetingRecordDetail setRoomInfos(ArrayList<RoomInfo> roomInfos) {
        this.mRoomInfos = roomInfos;
        return this;
    }

    public MeetingRecordDetail setLocalRecordingInfos(ArrayList<LocalRecordingInfo> localRecordingInfos) {
        this.mLocalRecordingInfos = localRecordingInfos;
        return this;
    }

    public MeetingRecordDetail setAnnotatePath(String annotatePath) {
        this.mAnnotatePath = annotatePath;
        return this;
    }

    public MeetingRecordDetail setTranscriptPath(String transcriptPath) {
        this.mTranscriptPath = transcriptPath;
        return this;
    }

    public MeetingRecordDetail setChatPath(String chatPath) {
        this.mChatPath = chatPath;
        return this;
    }

    public MeetingRecordDetail setMeetingStartTime(long meetingStartTime) {
        this.mMeetingStartTime = meetingStartTime;
        return this;
    }

    public MeetingRecordDetail setMeetingEndTime(long meetingEndTime) {
        this.mMeetingEndTime = meetingEndTime;
        return this;
    }

    public MeetingRecordDetail setConferencePlanId(String conferencePlanId) {
        this.mConferencePlanId = conferencePlanId;
        return this;
    }

    public MeetingRecordDetail setSequence(int sequence) {
        this.mSequence = sequence;
        return this;
    }

    public MeetingRecordDetail setIsRecurrence(boolean isRecurrence) {
        this.mIsRecurrence = isRecurrence;
        return this;
    }

    public MeetingRecordDetail setConferenceType(int conferenceType) {
        this.mConferenceType = conferenceType;
        return this;
    }

    public MeetingRecordDetail setHasRtmp(boolean hasRtmp) {
        this.mHasRtmp = hasRtmp;
        return this;
    }

    public MeetingRecordDetail setWebinarType(int webinarType) {
        this.mWebinarType = webinarType;
        return this;
    }

    public MeetingRecordDetail setConfRole(int confRole) {
        this.mConfRole = confRole;
        return this;
    }

    public MeetingRecordDetail setMeetingProfile(int meetingProfile) {
        this.mMeetingProfile = meetingProfile;
        return this;
    }

    public MeetingRecordDetail setMeetingStopTime(long meetingStopTime) {
        this.mMeetingStopTime = meetingStopTime;
        return this;
    }

    public MeetingRecordDetail setAcceptInvitation(boolean acceptInvitation) {
        this.mAcceptInvitation = acceptInvitation;
        return this;
    }

    public MeetingRecordDetail setMeetingUserCount(int meetingUserCount) {
        this.mMeetingUserCount = meetingUserCount;
        return this;
    }

    /**
     * Replaces the default nested object; passing null removes the non-null state the no-argument
     * constructor sets up.
     */
    public MeetingRecordDetail setCloudRecordingInfo(CloudRecordingInfo cloudRecordingInfo) {
        this.mCloudRecordingInfo = cloudRecordingInfo;
        return this;
    }

    public MeetingRecordDetail setAppInfo(AppInfo appInfo) {
        this.mAppInfo = appInfo;
        return this;
    }

    public MeetingRecordDetail setJoinDuration(long joinDuration) {
        this.mJoinDuration = joinDuration;
        return this;
    }

    public MeetingRecordDetail setHasVote(boolean hasVote) {
        this.mHasVote = hasVote;
        return this;
    }

    public MeetingRecordDetail setHasParticipant(boolean hasParticipant) {
        this.mHasParticipant = hasParticipant;
        return this;
    }

    @Override
    public String toString() {
        // Concatenates every field as name=value pairs in declaration order inside
        // MeetingRecordDetail{...}; lists and nested objects appear through their own toString,
        // and null fields print as the word null.
        return "MeetingRecordDetail{"
            + "recordId=" + this.mRecordId + ","
            + "meetingId=" + this.mMeetingId + ","
            + "meetingNumber=" + this.mMeetingNumber + ","
            + "password=" + this.mPassword + ","
            + "title=" + this.mTitle + ","
            + "joinTime=" + this.mJoinTime + ","
            + "leaveTime=" + this.mLeaveTime + ","
            + "organizerId=" + this.mOrganizerId + ","
            + "organizerName=" + this.mOrganizerName + ","
            + "roomInfos=" + this.mRoomInfos + ","
            + "localRecordingInfos=" + this.mLocalRecordingInfos + ","
            + "annotatePath=" + this.mAnnotatePath + ","
            + "transcriptPath=" + this.mTranscriptPath + ","
            + "chatPath=" + this.mChatPath + ","
            + "meetingStartTime=" + this.mMeetingStartTime + ","
            + "meetingEndTime=" + this.mMeetingEndTime + ","
            + "conferencePlanId=" + this.mConferencePlanId + ","
            + "sequence=" + this.mSequence + ","
            + "isRecurrence=" + this.mIsRecurrence + ","
            + "conferenceType=" + this.mConferenceType + ","
            + "hasRtmp=" + this.mHasRtmp + ","
            + "webinarType=" + this.mWebinarType + ","
            + "confRole=" + this.mConfRole + ","
            + "meetingProfile=" + this.mMeetingProfile + ","
            + "meetingStopTime=" + this.mMeetingStopTime + ","
            + "acceptInvitation=" + this.mAcceptInvitation + ","
            + "meetingUserCount=" + this.mMeetingUserCount + ","
            + "cloudRecordingInfo=" + this.mCloudRecordingInfo + ","
            + "appInfo=" + this.mAppInfo + ","
            + "joinDuration=" + this.mJoinDuration + ","
            + "hasVote=" + this.mHasVote + ","
            + "hasParticipant=" + this.mHasParticipant + ","
            + "}";
    }
}
