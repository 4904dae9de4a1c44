/*
 * Holds one snapshot of a meeting's settings as a flat, mutable record of 53 fields: 11 Strings, 7
 * ints, 4 longs, 30 booleans and one OrganizerInfo. An instance comes from one of two
 * constructors. The no-argument one fills every field with a fixed default; the all-argument one
 * copies each parameter straight into its field with no checks. After that, callers read fields
 * through the getters and change them through setters that return the same object, so several
 * changes can be chained in one expression. toString renders every field as a single string, and
 * no method synchronizes, so callers that share an instance across threads must order its reads
 * and writes themselves.
 */
package com.lanvilio.aqua.meeting_info;

import androidx.annotation.Keep;
import com.lanvilio.aqua.meeting.OrganizerInfo;

@Keep
public final class MeetingInfoData {
    @Keep
    private String mMeetingId;
    @Keep
    private String mMeetingNumber;
    @Keep
    private String mPassword;
    @Keep
    private String mEnterpriseId;
    @Keep
    private String mJoinUrl;
    @Keep
    private String mWebinarSurveyLink;
    @Keep
    private String mPlanId;
    @Keep
    private String mVmrId;
    @Keep
    private int mSequence;
    /**
     * The only object-typed field. After the no-argument constructor it is a fresh OrganizerInfo,
     * never null. The full constructor and setOrganizer store whatever reference they receive,
     * null included, so code that reads it after either of those cannot assume it is non-null.
     */
    @Keep
    private OrganizerInfo mOrganizer;
    @Keep
    private String mTitle;
    @Keep
    private String mEid;
    @Keep
    private int mCreateType;
    @Keep
    private int mMeetingType;
    @Keep
    private boolean mIsRemoteControl;
    @Keep
    private boolean mOnlyAuthUserCanJoin;
    @Keep
    private boolean mAllowJoinBeforeHost;
    @Keep
    private boolean mPracticeSession;
    @Keep
    private boolean mAutoLiveStream;
    /**
     * The recording-related flags (mAutoRecording, mConsentToRecord, mAllowLocalRecord,
     * mPremiseRecordEnabled, mAllowBackupRecord, mPremiseBackupRecordEnabled, mAllowRecord) are
     * stored independently; no method here derives one from another or keeps them consistent, so
     * any combining rule lives with the code that reads them.
     */
    @Keep
    private boolean mAutoRecording;
    @Keep
    private boolean mAskToUnmuteEnabled;
    @Keep
    private boolean mAskToUnmuteVideoEnabled;
    @Keep
    private boolean mAllowLiveStream;
    /**
     * mYoutubeLiveStreamDisabled sits beside mAllowLiveStream and mAutoLiveStream, and
     * mMobileShareDisabled beside mAllowShare; each pair is set and read separately, so a record
     * can hold, for example, allowShare=true together with mobileShareDisabled=true without any
     * error.
     */
    @Keep
    private boolean mYoutubeLiveStreamDisabled;
    @Keep
    private boolean mConsentToRecord;
    @Keep
    private boolean mAllowLocalRecord;
    @Keep
    private boolean mMobileShareDisabled;
    @Keep
    private boolean mAudienceHideNonVideoEnabled;
    @Keep
    private boolean mLiveCaptionEnabled;
    @Keep
    private boolean mAsrServiceAvailable;
    @Keep
    private boolean mAiFaceEnabled;
    @Keep
    private boolean mIsSupportFeedback;
    @Keep
    private boolean mPremiseRecordEnabled;
    @Keep
    private boolean mShareMode;
    @Keep
    private boolean mMultiStreamEnabled;
    @Keep
    private boolean mInterpretationEnabled;
    @Keep
    private boolean mInteractCooperationEnabled;
    @Keep
    private boolean mAllowBackupRecord;
    @Keep
    private boolean mPremiseBackupRecordEnabled;
    /**
     * Defaults to -1 rather than 0 in the no-argument constructor, so a default record is
     * distinguishable from one explicitly given mode 0; the setter and full constructor accept any
     * int, -1 included.
     */
    @Keep
    private int mInteractCooperationMode;
    /**
     * mStartTime, mBeginTime and mEndTime all default to 0 and are stored exactly as given.
     * Nothing here checks that one precedes another, that any is positive, or in what unit they
     * are counted, so a record with endTime below beginTime is accepted as is.
     */
    @Keep
    private long mStartTime;
    @Keep
    private long mBeginTime;
    @Keep
    private long mEndTime;
    @Keep
    private boolean mHostKeyEnabled;
    /**
     * Like mInteractCooperationMode and mSmLevel, defaults to -1 in the no-argument constructor; a
     * caller checking for "not yet set" on a default record would compare against -1, not 0.
     */
    @Keep
    private long mSessionId;
    @Keep
    private boolean mOnPremiseTranscriptEnabled;
    @Keep
    private String mMultiActiveRegion;
    /**
     * Defaults to -1; any int is accepted by setSmLevel and the full constructor without range
     * checks.
     */
    @Keep
    private int mSmLevel;
    /**
     * mAllowShare and mAllowRecord are the only booleans whose default is true; every other
     * boolean field starts false in the no-argument constructor.
     */
    @Keep
    private boolean mAllowShare;
    @Keep
    private boolean mAllowRecord;
    /**
     * mBoEnable and the two maximum counts below are independent fields: both counts default to 0,
     * and the setters accept any int, negatives included, whatever mBoEnable holds.
     */
    @Keep
    private boolean mBoEnable;
    @Keep
    private int mMaxBoUsersCount;
    @Keep
    private int mMaxBoItemsCount;

    /**
     * Builds a default record. Every String field becomes an empty string rather than null, so a
     * freshly built instance can be read or printed without null checks on them. Numeric fields
     * take 0 except the three -1 defaults, and booleans take false except mAllowShare and
     * mAllowRecord. Example: new MeetingInfoData().getSessionId() returns -1 while getSequence()
     * returns 0.
     */
    public MeetingInfoData() {
        this.mMeetingId = "";
        this.mMeetingNumber = "";
        this.mPassword = "";
        this.mEnterpriseId = "";
        this.mJoinUrl = "";
        this.mWebinarSurveyLink = "";
        this.mPlanId = "";
        this.mVmrId = "";
        this.mSequence = 0;
        // A new OrganizerInfo per instance, so two default records never share the same organizer
        // object.
        this.mOrganizer = new OrganizerInfo();
        this.mTitle = "";
        this.mEid = "";
        this.mCreateType = 0;
        this.mMeetingType = 0;
        this.mIsRemoteControl = false;
        this.mOnlyAuthUserCanJoin = false;
        this.mAllowJoinBeforeHost = false;
        this.mPracticeSession = false;
        this.mAutoLiveStream = false;
        this.mAutoRecording = false;
        this.mAskToUnmuteEnabled = false;
        this.mAskToUnmuteVideoEnabled = false;
        this.mAllowLiveStream = false;
        this.mYoutubeLiveStreamDisabled = false;
        this.mConsentToRecord = false;
        this.mAllowLocalRecord = false;
        this.mMobileShareDisabled = false;
        this.mAudienceHideNonVideoEnabled = false;
        this.mLiveCaptionEnabled = false;
        this.mAsrServiceAvailable = false;
        this.mAiFaceEnabled = false;
        this.mIsSupportFeedback = false;
        this.mPremiseRecordEnabled = false;
        this.mShareMode = false;
        this.mMultiStreamEnabled = false;
        this.mInterpretationEnabled = false;
        this.mInteractCooperationEnabled = false;
        this.mAllowBackupRecord = false;
        this.mPremiseBackupRecordEnabled = false;
        this.mInteractCooperationMode = -1;
        this.mStartTime = 0;
        this.mBeginTime = 0;
        this.mEndTime = 0;
        this.mHostKeyEnabled = false;
        this.mSessionId = -1;
        this.mOnPremiseTranscriptEnabled = false;
        this.mMultiActiveRegion = "";
        this.mSmLevel = -1;
        this.mAllowShare = true;
        this.mAllowRecord = true;
        this.mBoEnable = false;
        this.mMaxBoUsersCount = 0;
        this.mMaxBoItemsCount = 0;
    }

    @Keep
    public MeetingInfoData(String meetingId, String meetingNumber, String password, String enterpriseId, String joinUrl, String webinarSurveyLink, String planId, String vmrId, int sequence, OrganizerInfo organizer, String title, String eid, int createType, int meetingType, boolean isRemoteControl, boolean onlyAuthUserCanJoin, boolean allowJoinBeforeHost, boolean practiceSession, boolean autoLiveStream, boolean autoRecording, boolean askToUnmuteEnabled, boolean askToUnmuteVideoEnabled, boolean allowLiveStream, boolean youtubeLiveStreamDisabled, boolean consentToRecord, boolean allowLocalRecord, boolean mobileShareDisabled, boolean audienceHideNonVideoEnabled, boolean liveCaptionEnabled, boolean asrServiceAvailable, boolean aiFaceEnabled, boolean isSupportFeedback, boolean premiseRecordEnabled, boolean shareMode, boolean multiStreamEnabled, boolean interpretationEnabled, boolean interactCooperationEnabled, boolean allowBackupRecord, boolean premiseBackupRecordEnabled, int interactCooperationMode, long startTime, long beginTime, long endTime, boolean hostKeyEnabled, long sessionId, boolean onPremiseTranscriptEnabled, String multiActiveRegion, int smLevel, boolean allowShare, boolean allowRecord, boolean boEnable, int maxBoUsersCount, int maxBoItemsCount) {
        this.mMeetingId = meetingId;
        this.mMeetingNumber = meetingNumber;
        this.mPassword = password;
        this.mEnterpriseId = enterpriseId;
        this.mJoinUrl = joinUrl;
        this.mWebinarSurveyLink = webinarSurveyLink;
        this.mPlanId = planId;
        this.mVmrId = vmrId;
        this.mSequence = sequence;
        // Stores the caller's reference itself, not a copy, so this record and the caller share
        // one OrganizerInfo object.
        this.mOrganizer = organizer;
        this.mTitle = title;
        this.mEid = eid;
        this.mCreateType = createType;
        this.mMeetingType = meetingType;
        this.mIsRemoteControl = isRemoteControl;
        this.mOnlyAuthUserCanJoin = onlyAuthUserCanJoin;
        this.mAllowJoinBeforeHost = allowJoinBeforeHost;
        this.mPracticeSession = practiceSession;
        this.mAutoLiveStream = autoLiveStream;
        this.mAutoRecording = autoRecording;
        this.mAskToUnmuteEnabled = askToUnmuteEnabled;
        this.mAskToUnmuteVideoEnabled = askToUnmuteVideoEnabled;
        this.mAllowLiveStream = allowLiveStream;
        this.mYoutubeLiveStreamDisabled = youtubeLiveStreamDisabled;
        this.mConsentToRecord = consentToRecord;
        this.mAllowLocalRecord = allowLocalRecord;
        this.mMobileShareDisabled = mobileShareDisabled;
        this.mAudienceHideNonVideoEnabled = audienceHideNonVideoEnabled;
        this.mLiveCaptionEnabled = liveCaptionEnabled;
        this.mAsrServiceAvailable = asrServiceAvailable;
        this.mAiFaceEnabled = aiFaceEnabled;
        this.mIsSupportFeedback = isSupportFeedback;
        this.mPremiseRecordEnabled = premiseRecordEnabled;
        this.mShareMode = shareMode;
        this.mMultiStreamEnabled = multiStreamEnabled;
        this.mInterpretationEnabled = interpretationEnabled;
        this.mInteractCooperationEnabled = interactCooperationEnabled;
        this.mAllowBackupRecord = allowBackupRecord;
        this.mPremiseBackupRecordEnabled = premiseBackupRecordEnabled;
        this.mInteractCooperationMode = interactCooperationMode;
        this.mStartTime = startTime;
        this.mBeginTime = beginTime;
        this.mEndTime = endTime;
        this.mHostKeyEnabled = hostKeyEnabled;
        this.mSessionId = sessionId;
        this.mOnPremiseTranscriptEnabled = onPremiseTranscriptEnabled;
        this.mMultiActiveRegion = multiActiveRegion;
        this.mSmLevel = smLevel;
        this.mAllowShare = allowShare;
        this.mAllowRecord = allowRecord;
        this.mBoEnable = boEnable;
        this.mMaxBoUsersCount = maxBoUsersCount;
        this.mMaxBoItemsCount = maxBoItemsCount;
    }

    /**
     * Getters return fields directly with no side effects or conversion. Boolean getters use the
     * get prefix, so names such as getIsRemoteControl keep Is inside them. A String getter returns
     * null only if null was passed to the full constructor or to its setter.
     */
    public boolean getAiFaceEnabled() {
        return mAiFaceEnabled;
    }

    public boolean getAllowBackupRecord() {
        return mAllowBackupRecord;
    }

    public boolean getAllowJoinBeforeHost() {
        return mAllowJoinBeforeHost;
    }

    public boolean getAllowLiveStream() {
        return mAllowLiveStream;
    }

    public boolean getAllowLocalRecord() {
        return mAllowLocalRecord;
    }

    public boolean getAllowRecord() {
        return mAllowRecord;
    }

    public boolean getAllowShare() {
        return mAllowShare;
    }

    public boolean getAskToUnmuteEnabled() {
        return mAskToUnmuteEnabled;
    }

    public boolean getAskToUnmuteVideoEnabled() {
        return mAskToUnmuteVideoEnabled;
    }

    public boolean getAsrServiceAvailable() {
        return mAsrServiceAvailable;
    }

    public boolean getAudienceHideNonVideoEnabled() {
        return mAudienceHideNonVideoEnabled;
    }

    public boolean getAutoLiveStream() {
        return mAutoLiveStream;
    }

    public boolean getAutoRecording() {
        return mAutoRecording;
    }

    /**
     * Returns the raw stored value; with the default constructor this is 0 until setBeginTime
     * runs.
     */
    public long getBeginTime() {
        return mBeginTime;
    }

    public boolean getBoEnable() {
        return mBoEnable;
    }

    public boolean getConsentToRecord() {
        return mConsentToRecord;
    }

    public int getCreateType() {
        return mCreateType;
    }

    public String getEid() {
        return mEid;
    }

    public long getEndTime() {
        return mEndTime;
    }

    public String getEnterpriseId() {
        return mEnterpriseId;
    }

    public boolean getHostKeyEnabled() {
        return mHostKeyEnabled;
    }

    public boolean getInteractCooperationEnabled() {
        return mInteractCooperationEnabled;
    }

    /**
     * Returns -1 on a default record, the marker set by the no-argument constructor.
     */
    public int getInteractCooperationMode() {
        return mInteractCooperationMode;
    }

    public boolean getInterpretationEnabled() {
        return mInterpretationEnabled;
    }

    public boolean getIsRemoteControl() {
        return mIsRemoteControl;
    }

    public boolean getIsSupportFeedback() {
        return mIsSupportFeedback;
    }

    public String getJoinUrl() {
        return mJoinUrl;
    }

    public boolean getLiveCaptionEnabled() {
        return mLiveCaptionEnabled;
    }

    public int getMaxBoItemsCount() {
        return mMaxBoItemsCount;
    }

    public int getMaxBoUsersCount() {
        return mMaxBoUsersCount;
    }

    public String getMeetingId() {
        return mMeetingId;
    }

    public String getMeetingNumber() {
        return mMeetingNumber;
    }

    public int getMeetingType() {
        return mMeetingType;
    }

    public boolean getMobileShareDisabled() {
        return mMobileShareDisabled;
    }

    public String getMultiActiveRegion() {
        return mMultiActiveRegion;
    }

    public boolean getMultiStreamEnabled() {
        return mMultiStreamEnabled;
    }

    public boolean getOnPremiseTranscriptEnabled() {
        return mOnPremiseTranscriptEnabled;
    }

    public boolean getOnlyAuthUserCanJoin() {
        return mOnlyAuthUserCanJoin;
    }

    /**
     * Returns the stored reference rather than a copy, so a caller holding it shares the object
     * with this record; after setOrganizer(null) or a null constructor argument this returns null.
     */
    public OrganizerInfo getOrganizer() {
        return mOrganizer;
    }

    public String getPassword() {
        return mPassword;
    }

    public String getPlanId() {
        return mPlanId;
    }

    public boolean getPracticeSession() {
        return mPracticeSession;
    }

    public boolean getPremiseBackupRecordEnabled() {
        return mPremiseBackupRecordEnabled;
    }

    public boolean getPremiseRecordEnabled() {
        return mPremiseRecordEnabled;
    }

    public int getSequence() {
        return mSequence;
    }

    /**
     * Returns -1 on a default record until setSessionId or the full constructor supplies another
     * value.
     */
    public long getSessionId() {
        return mSessionId;
    }

    public boolean getShareMode() {
        return mShareMode;
    }

    public int getSmLevel() {
        return mSmLevel;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getVmrId() {
        return mVmrId;
    }

    public String getWebinarSurveyLink() {
        return mWebinarSurveyLink;
    }

    public boolean getYoutubeLiveStreamDisabled() {
        return mYoutubeLiveStreamDisabled;
    }

    /**
     * Each setter writes one field with no validation and returns this, so calls chain. Example:
     * new MeetingInfoData().setTitle(t).setSequence(2) yields that same object with mTitle set to
     * t, mSequence set to 2 and every other field still at its default.
     */
    public MeetingInfoData setAiFaceEnabled(boolean aiFaceEnabled) {
        this.mAiFaceEnabled = aiFaceEnabled;
        return this;
    }

    public MeetingInfoData setAllowBackupRecord(boolean allowBackupRecord) {
        this.mAllowBackupRecord = allowBackupRecord;
        return this;
    }

    public MeetingInfoData setAllowJoinBeforeHost(boolean allowJoinBeforeHost) {
        this.mAllowJoinBeforeHost = allowJoinBeforeHost;
        return this;
    }

    public MeetingInfoData setAllowLiveStream(boolean allowLiveStream) {
        this.mAllowLiveStream = allowLiveStream;
        return this;
    }

    public MeetingInfoData setAllowLocalRecord(boolean allowLocalRecord) {
        this.mAllowLocalRecord = allowLocalRecord;
        return this;
    }

    public MeetingInfoData setAllowRecord(boolean allowRecord) {
        this.mAllowRecord = allowRecord;
        return this;
    }

    public MeetingInfoData setAllowShare(boolean allowShare) {
        this.mAllowShare = allowShare;
        return this;
    }

    public MeetingInfoData setAskToUnmuteEnabled(boolean askToUnmuteEnabled) {
        this.mAskToUnmuteEnabled = askToUnmuteEnabled;
        return this;
    }

    public MeetingInfoData setAskToUnmuteVideoEnabled(boolean askToUnmuteVideoEnabled) {
        this.mAskToUnmuteVideoEnabled = askToUnmuteVideoEnabled;
        return this;
    }

    public MeetingInfoData setAsrServiceAvailable(boolean asrServiceAvailable) {
        this.mAsrServiceAvailable = asrServiceAvailable;
        return this;
    }

    public MeetingInfoData setAudienceHideNonVideoEnabled(boolean audienceHideNonVideoEnabled) {
        this.mAudienceHideNonVideoEnabled = audienceHideNonVideoEnabled;
        return this;
    }

    public MeetingInfoData setAutoLiveStream(boolean autoLiveStream) {
        this.mAutoLiveStream = autoLiveStream;
        return this;
    }

    public MeetingInfoData setAutoRecording(boolean autoRecording) {
        this.mAutoRecording = autoRecording;
        return this;
    }

    public MeetingInfoData setBeginTime(long beginTime) {
        this.mBeginTime = beginTime;
        return this;
    }

    public MeetingInfoData setBoEnable(boolean boEnable) {
        this.mBoEnable = boEnable;
        return this;
    }

    public MeetingInfoData setConsentToRecord(boolean consentToRecord) {
        this.mConsentToRecord = consentToRecord;
        return this;
    }

    public MeetingInfoData setCreateType(int createType) {
        this.mCreateType = createType;
        return this;
    }

    public MeetingInfoData setEid(String eid) {
        this.mEid = eid;
        return this;
    }

    public MeetingInfoData setEndTime(long endTime) {
        this.mEndTime = endTime;
        return this;
    }

    public MeetingInfoData setEnterpriseId(String enterpriseId) {
        this.mEnterpriseId = enterpriseId;
        return this;
    }

    public MeetingInfoData setHostKeyEnabled(boolean hostKeyEnabled) {
        this.mHostKeyEnabled = hostKeyEnabled;
        return this;
    }

    public MeetingInfoData setInteractCooperationEnabled(boolean interactCooperationEnabled) {
        this.mInteractCooperationEnabled = interactCooperationEnabled;
        return this;
    }

    /**
     * Accepts any int, including -1, so setting -1 makes the record indistinguishable from a
     * default one for this field.
     */
    public MeetingInfoData setInteractCooperationMode(int interactCooperationMode) {
        this.mInteractCooperationMode = interactCooperationMode;
        return this;
    }

    public MeetingInfoData setInterpretationEnabled(boolean interpretationEnabled) {
        this.mInterpretationEnabled = interpretationEnabled;
        return this;
    }

    public MeetingInfoData setIsRemoteControl(boolean isRemoteControl) {
        this.mIsRemoteControl = isRemoteControl;
        return this;
    }

    public MeetingInfoData setIsSupportFeedback(boolean isSupportFeedback) {
        this.mIsSupportFeedback = isSupportFeedback;
        return this;
    }

    public MeetingInfoData setJoinUrl(String joinUrl) {
        this.mJoinUrl = joinUrl;
        return this;
    }

    public MeetingInfoData setLiveCaptionEnabled(boolean liveCaptionEnabled) {
        this.mLiveCaptionEnabled = liveCaptionEnabled;
        return this;
    }

    public MeetingInfoData setMaxBoItemsCount(int maxBoItemsCount) {
        this.mMaxBoItemsCount = maxBoItemsCount;
        return this;
    }

    public MeetingInfoData setMaxBoUsersCount(int maxBoUsersCount) {
        this.mMaxBoUsersCount = maxBoUsersCount;
        return this;
    }

    /**
     * String setters accept null; it then replaces the empty-string default and is returned by the
     * matching getter, and toString prints it as the text null.
     */
    public MeetingInfoData setMeetingId(String meetingId) {
        this.mMeetingId = meetingId;
        return this;
    }

    public MeetingInfoData setMeetingNumber(String meetingNumber) {
        this.mMeetingNumber = meetingNumber;
        return this;
    }

    public MeetingInfoData setMeetingType(int meetingType) {
        this.mMeetingType = meetingType;
        return this;
    }

    public MeetingInfoData setMobileShareDisabled(boolean mobileShareDisabled) {
        this.mMobileShareDisabled = mobileShareDisabled;
        return this;
    }

    public MeetingInfoData setMultiActiveRegion(String multiActiveRegion) {
        this.mMultiActiveRegion = multiActiveRegion;
        return this;
    }

    public MeetingInfoData setMultiStreamEnabled(boolean multiStreamEnabled) {
        this.mMultiStreamEnabled = multiStreamEnabled;
        return this;
    }

    public MeetingInfoData setOnPremiseTranscriptEnabled(boolean onPremiseTranscriptEnabled) {
        this.mOnPremiseTranscriptEnabled = onPremiseTranscriptEnabled;
        return this;
    }

    public MeetingInfoData setOnlyAuthUserCanJoin(boolean onlyAuthUserCanJoin) {
        this.mOnlyAuthUserCanJoin = onlyAuthUserCanJoin;
        return this;
    }

    /**
     * Stores the given reference, null included; the OrganizerInfo created by the no-argument
     * constructor is replaced, not updated in place, so anyone still holding the old object no
     * longer sees it reflected here.
     */
    public MeetingInfoData setOrganizer(OrganizerInfo organizer) {
        this.mOrganizer = organizer;
        return this;
    }

    public MeetingInfoData setPassword(String password) {
        this.mPassword = password;
        return this;
    }

    public MeetingInfoData setPlanId(String planId) {
        this.mPlanId = planId;
        return this;
    }

    public MeetingInfoData setPracticeSession(boolean practiceSession) {
        this.mPracticeSession = practiceSession;
        return this;
    }

    public MeetingInfoData setPremiseBackupRecordEnabled(boolean premiseBackupRecordEnabled) {
        this.mPremiseBackupRecordEnabled = premiseBackupRecordEnabled;
        return this;
    }

    public MeetingInfoData setPremiseRecordEnabled(boolean premiseRecordEnabled) {
        this.mPremiseRecordEnabled = premiseRecordEnabled;
        return this;
    }

    public MeetingInfoData setSequence(int sequence) {
        this.mSequence = sequence;
        return this;
    }

    /**
     * Accepts any long; a value of -1 matches the default a fresh record starts with.
     */
    public MeetingInfoData setSessionId(long sessionId) {
        this.mSessionId = sessionId;
        return this;
    }

    public MeetingInfoData setShareMode(boolean shareMode) {
        this.mShareMode = shareMode;
        return this;
    }

    /**
     * No range check: any int, including -1 or large values, is stored as given.
     */
    public MeetingInfoData setSmLevel(int smLevel) {
        this.mSmLevel = smLevel;
        return this;
    }

    public MeetingInfoData setStartTime(long startTime) {
        this.mStartTime = startTime;
        return this;
    }

    public MeetingInfoData setTitle(String title) {
        this.mTitle = title;
        return this;
    }

    public MeetingInfoData setVmrId(String vmrId) {
        this.mVmrId = vmrId;
        return this;
    }

    public MeetingInfoData setWebinarSurveyLink(String webinarSurveyLink) {
        this.mWebinarSurveyLink = webinarSurveyLink;
        return this;
    }

    /**
     * The last setter; like the others it writes a single field and returns this, touching no
     * related flag such as mAllowLiveStream or mAutoLiveStream.
     */
    public MeetingInfoData setYoutubeLiveStreamDisabled(boolean youtubeLiveStreamDisabled) {
        this.mYoutubeLiveStreamDisabled = youtubeLiveStreamDisabled;
        return this;
    }

    /**
     * Builds one string listing every field as name=value in declaration order, with the m prefix
     * dropped and fields separated by commas; mPassword appears like any other field. Strings
     * print as is, booleans as true or false, and the organizer through its own string conversion.
     * A default record begins MeetingInfoData{meetingId=,meetingNumber=,password=, with nothing
     * after each equals sign, and ends boEnable=false,maxBoUsersCount=0,maxBoItemsCount=0,} with a
     * comma before the closing brace.
     */
    @Override
    public String toString() {
        // String concatenation turns a null reference into the text null instead of throwing, so
        // null Strings or a null organizer print as null; a field added to the class has to be
        // added to this chain by hand, or it will not appear in the output.
        return "MeetingInfoData{" +
                "meetingId=" + mMeetingId +
                ",meetingNumber=" + mMeetingNumber +
                ",password=" + mPassword +
                ",enterpriseId=" + mEnterpriseId +
                ",joinUrl=" + mJoinUrl +
                ",webinarSurveyLink=" + mWebinarSurveyLink +
                ",planId=" + mPlanId +
                ",vmrId=" + mVmrId +
                ",sequence=" + mSequence +
                ",organizer=" + mOrganizer +
                ",title=" + mTitle +
                ",eid=" + mEid +
                ",createType=" + mCreateType +
                ",meetingType=" + mMeetingType +
                ",isRemoteControl=" + mIsRemoteControl +
                ",onlyAuthUserCanJoin=" + mOnlyAuthUserCanJoin +
                ",allowJoinBeforeHost=" + mAllowJoinBeforeHost +
                ",practiceSession=" + mPracticeSession +
                ",autoLiveStream=" + mAutoLiveStream +
                ",autoRecording=" + mAutoRecording +
                ",askToUnmuteEnabled=" + mAskToUnmuteEnabled +
                ",askToUnmuteVideoEnabled=" + mAskToUnmuteVideoEnabled +
                ",allowLiveStream=" + mAllowLiveStream +
                ",youtubeLiveStreamDisabled=" + mYoutubeLiveStreamDisabled +
                ",consentToRecord=" + mConsentToRecord +
                ",allowLocalRecord=" + mAllowLocalRecord +
                ",mobileShareDisabled=" + mMobileShareDisabled +
                ",audienceHideNonVideoEnabled=" + mAudienceHideNonVideoEnabled +
                ",liveCaptionEnabled=" + mLiveCaptionEnabled +
                ",asrServiceAvailable=" + mAsrServiceAvailable +
                ",aiFaceEnabled=" + mAiFaceEnabled +
                ",isSupportFeedback=" + mIsSupportFeedback +
                ",premiseRecordEnabled=" + mPremiseRecordEnabled +
                ",shareMode=" + mShareMode +
                ",multiStreamEnabled=" + mMultiStreamEnabled +
                ",interpretationEnabled=" + mInterpretationEnabled +
                ",interactCooperationEnabled=" + mInteractCooperationEnabled +
                ",allowBackupRecord=" + mAllowBackupRecord +
                ",premiseBackupRecordEnabled=" + mPremiseBackupRecordEnabled +
                ",interactCooperationMode=" + mInteractCooperationMode +
                ",startTime=" + mStartTime +
                ",beginTime=" + mBeginTime +
                ",endTime=" + mEndTime +
                ",hostKeyEnabled=" + mHostKeyEnabled +
                ",sessionId=" + mSessionId +
                ",onPremiseTranscriptEnabled=" + mOnPremiseTranscriptEnabled +
                ",multiActiveRegion=" + mMultiActiveRegion +
                ",smLevel=" + mSmLevel +
                ",allowShare=" + mAllowShare +
                ",allowRecord=" + mAllowRecord +
                ",boEnable=" + mBoEnable +
                ",maxBoUsersCount=" + mMaxBoUsersCount +
                ",maxBoItemsCount=" + mMaxBoItemsCount +
                ",}";
    }
}
