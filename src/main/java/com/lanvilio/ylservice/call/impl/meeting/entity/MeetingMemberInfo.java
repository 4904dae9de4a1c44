/*
 * Holds one meeting participant's state as a mutable bean: display text, audio, video and share
 * flags, permissions, role, recording status and ids. Most members are plain get/set pairs.
 * getIsSelf and getIsAudioIncentive read the active call through ServiceManager each time they
 * run. getIsFemale and getIsColleague look up the contact node by subject id once and then keep
 * the answer. Identity rests on the user id alone, so equals and hashCode treat two snapshots of
 * the same participant as one. Set the subject id before the first call to the cached getters,
 * since they do not see later changes.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

import android.text.TextUtils;

import com.vc.sdk.CloudContactMemberGender;
import com.vc.sdk.CloudContactNodeType;
import com.vc.sdk.CloudNodeInfo;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingEndpointType;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingFeedbackType;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingRecordStatus;
import com.lanvilio.ylservice.ServiceManager;

public class MeetingMemberInfo {
    /**
     * The String fields start as "", so their getters return non-null until a setter is given
     * null.
     */
    private String mDisplayTextPinyin = "";

    private String mDisplayNumber = "";
    private boolean mAllowTalk = false;
    private boolean mIsSpotlight;

    private boolean mShareReceiving;
    private boolean mShareSending;

    private boolean mAudioSendOn;
    private boolean mAudioRecvOn;
    private boolean mAudioDeviceOn;

    private boolean mVideoSendOn;
    private boolean mVideoRecvOn;
    private boolean mVideoDeviceOn;

    private boolean mHandingUp;

    private boolean mChatEnable;
    private boolean mDtmfEnable;
    private boolean mFeccEnable;

    private boolean mAnnotationEnable;

    private boolean mLocalRecordEnable;

    private String mDisplayName = "";

    /**
     * Stays null until setEndpointType is called, because it has no INVALID default as mRole and
     * mType do; mLocalRecordState below behaves the same way.
     */
    private MeetingEndpointType mEndpointType;
    private boolean mInLobby;
    private long mJoinTime;
    private boolean mPermRecord;
    private MeetingRecordStatus mLocalRecordState;
    private String mSubjectId = "";
    private int mUserId;
    /**
     * Starts at INVALID rather than null, so getRole returns null only after setRole(null).
     */
    private MeetingMemberRole mRole = MeetingMemberRole.INVALID;
    private long mTimestamp;
    /**
     * Acts as a three-state cache for getIsFemale: null means not yet looked up. Once filled,
     * nothing in this class clears it, including setSubjectId.
     */
    private Boolean mIsFemale;
    /**
     * Works the same way as mIsFemale, caching getIsColleague's first answer.
     */
    private Boolean mIsColleague;
    private int mShareSourceId;
    private int mVideoSourceId;
    /**
     * Read and written through getFeedbackType and setFeedbackType, and starts at INVALID.
     */
    private MeetingFeedbackType mType = MeetingFeedbackType.INVALID;
    private boolean isInterpreter;
    private String activeLanguage = "";

    public MeetingMemberInfo() {
    }

    public String getActiveLanguage() {
        return this.activeLanguage;
    }

    public boolean getAudioDeviceOn() {
        return this.mAudioDeviceOn;
    }

    public boolean getAudioRecvOn() {
        return this.mAudioRecvOn;
    }

    public boolean getAudioSendOn() {
        return this.mAudioSendOn;
    }

    public boolean getChatEnable() {
        return this.mChatEnable;
    }

    public String getDisplayName() {
        return this.mDisplayName;
    }

    public String getDisplayNumber() {
        return this.mDisplayNumber;
    }

    public String getDisplayTextPinyin() {
        return this.mDisplayTextPinyin;
    }

    public boolean getDtmfEnable() {
        return this.mDtmfEnable;
    }

    public MeetingEndpointType getEndpointType() {
        return this.mEndpointType;
    }

    public boolean getFeccEnable() {
        return this.mFeccEnable;
    }

    public MeetingFeedbackType getFeedbackType() {
        return this.mType;
    }

    public boolean getHandingUp() {
        return this.mHandingUp;
    }

    public boolean getInLobby() {
        return this.mInLobby;
    }

    public boolean getIsAllowTalk() {
        return this.mAllowTalk;
    }

    /**
     * Returns true only when this member's audio-send flag is on and its user id equals the newest
     * audio incentive id held by the active call's media. The result is recomputed from live call
     * state on every call and needs ServiceManager to have an active call.
     */
    public boolean getIsAudioIncentive() {
        return (getIsSelf() ? getAudioSendOn() : getAudioSendOn())
                && ServiceManager.getActiveCall().getMedia().getNewestAudioIncentiveId() == this.getUserId();
    }

    /**
     * Looks the subject id up in the contact service on the first call and stores the boolean in
     * mIsColleague. For example, a missing node gives false and is cached as false, so a contact
     * that appears later is not picked up.
     */
    @Deprecated
    public boolean getIsColleague() {
        if (mIsColleague == null) {
            // 目前判断同事，：在企业树，而且类型为“员工”类型
            CloudNodeInfo cloudNodeInfo = ServiceManager.getContactService().getNodeInfoById(getSubjectId());
            // 内部员工id与会议成员的subjectId相等
            mIsColleague = cloudNodeInfo != null && !TextUtils.isEmpty(cloudNodeInfo.getNodeId()) && cloudNodeInfo.getType() == CloudContactNodeType.STAFF;
        }
        return mIsColleague;
    }

    public boolean getIsFemale() {
        if (mIsFemale == null) {
            // Uses whatever subject id is set at this moment; an id set afterwards does not change
            // the cached answer.
            CloudNodeInfo cloudNodeInfo = ServiceManager.getContactService().getNodeInfoById(getSubjectId());
            // Calling equals on the FEMALE constant means a node with a null gender yields false
            // instead of throwing.
            mIsFemale = cloudNodeInfo != null && CloudContactMemberGender.FEMALE.equals(cloudNodeInfo.getGender());
        }
        return mIsFemale;
    }

    public boolean getIsSelf() {
        // The self id is a long and mUserId an int, which is widened for the comparison. The self
        // id is fetched from the active meeting each time and never cached.
        long selfUserId = ServiceManager.getActiveCall().getMeeting().selfGetUserId();
        return selfUserId == this.mUserId;
    }

    public long getJoinTime() {
        return this.mJoinTime;
    }

    public MeetingRecordStatus getLocalRecordState() {
        return mLocalRecordState;
    }

    public boolean getPermRecord() {
        return this.mPermRecord;
    }

    public MeetingMemberRole getRole() {
        return this.mRole;
    }

    public boolean getShareAnnotationEnable() {
        return mAnnotationEnable;
    }

    public boolean getShareReceiving() {
        return this.mShareReceiving;
    }

    public boolean getShareSending() {
        return this.mShareSending;
    }

    public int getShareSourceId() {
        return this.mShareSourceId;
    }

    public boolean getSpotLight() {
        return mIsSpotlight;
    }

    public String getSubjectId() {
        return this.mSubjectId;
    }

    public long getTimestamp() {
        return this.mTimestamp;
    }

    public int getUserId() {
        return this.mUserId;
    }

    public boolean getVideoDeviceOn() {
        return this.mVideoDeviceOn;
    }

    public boolean getVideoRecvOn() {
        return this.mVideoRecvOn;
    }

    public boolean getVideoSendOn() {
        return this.mVideoSendOn;
    }

    public int getVideoSourceId() {
        return this.mVideoSourceId;
    }

    public boolean isInterpreter() {
        return this.isInterpreter;
    }

    public boolean isLocalRecordEnable() {
        return mLocalRecordEnable;
    }

    /**
     * Equality depends only on mUserId, so two objects with the same user id but different names
     * or media flags are equal. Because of the getClass check, a subclass instance never equals a
     * plain MeetingMemberInfo.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        MeetingMemberInfo that = (MeetingMemberInfo) o;

        return mUserId == that.mUserId;
    }

    @Override
    public int hashCode() {
        // Returns the user id itself, which matches equals. Changing the id with setUserId while
        // the object sits in a hash-based collection leaves it in the wrong bucket.
        return mUserId;
    }

    public void setActiveLanguage(String activeLanguage) {
        this.activeLanguage = activeLanguage;
    }

    public void setAllowTalk(boolean mAllowTalk) {
        this.mAllowTalk = mAllowTalk;
    }

    public void setAudioDeviceOn(boolean audioDeviceOn) {
        this.mAudioDeviceOn = audioDeviceOn;
    }

    public void setAudioRecvOn(boolean isAudioRecvOn) {
        this.mAudioRecvOn = isAudioRecvOn;
    }

    public void setAudioSendOn(boolean isAudioSendOn) {
        this.mAudioSendOn = isAudioSendOn;
    }

    public void setChatEnable(boolean chatEnable) {
        this.mChatEnable = chatEnable;
    }

    public void setDisplayName(String displayName) {
        this.mDisplayName = displayName;
    }

    public void setDisplayNumber(String displayNumber) {
        this.mDisplayNumber = displayNumber;
    }

    public void setDisplayTextPinyin(String displayTextPinyin) {
        this.mDisplayTextPinyin = displayTextPinyin;
    }

    public void setDtmfEnable(boolean dtmfEnable) {
        this.mDtmfEnable = dtmfEnable;
    }

    public void setEndpointType(MeetingEndpointType endpointType) {
        this.mEndpointType = endpointType;
    }

    public void setFeccEnable(boolean feccEnable) {
        this.mFeccEnable = feccEnable;
    }

    public void setFeedbackType(MeetingFeedbackType type) {
        this.mType = type;
    }

    public void setHandingUp(boolean isHandingUp) {
        this.mHandingUp = isHandingUp;
    }

    public void setInLobby(boolean inLobby) {
        this.mInLobby = inLobby;
    }

    public void setInterpreter(boolean interpreter) {
        isInterpreter = interpreter;
    }

    public void setJoinTime(long mJoinTime) {
        this.mJoinTime = mJoinTime;
    }

    public void setLocalRecordEnable(boolean localRecordEnable) {
        this.mLocalRecordEnable = localRecordEnable;
    }

    public void setLocalRecordState(MeetingRecordStatus localRecordState) {
        this.mLocalRecordState = localRecordState;
    }

    public void setPermRecord(boolean mPermRecord) {
        this.mPermRecord = mPermRecord;
    }

    public void setRole(MeetingMemberRole role) {
        this.mRole = role;
    }

    public void setShareAnnotationEnable(boolean shareAnnotationEnable) {
        this.mAnnotationEnable = shareAnnotationEnable;
    }

    public void setShareReceiving(boolean shareReceiving) {
        this.mShareReceiving = shareReceiving;
    }

    public void setShareSending(boolean isShareSending) {
        this.mShareSending = isShareSending;
    }

    public void setShareSourceId(int shareSourceId) {
        this.mShareSourceId = shareSourceId;
    }

    public void setSpotLight(boolean isSpotlight) {
        this.mIsSpotlight = isSpotlight;
    }

    /**
     * Replacing the subject id keeps any cached mIsFemale and mIsColleague answers that were
     * derived from the earlier id.
     */
    public void setSubjectId(String subjectId) {
        this.mSubjectId = subjectId;
    }

    public void setTimeStamp(long timeStamp) {
        this.mTimestamp = timeStamp;
    }

    public void setUserId(int mUserId) {
        this.mUserId = mUserId;
    }

    public void setVideoDeviceOn(boolean videoDeviceOn) {
        this.mVideoDeviceOn = videoDeviceOn;
    }

    public void setVideoRecvOn(boolean isVideoRecvOn) {
        this.mVideoRecvOn = isVideoRecvOn;
    }

    public void setVideoSendOn(boolean isVideoSendOn) {
        this.mVideoSendOn = isVideoSendOn;
    }

    public void setVideoSourceId(int videoSourceId) {
        this.mVideoSourceId = videoSourceId;
    }

    @Override
    public String toString() {
        // Reads fields directly, so mIsFemale and mIsColleague print as null until their getters
        // have run, and printing triggers no contact lookup. isInterpreter, activeLanguage and
        // mAnnotationEnable are not included in the text.
        return "MeetingMemberInfo{" +
                "mDisplayTextPinyin='" + mDisplayTextPinyin + '\'' +
                ", mDisplayNumber='" + mDisplayNumber + '\'' +
                ", mAllowTalk=" + mAllowTalk +
                ", mIsSpotlight=" + mIsSpotlight +
                ", mShareReceiving=" + mShareReceiving +
                ", mShareSending=" + mShareSending +
                ", mAudioSendOn=" + mAudioSendOn +
                ", mAudioRecvOn=" + mAudioRecvOn +
                ", mAudioDeviceOn=" + mAudioDeviceOn +
                ", mVideoSendOn=" + mVideoSendOn +
                ", mVideoRecvOn=" + mVideoRecvOn +
                ", mVideoDeviceOn=" + mVideoDeviceOn +
                ", mHandingUp=" + mHandingUp +
                ", mChatEnable=" + mChatEnable +
                ", mDtmfEnable=" + mDtmfEnable +
                ", mFeccEnable=" + mFeccEnable +
                ", mLocalRecordEnable=" + mLocalRecordEnable +
                ", mDisplayName='" + mDisplayName + '\'' +
                ", mEndpointType=" + mEndpointType +
                ", mInLobby=" + mInLobby +
                ", mJoinTime=" + mJoinTime +
                ", mPermRecord=" + mPermRecord +
                ", mLocalRecordState=" + mLocalRecordState +
                ", mSubjectId='" + mSubjectId + '\'' +
                ", mUserId=" + mUserId +
                ", mRole=" + mRole +
                ", mTimestamp=" + mTimestamp +
                ", mIsFemale=" + mIsFemale +
                ", mIsColleague=" + mIsColleague +
                ", mShareSourceId=" + mShareSourceId +
                ", mVideoSourceId=" + mVideoSourceId +
                ", mType=" + mType +
                '}';
    }
}
