/*
 * Summarizes one meeting history entry: meeting identity, number and password, title and type, the
 * user's join and leave times and role, vote and summary links, annotation, chat and transcript
 * file paths, flags for local recording and votes, an invite type and a server address. Objects
 * are filled either field by field through chained setters on a default instance or all at once
 * through the full constructor, and getters return the stored values unchanged. Unlike
 * MeetingRecordDetail it holds no lists or nested objects, and its record id is an int.
 */
package com.lanvilio.aqua.meeting_history;

import androidx.annotation.Keep;

@Keep
public final class MeetingRecordInfo {
    /**影音列表唯一ID*/
    @Keep
    private int mRecordId;
    /**会议ID*/
    @Keep
    private String mMeetingId;
    /**会议号*/
    @Keep
    private String mMeetingNumber;
    /**会议密码*/
    @Keep
    private String mPassword;
    /**会议标题*/
    @Keep
    private String mTitle;
    /**会议类型*/
    @Keep
    private int mMeetingType;
    /**入会时间*/
    @Keep
    private long mJoinTime;
    /**离会时间*/
    @Keep
    private long mLeaveTime;
    /**用户角色*/
    @Keep
    private int mUserRole;
    /**投票详情地址*/
    @Keep
    private String mVoteDetailUrl;
    /**智能摘要链接地址*/
    @Keep
    private String mIntelligentSummaryUrl;
    /**标注数据文件地址*/
    @Keep
    private String mAnnotatePath;
    /**会议聊天文件地址*/
    @Keep
    private String mChatPath;
    /**会议转录文件地址*/
    @Keep
    private String mTranscriptPath;
    /**是否为本地录制*/
    @Keep
    private boolean mPremiseRecordEnabled;
    /**是否存在投票*/
    @Keep
    private boolean mIsExistVote;
    /**邀请方式*/
    @Keep
    private int mInviteType;
    /**服务器所在域名*/
    @Keep
    private String mServerAddress;


    /**
     * Defaults give every String an empty value, so a fresh object can be displayed or compared
     * without null checks; the numeric fields use three different starting values, noted below.
     */
    public MeetingRecordInfo() {
        // Starts at -1 rather than 0, so an unset record id differs from a record id of 0.
        mRecordId = -1;
        mMeetingId = "";
        mMeetingNumber = "";
        mPassword = "";
        mTitle = "";
        // Meeting type and user role start at 0, so for them an unset value reads the same as code
        // 0.
        mMeetingType = 0;
        mJoinTime = 0L;
        mLeaveTime = 0L;
        mUserRole = 0;
        mVoteDetailUrl = "";
        mIntelligentSummaryUrl = "";
        mAnnotatePath = "";
        mChatPath = "";
        mTranscriptPath = "";
        // Both flags start false, so a default object reports no local recording and no vote.
        mPremiseRecordEnabled = false;
        mIsExistVote = false;
        // Invite type is the only code that starts at 1, so a default object reports 1 here, not
        // 0.
        mInviteType = 1;
        mServerAddress = "";
    }

    /**
     * Copies each argument into the matching field without checks, so nulls are kept as given;
     * parameter order follows field declaration order, and swapping two adjacent Strings such as
     * the vote and summary URLs or the three file paths still compiles.
     */
    @Keep
    public MeetingRecordInfo(int mRecordId, String mMeetingId, String mMeetingNumber, String mPassword, String mTitle, int mMeetingType, long mJoinTime, long mLeaveTime, int mUserRole, String mVoteDetailUrl, String mIntelligentSummaryUrl, String mAnnotatePath, String mChatPath, String mTranscriptPath, boolean mPremiseRecordEnabled, boolean mIsExistVote, int mInviteType, String mServerAddress) {
        this.mRecordId = mRecordId;
        this.mMeetingId = mMeetingId;
        this.mMeetingNumber = mMeetingNumber;
        this.mPassword = mPassword;
        this.mTitle = mTitle;
        this.mMeetingType = mMeetingType;
        this.mJoinTime = mJoinTime;
        this.mLeaveTime = mLeaveTime;
        this.mUserRole = mUserRole;
        // The vote URL and the vote flag are set independently; nothing here requires a URL when
        // the flag is true or an empty URL when it is false.
        this.mVoteDetailUrl = mVoteDetailUrl;
        this.mIntelligentSummaryUrl = mIntelligentSummaryUrl;
        this.mAnnotatePath = mAnnotatePath;
        this.mChatPath = mChatPath;
        this.mTranscriptPath = mTranscriptPath;
        this.mPremiseRecordEnabled = mPremiseRecordEnabled;
        this.mIsExistVote = mIsExistVote;
        this.mInviteType = mInviteType;
        this.mServerAddress = mServerAddress;
    }


    public int getRecordId() {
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

    public int getMeetingType() {
        return this.mMeetingType;
    }

    public long getJoinTime() {
        return this.mJoinTime;
    }

    public long getLeaveTime() {
        return this.mLeaveTime;
    }

    public int getUserRole() {
        return this.mUserRole;
    }

    public String getVoteDetailUrl() {
        return this.mVoteDetailUrl;
    }

    public String getIntelligentSummaryUrl() {
        return this.mIntelligentSummaryUrl;
    }

    public String getAnnotatePath() {
        return this.mAnnotatePath;
    }

    public String getChatPath() {
        return this.mChatPath;
    }

    public String getTranscriptPath() {
        return this.mTranscriptPath;
    }

    public boolean getPremiseRecordEnabled() {
        return this.mPremiseRecordEnabled;
    }

    public boolean getIsExistVote() {
        return this.mIsExistVote;
    }

    public int getInviteType() {
        return this.mInviteType;
    }

    public String getServerAddress() {
        return this.mServerAddress;
    }

    /**
     * Each setter assigns one field and returns this for chaining, for example new
     * MeetingRecordInfo().setRecordId(5).setTitle(t); no setter validates, so a null argument
     * overwrites the empty-string default.
     */
    public MeetingRecordInfo setRecordId(int recordId) {
        this.mRecordId = recordId;
        return this;
    }

    public MeetingRecordInfo setMeetingId(String meetingId) {
        this.mMeetingId = meetingId;
        return this;
    }

    public MeetingRecordInfo setMeetingNumber(String meetingNumber) {
        this.mMeetingNumber = meetingNumber;
        return this;
    }

    public MeetingRecordInfo setPassword(String password) {
        this.mPassword = password;
        return this;
    }

    public MeetingRecordInfo setTitle(String title) {
        this.mTitle = title;
        return this;
    }

    public MeetingRecordInfo setMeetingType(int meetingType) {
        this.mMeetingType = meetingType;
        return this;
    }

    public MeetingRecordInfo setJoinTime(long joinTime) {
        this.mJoinTime = joinTime;
        return this;
    }

    public MeetingRecordInfo setLeaveTime(long leaveTime) {
        this.mLeaveTime = leaveTime;
        return this;
    }

    public MeetingRecordInfo setUserRole(int userRole) {
        this.mUserRole = userRole;
        return this;
    }

    public MeetingRecordInfo setVoteDetailUrl(String voteDetailUrl) {
        this.mVoteDetailUrl = voteDetailUrl;
        return this;
    }

    public MeetingRecordInfo setIntelligentSummaryUrl(String intelligentSummaryUrl) {
        this.mIntelligentSummaryUrl = intelligentSummaryUrl;
        return this;
    }

    public MeetingRecordInfo setAnnotatePath(String annotatePath) {
        this.mAnnotatePath = annotatePath;
        return this;
    }

    public MeetingRecordInfo setChatPath(String chatPath) {
        this.mChatPath = chatPath;
        return this;
    }

    public MeetingRecordInfo setTranscriptPath(String transcriptPath) {
        this.mTranscriptPath = transcriptPath;
        return this;
    }

    public MeetingRecordInfo setPremiseRecordEnabled(boolean isPremiseRecordEnabled) {
        this.mPremiseRecordEnabled = isPremiseRecordEnabled;
        return this;
    }

    public MeetingRecordInfo setIsExistVote(boolean isExistVote) {
        this.mIsExistVote = isExistVote;
        return this;
    }

    public MeetingRecordInfo setInviteType(int inviteType) {
        this.mInviteType = inviteType;
        return this;
    }

    public MeetingRecordInfo setServerAddress(String serverAddress) {
        this.mServerAddress = serverAddress;
        return this;
    }

    @Override
    public String toString() {
        // Builds one line of name=value pairs in declaration order inside MeetingRecordInfo{...};
        // null Strings print as null, ints in decimal and booleans as true or false.
        return "MeetingRecordInfo{"
            + "recordId=" + this.mRecordId + ","
            + "meetingId=" + this.mMeetingId + ","
            + "meetingNumber=" + this.mMeetingNumber + ","
            + "password=" + this.mPassword + ","
            + "title=" + this.mTitle + ","
            + "meetingType=" + this.mMeetingType + ","
            + "joinTime=" + this.mJoinTime + ","
            + "leaveTime=" + this.mLeaveTime + ","
            + "userRole=" + this.mUserRole + ","
            + "voteDetailUrl=" + this.mVoteDetailUrl + ","
            + "intelligentSummaryUrl=" + this.mIntelligentSummaryUrl + ","
            + "annotatePath=" + this.mAnnotatePath + ","
            + "chatPath=" + this.mChatPath + ","
            + "transcriptPath=" + this.mTranscriptPath + ","
            + "premiseRecordEnabled=" + this.mPremiseRecordEnabled + ","
            + "isExistVote=" + this.mIsExistVote + ","
            + "inviteType=" + this.mInviteType + ","
            + "serverAddress=" + this.mServerAddress + ","
            + "}";
    }
}
