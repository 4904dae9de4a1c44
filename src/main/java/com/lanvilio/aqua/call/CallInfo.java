/*
 * Holds the state of one call as a flat, mutable set of 53 fields: capability, encryption and hold
 * flags, peer addresses and identifiers, volumes, invite details, tags, a header map, nested user
 * records and two account records. An instance is built in one of two ways. The no-argument
 * constructor fills every field with a non-null default, and chained setters then change it. The
 * all-argument constructor sets everything in one step, with parameters in field declaration
 * order. Getters and setters pass nested objects and the map by reference, so those stay shared
 * with callers. toString renders every field as one string.
 */
package com.lanvilio.aqua.call;

import androidx.annotation.Keep;

import com.lanvilio.aqua.phone_common.DivUserInfo;
import com.lanvilio.aqua.phone_common.UserData;

import java.util.HashMap;

@Keep
public final class CallInfo {
    /**
     * Starts at -1 in the no-argument constructor rather than 0. An object that never had
     * setTalkId called can then be told apart from one given id 0.
     */
    @Keep
    private int mTalkId;
    @Keep
    private int mCallDirection;
    @Keep
    private int mType;
    @Keep
    private int mTransferState;
    @Keep
    private int mCallMode;
    @Keep
    private int mAudioRecordStatus;
    /**
     * This and the following boolean fields default to false in the no-argument constructor. The
     * one exception is mVideoCapture, which defaults to true.
     */
    @Keep
    private boolean mSupportAudio;
    @Keep
    private boolean mSupportVideo;
    @Keep
    private boolean mSupportShare;
    @Keep
    private boolean mSupportAudioRecord;
    @Keep
    private boolean mSupportAutoAudioRecord;
    @Keep
    private boolean mSupportAnnotation;
    @Keep
    private boolean mAudioEncrypted;
    @Keep
    private boolean mVideoEncrypted;
    /**
     * Changed only through setLocalHold or the all-argument constructor. mRemoteHold and
     * mLocalHoldCache are separate flags, and nothing here keeps them consistent with this one, so
     * any combination can be stored.
     */
    @Keep
    private boolean mLocalHold;
    @Keep
    private boolean mRemoteHold;
    /**
     * Nothing in this class copies mLocalHold into this flag or back. Each of the two changes only
     * through its own setter or the all-argument constructor.
     */
    @Keep
    private boolean mLocalHoldCache;
    /**
     * This and the other String fields default to the empty string, not null. Only the
     * all-argument constructor and the setters can put null here.
     */
    @Keep
    private String mNumber;
    @Keep
    private String mPeerSubjectId;
    @Keep
    private boolean mPeerIsSenior;
    @Keep
    private String mServer;
    @Keep
    private String mInviteUri;
    @Keep
    private String mRemoteFullUri;
    @Keep
    private String mDisplayName;
    @Keep
    private String mUserAgent;
    @Keep
    private String mReferTo;
    @Keep
    private String mRedirectContact;
    /**
     * Defaults to 0. This class does no arithmetic on it, so its unit and epoch are whatever the
     * code that sets it uses.
     */
    @Keep
    private long mStartTimestamp;
    @Keep
    private boolean mShareCoop;
    /**
     * This field and the two UserData fields below get fresh instances from the no-argument
     * constructor. Two default-built CallInfo objects therefore never share them, while the
     * setters and the all-argument constructor may store shared ones.
     */
    @Keep
    private DivUserInfo mDivUserInfo;
    @Keep
    private UserData mReferToUserInfo;
    @Keep
    private UserData mCallUserInfo;
    /**
     * This and the other int fields, apart from mTalkId, default to 0. No setter checks a range,
     * so negative or very large values are stored unchanged.
     */
    @Keep
    private int mPhoneVolume;
    @Keep
    private int mAssociateVolume;
    @Keep
    private boolean mPhoneInvite;
    @Keep
    private boolean mSoftwareInvite;
    @Keep
    private boolean mIsMeeting;
    @Keep
    private int mInviteType;
    @Keep
    private boolean mSwitchTalk;
    @Keep
    private boolean mCtiMute;
    /**
     * The only boolean field whose no-argument default is true.
     */
    @Keep
    private boolean mVideoCapture;
    @Keep
    private int mPhoneVersion;
    @Keep
    private int mAudioOccupancy;
    @Keep
    private int mAplInviteType;
    @Keep
    private String mMeta;
    @Keep
    private String mRemoteTag;
    @Keep
    private String mLocalTag;
    /**
     * Held by reference. The all-argument constructor, setHeaders and getHeaders all pass the same
     * HashMap object, so a put on the map returned by getHeaders changes this CallInfo and every
     * other holder of that map.
     */
    @Keep
    private HashMap<String, String> mHeaders;
    /**
     * Written with its full package name because the bare name AccountInfo in this file resolves
     * to the class in this package, the type of mCallAccountInfo. The two account fields hold
     * different classes.
     */
    @Keep
    private com.lanvilio.aqua.sip_account.AccountInfo mAccountInfo;
    @Keep
    private AccountInfo mCallAccountInfo;
    @Keep
    private boolean mSupportUpdateMeeting;
    @Keep
    private int mPeerUserRoleType;
    @Keep
    private int mSelfUserRoleType;

    /**
     * Fills every field with a default: -1 for the talk id, 0 for the other numbers, false for
     * every flag except video capture, empty strings, and new objects for the nested records and
     * the header map. This needs DivUserInfo, UserData and both AccountInfo classes to have
     * no-argument constructors.
     */
    public CallInfo() {
        mTalkId = -1;
        mCallDirection = 0;
        mType = 0;
        mTransferState = 0;
        // 0 equals CallMode.Software, so a default object reads as a software-mode call.
        mCallMode = 0;
        mAudioRecordStatus = 0;
        mSupportAudio = false;
        mSupportVideo = false;
        mSupportShare = false;
        mSupportAudioRecord = false;
        mSupportAutoAudioRecord = false;
        mSupportAnnotation = false;
        mAudioEncrypted = false;
        mVideoEncrypted = false;
        mLocalHold = false;
        mRemoteHold = false;
        mLocalHoldCache = false;
        mNumber = "";
        mPeerSubjectId = "";
        mPeerIsSenior = false;
        mServer = "";
        mInviteUri = "";
        mRemoteFullUri = "";
        mDisplayName = "";
        mUserAgent = "";
        mReferTo = "";
        mRedirectContact = "";
        mStartTimestamp = 0;
        mShareCoop = false;
        mDivUserInfo = new DivUserInfo();
        mReferToUserInfo = new UserData();
        mCallUserInfo = new UserData();
        mPhoneVolume = 0;
        mAssociateVolume = 0;
        mPhoneInvite = false;
        mSoftwareInvite = false;
        mIsMeeting = false;
        mInviteType = 0;
        mSwitchTalk = false;
        mCtiMute = false;
        // True here, while every other flag starts false.
        mVideoCapture = true;
        mPhoneVersion = 0;
        mAudioOccupancy = 0;
        mAplInviteType = 0;
        mMeta = "";
        mRemoteTag = "";
        mLocalTag = "";
        // A new map for each instance, so headers added to one default CallInfo never show up in
        // another.
        mHeaders = new HashMap<>();
        mAccountInfo = new com.lanvilio.aqua.sip_account.AccountInfo();
        mCallAccountInfo = new AccountInfo();
        mSupportUpdateMeeting = false;
        mPeerUserRoleType = 0;
        mSelfUserRoleType = 0;
    }

    /**
     * Copies each argument into the field of the same name, taking the parameters in field
     * declaration order. Nothing is checked or copied: null strings or objects are stored as they
     * are, and the passed map and nested objects stay shared with the caller. Many adjacent
     * parameters have the same type, such as the long run of booleans, so swapping two of them
     * still compiles; callers must match positions exactly.
     */
    @Keep
    public CallInfo(int talkId, int callDirection, int type, int transferState, int callMode, int audioRecordStatus, boolean supportAudio,
                    boolean supportVideo, boolean supportShare, boolean supportAudioRecord, boolean supportAutoAudioRecord, boolean supportAnnotation,
                    boolean audioEncrypted, boolean videoEncrypted, boolean localHold, boolean remoteHold, boolean localHoldCache, String number,
                    String peerSubjectId, boolean peerIsSenior, String server, String inviteUri, String remoteFullUri, String displayName,
                    String userAgent, String referTo, String redirectContact, long startTimestamp, boolean shareCoop, DivUserInfo divUserInfo,
                    UserData referToUserInfo, UserData callUserInfo, int phoneVolume, int associateVolume, boolean phoneInvite, boolean softwareInvite,
                    boolean isMeeting, int inviteType, boolean switchTalk, boolean ctiMute, boolean videoCapture, int phoneVersion, int audioOccupancy,
                    int aplInviteType, String meta, String remoteTag, String localTag, HashMap<String, String> headers, com.lanvilio.aqua.sip_account.AccountInfo accountInfo,
                    AccountInfo callAccountInfo, boolean supportUpdateMeeting, int peerUserRoleType, int selfUserRoleType) {
        this.mTalkId = talkId;
        this.mCallDirection = callDirection;
        this.mType = type;
        this.mTransferState = transferState;
        this.mCallMode = callMode;
        this.mAudioRecordStatus = audioRecordStatus;
        this.mSupportAudio = supportAudio;
        this.mSupportVideo = supportVideo;
        this.mSupportShare = supportShare;
        this.mSupportAudioRecord = supportAudioRecord;
        this.mSupportAutoAudioRecord = supportAutoAudioRecord;
        this.mSupportAnnotation = supportAnnotation;
        this.mAudioEncrypted = audioEncrypted;
        this.mVideoEncrypted = videoEncrypted;
        this.mLocalHold = localHold;
        this.mRemoteHold = remoteHold;
        this.mLocalHoldCache = localHoldCache;
        this.mNumber = number;
        this.mPeerSubjectId = peerSubjectId;
        this.mPeerIsSenior = peerIsSenior;
        this.mServer = server;
        this.mInviteUri = inviteUri;
        this.mRemoteFullUri = remoteFullUri;
        this.mDisplayName = displayName;
        this.mUserAgent = userAgent;
        this.mReferTo = referTo;
        this.mRedirectContact = redirectContact;
        this.mStartTimestamp = startTimestamp;
        this.mShareCoop = shareCoop;
        // Nested objects from here on are stored by reference, not cloned.
        this.mDivUserInfo = divUserInfo;
        this.mReferToUserInfo = referToUserInfo;
        this.mCallUserInfo = callUserInfo;
        this.mPhoneVolume = phoneVolume;
        this.mAssociateVolume = associateVolume;
        this.mPhoneInvite = phoneInvite;
        this.mSoftwareInvite = softwareInvite;
        this.mIsMeeting = isMeeting;
        this.mInviteType = inviteType;
        this.mSwitchTalk = switchTalk;
        this.mCtiMute = ctiMute;
        this.mVideoCapture = videoCapture;
        this.mPhoneVersion = phoneVersion;
        this.mAudioOccupancy = audioOccupancy;
        this.mAplInviteType = aplInviteType;
        this.mMeta = meta;
        this.mRemoteTag = remoteTag;
        this.mLocalTag = localTag;
        // The caller's map itself becomes this object's header map.
        this.mHeaders = headers;
        this.mAccountInfo = accountInfo;
        this.mCallAccountInfo = callAccountInfo;
        this.mSupportUpdateMeeting = supportUpdateMeeting;
        this.mPeerUserRoleType = peerUserRoleType;
        this.mSelfUserRoleType = selfUserRoleType;
    }

    /**
     * Getters return fields directly. For strings and primitives that is just the value. For the
     * account records, the user records and the header map it is the live object held here, so
     * changes made through it show up in this CallInfo.
     */
    public com.lanvilio.aqua.sip_account.AccountInfo getAccountInfo() {
        return mAccountInfo;
    }

    public int getAplInviteType() {
        return mAplInviteType;
    }

    public int getAssociateVolume() {
        return mAssociateVolume;
    }

    public boolean getAudioEncrypted() {
        return mAudioEncrypted;
    }

    public int getAudioOccupancy() {
        return mAudioOccupancy;
    }

    public int getAudioRecordStatus() {
        return mAudioRecordStatus;
    }

    /**
     * Returns the same-package AccountInfo, a different class from the one getAccountInfo returns.
     */
    public AccountInfo getCallAccountInfo() {
        return mCallAccountInfo;
    }

    public int getCallDirection() {
        return mCallDirection;
    }

    public int getCallMode() {
        return mCallMode;
    }

    public UserData getCallUserInfo() {
        return mCallUserInfo;
    }

    public boolean getCtiMute() {
        return mCtiMute;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public DivUserInfo getDivUserInfo() {
        return mDivUserInfo;
    }

    /**
     * Returns the live map, not a copy, and null if null was stored through setHeaders or the
     * all-argument constructor.
     */
    public HashMap<String, String> getHeaders() {
        return mHeaders;
    }

    public int getInviteType() {
        return mInviteType;
    }

    public String getInviteUri() {
        return mInviteUri;
    }

    public boolean getIsMeeting() {
        return mIsMeeting;
    }

    public boolean getLocalHold() {
        return mLocalHold;
    }

    public boolean getLocalHoldCache() {
        return mLocalHoldCache;
    }

    public String getLocalTag() {
        return mLocalTag;
    }

    public String getMeta() {
        return mMeta;
    }

    public String getNumber() {
        return mNumber;
    }

    public boolean getPeerIsSenior() {
        return mPeerIsSenior;
    }

    public String getPeerSubjectId() {
        return mPeerSubjectId;
    }

    public int getPeerUserRoleType() {
        return mPeerUserRoleType;
    }

    public boolean getPhoneInvite() {
        return mPhoneInvite;
    }

    public int getPhoneVersion() {
        return mPhoneVersion;
    }

    public int getPhoneVolume() {
        return mPhoneVolume;
    }

    public String getRedirectContact() {
        return mRedirectContact;
    }

    public String getReferTo() {
        return mReferTo;
    }

    public UserData getReferToUserInfo() {
        return mReferToUserInfo;
    }

    public String getRemoteFullUri() {
        return mRemoteFullUri;
    }

    public boolean getRemoteHold() {
        return mRemoteHold;
    }

    public String getRemoteTag() {
        return mRemoteTag;
    }

    public int getSelfUserRoleType() {
        return mSelfUserRoleType;
    }

    public String getServer() {
        return mServer;
    }

    public boolean getShareCoop() {
        return mShareCoop;
    }

    public boolean getSoftwareInvite() {
        return mSoftwareInvite;
    }

    /**
     * Returns 0 until a timestamp is set.
     */
    public long getStartTimestamp() {
        return mStartTimestamp;
    }

    public boolean getSupportAnnotation() {
        return mSupportAnnotation;
    }

    public boolean getSupportAudio() {
        return mSupportAudio;
    }

    public boolean getSupportAudioRecord() {
        return mSupportAudioRecord;
    }

    public boolean getSupportAutoAudioRecord() {
        return mSupportAutoAudioRecord;
    }

    public boolean getSupportShare() {
        return mSupportShare;
    }

    public boolean getSupportUpdateMeeting() {
        return mSupportUpdateMeeting;
    }

    public boolean getSupportVideo() {
        return mSupportVideo;
    }

    public boolean getSwitchTalk() {
        return mSwitchTalk;
    }

    /**
     * Returns -1 on an object built with the no-argument constructor until setTalkId is called.
     */
    public int getTalkId() {
        return mTalkId;
    }

    public int getTransferState() {
        return mTransferState;
    }

    public int getType() {
        return mType;
    }

    public String getUserAgent() {
        return mUserAgent;
    }

    /**
     * Returns true on a default-built object, unlike every other boolean getter here.
     */
    public boolean getVideoCapture() {
        return mVideoCapture;
    }

    public boolean getVideoEncrypted() {
        return mVideoEncrypted;
    }

    /**
     * Each setter assigns its argument without validation or copying and returns this, so calls
     * chain. For example, new CallInfo().setTalkId(5).setNumber("100") gives one object with talk
     * id 5, number "100" and every other field at its default.
     */
    public CallInfo setAccountInfo(com.lanvilio.aqua.sip_account.AccountInfo accountInfo) {
        this.mAccountInfo = accountInfo;
        return this;
    }

    public CallInfo setAplInviteType(int aplInviteType) {
        this.mAplInviteType = aplInviteType;
        return this;
    }

    public CallInfo setAssociateVolume(int associateVolume) {
        this.mAssociateVolume = associateVolume;
        return this;
    }

    public CallInfo setAudioEncrypted(boolean audioEncrypted) {
        this.mAudioEncrypted = audioEncrypted;
        return this;
    }

    public CallInfo setAudioOccupancy(int audioOccupancy) {
        this.mAudioOccupancy = audioOccupancy;
        return this;
    }

    public CallInfo setAudioRecordStatus(int audioRecordStatus) {
        this.mAudioRecordStatus = audioRecordStatus;
        return this;
    }

    /**
     * Takes the same-package AccountInfo, while setAccountInfo takes the sip_account one, so
     * passing one kind in place of the other does not compile.
     */
    public CallInfo setCallAccountInfo(AccountInfo callAccountInfo) {
        this.mCallAccountInfo = callAccountInfo;
        return this;
    }

    public CallInfo setCallDirection(int callDirection) {
        this.mCallDirection = callDirection;
        return this;
    }

    public CallInfo setCallMode(int callMode) {
        this.mCallMode = callMode;
        return this;
    }

    public CallInfo setCallUserInfo(UserData callUserInfo) {
        this.mCallUserInfo = callUserInfo;
        return this;
    }

    public CallInfo setCtiMute(boolean ctiMute) {
        this.mCtiMute = ctiMute;
        return this;
    }

    public CallInfo setDisplayName(String displayName) {
        this.mDisplayName = displayName;
        return this;
    }

    public CallInfo setDivUserInfo(DivUserInfo divUserInfo) {
        this.mDivUserInfo = divUserInfo;
        return this;
    }

    /**
     * Stores the caller's map, so later changes the caller makes to it also change this CallInfo.
     * Passing null makes getHeaders return null.
     */
    public CallInfo setHeaders(HashMap<String, String> headers) {
        this.mHeaders = headers;
        return this;
    }

    public CallInfo setInviteType(int inviteType) {
        this.mInviteType = inviteType;
        return this;
    }

    public CallInfo setInviteUri(String inviteUri) {
        this.mInviteUri = inviteUri;
        return this;
    }

    public CallInfo setIsMeeting(boolean isMeeting) {
        this.mIsMeeting = isMeeting;
        return this;
    }

    public CallInfo setLocalHold(boolean localHold) {
        this.mLocalHold = localHold;
        return this;
    }

    /**
     * Leaves mLocalHold unchanged; the two flags are set independently.
     */
    public CallInfo setLocalHoldCache(boolean localHoldCache) {
        this.mLocalHoldCache = localHoldCache;
        return this;
    }

    public CallInfo setLocalTag(String localTag) {
        this.mLocalTag = localTag;
        return this;
    }

    public CallInfo setMeta(String meta) {
        this.mMeta = meta;
        return this;
    }

    /**
     * Accepts null and replaces the empty-string default, so readers of getNumber must handle null
     * if a caller passes one.
     */
    public CallInfo setNumber(String number) {
        this.mNumber = number;
        return this;
    }

    public CallInfo setPeerIsSenior(boolean peerIsSenior) {
        this.mPeerIsSenior = peerIsSenior;
        return this;
    }

    public CallInfo setPeerSubjectId(String peerSubjectId) {
        this.mPeerSubjectId = peerSubjectId;
        return this;
    }

    public CallInfo setPeerUserRoleType(int peerUserRoleType) {
        this.mPeerUserRoleType = peerUserRoleType;
        return this;
    }

    public CallInfo setPhoneInvite(boolean phoneInvite) {
        this.mPhoneInvite = phoneInvite;
        return this;
    }

    public CallInfo setPhoneVersion(int phoneVersion) {
        this.mPhoneVersion = phoneVersion;
        return this;
    }

    public CallInfo setPhoneVolume(int phoneVolume) {
        this.mPhoneVolume = phoneVolume;
        return this;
    }

    public CallInfo setRedirectContact(String redirectContact) {
        this.mRedirectContact = redirectContact;
        return this;
    }

    public CallInfo setReferTo(String referTo) {
        this.mReferTo = referTo;
        return this;
    }

    public CallInfo setReferToUserInfo(UserData referToUserInfo) {
        this.mReferToUserInfo = referToUserInfo;
        return this;
    }

    public CallInfo setRemoteFullUri(String remoteFullUri) {
        this.mRemoteFullUri = remoteFullUri;
        return this;
    }

    public CallInfo setRemoteHold(boolean remoteHold) {
        this.mRemoteHold = remoteHold;
        return this;
    }

    public CallInfo setRemoteTag(String remoteTag) {
        this.mRemoteTag = remoteTag;
        return this;
    }

    public CallInfo setSelfUserRoleType(int selfUserRoleType) {
        this.mSelfUserRoleType = selfUserRoleType;
        return this;
    }

    public CallInfo setServer(String server) {
        this.mServer = server;
        return this;
    }

    public CallInfo setShareCoop(boolean shareCoop) {
        this.mShareCoop = shareCoop;
        return this;
    }

    public CallInfo setSoftwareInvite(boolean softwareInvite) {
        this.mSoftwareInvite = softwareInvite;
        return this;
    }

    public CallInfo setStartTimestamp(long startTimestamp) {
        this.mStartTimestamp = startTimestamp;
        return this;
    }

    public CallInfo setSupportAnnotation(boolean supportAnnotation) {
        this.mSupportAnnotation = supportAnnotation;
        return this;
    }

    public CallInfo setSupportAudio(boolean supportAudio) {
        this.mSupportAudio = supportAudio;
        return this;
    }

    public CallInfo setSupportAudioRecord(boolean supportAudioRecord) {
        this.mSupportAudioRecord = supportAudioRecord;
        return this;
    }

    public CallInfo setSupportAutoAudioRecord(boolean supportAutoAudioRecord) {
        this.mSupportAutoAudioRecord = supportAutoAudioRecord;
        return this;
    }

    public CallInfo setSupportShare(boolean supportShare) {
        this.mSupportShare = supportShare;
        return this;
    }

    public CallInfo setSupportUpdateMeeting(boolean supportUpdateMeeting) {
        this.mSupportUpdateMeeting = supportUpdateMeeting;
        return this;
    }

    public CallInfo setSupportVideo(boolean supportVideo) {
        this.mSupportVideo = supportVideo;
        return this;
    }

    public CallInfo setSwitchTalk(boolean switchTalk) {
        this.mSwitchTalk = switchTalk;
        return this;
    }

    /**
     * Any int is accepted, including -1, the value the no-argument constructor uses.
     */
    public CallInfo setTalkId(int talkId) {
        this.mTalkId = talkId;
        return this;
    }

    public CallInfo setTransferState(int transferState) {
        this.mTransferState = transferState;
        return this;
    }

    public CallInfo setType(int type) {
        this.mType = type;
        return this;
    }

    public CallInfo setUserAgent(String userAgent) {
        this.mUserAgent = userAgent;
        return this;
    }

    /**
     * Passing false is the only way to move away from the true default.
     */
    public CallInfo setVideoCapture(boolean videoCapture) {
        this.mVideoCapture = videoCapture;
        return this;
    }

    public CallInfo setVideoEncrypted(boolean videoEncrypted) {
        this.mVideoEncrypted = videoEncrypted;
        return this;
    }

    /**
     * Lists every field in declaration order as name=value. Nested objects and the map supply
     * their own toString text, and null fields print as null.
     */
    @Override
    public String toString() {
        // Every entry, the last included, is followed by a comma, so the text ends with ",}". A
        // default-built object starts as "CallInfo{talkId=-1,callDirection=0,".
        return "CallInfo{" +
                "talkId=" + this.mTalkId + "," +
                "callDirection=" + this.mCallDirection + "," +
                "type=" + this.mType + "," +
                "transferState=" + this.mTransferState + "," +
                "callMode=" + this.mCallMode + "," +
                "audioRecordStatus=" + this.mAudioRecordStatus + "," +
                "supportAudio=" + this.mSupportAudio + "," +
                "supportVideo=" + this.mSupportVideo + "," +
                "supportShare=" + this.mSupportShare + "," +
                "supportAudioRecord=" + this.mSupportAudioRecord + "," +
                "supportAutoAudioRecord=" + this.mSupportAutoAudioRecord + "," +
                "supportAnnotation=" + this.mSupportAnnotation + "," +
                "audioEncrypted=" + this.mAudioEncrypted + "," +
                "videoEncrypted=" + this.mVideoEncrypted + "," +
                "localHold=" + this.mLocalHold + "," +
                "remoteHold=" + this.mRemoteHold + "," +
                "localHoldCache=" + this.mLocalHoldCache + "," +
                "number=" + this.mNumber + "," +
                "peerSubjectId=" + this.mPeerSubjectId + "," +
                "peerIsSenior=" + this.mPeerIsSenior + "," +
                "server=" + this.mServer + "," +
                "inviteUri=" + this.mInviteUri + "," +
                "remoteFullUri=" + this.mRemoteFullUri + "," +
                "displayName=" + this.mDisplayName + "," +
                "userAgent=" + this.mUserAgent + "," +
                "referTo=" + this.mReferTo + "," +
                "redirectContact=" + this.mRedirectContact + "," +
                "startTimestamp=" + this.mStartTimestamp + "," +
                "shareCoop=" + this.mShareCoop + "," +
                "divUserInfo=" + this.mDivUserInfo + "," +
                "referToUserInfo=" + this.mReferToUserInfo + "," +
                "callUserInfo=" + this.mCallUserInfo + "," +
                "phoneVolume=" + this.mPhoneVolume + "," +
                "associateVolume=" + this.mAssociateVolume + "," +
                "phoneInvite=" + this.mPhoneInvite + "," +
                "softwareInvite=" + this.mSoftwareInvite + "," +
                "isMeeting=" + this.mIsMeeting + "," +
                "inviteType=" + this.mInviteType + "," +
                "switchTalk=" + this.mSwitchTalk + "," +
                "ctiMute=" + this.mCtiMute + "," +
                "videoCapture=" + this.mVideoCapture + "," +
                "phoneVersion=" + this.mPhoneVersion + "," +
                "audioOccupancy=" + this.mAudioOccupancy + "," +
                "aplInviteType=" + this.mAplInviteType + "," +
                "meta=" + this.mMeta + "," +
                "remoteTag=" + this.mRemoteTag + "," +
                "localTag=" + this.mLocalTag + "," +
                "headers=" + this.mHeaders + "," +
                "accountInfo=" + this.mAccountInfo + "," +
                "callAccountInfo=" + this.mCallAccountInfo + "," +
                "supportUpdateMeeting=" + this.mSupportUpdateMeeting + "," +
                "peerUserRoleType=" + this.mPeerUserRoleType + "," +
                "selfUserRoleType=" + this.mSelfUserRoleType + "," +
                "}";
    }
}
