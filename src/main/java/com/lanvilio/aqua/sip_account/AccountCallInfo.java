/*
 * Carries the state of one call appearance on an account: its index and state, active time, peer
 * number, name, platform and device, media call type, recording flag and call direction, plus a
 * nested AccountCallInfoParams. The no-argument constructor fills in zeros, false, empty strings
 * and a fresh params object, while the sixteen-argument constructor takes every field in
 * declaration order. Each setter changes one field and returns the same instance, and toString
 * renders every field, including the nested params.
 */
package com.lanvilio.aqua.sip_account;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class AccountCallInfo {

    /**
     * 当前的Call的index
     */
    @Keep private int mAppearanceIndex;

    /**
     * 当前的Call的状态
     */
    @Keep private int mAppearanceState;

    /**
     * 本次会议持续时间
     */
    @Keep private long mActiveTime;

    @Keep private String mEnterprise;

    /**
     * 当前talking的对端号码
     */
    @Keep private String mNumber;

    /**
     * 当前talking的端昵称
     */
    @Keep private String mDisplayName;

    /**
     * 当前talking的对端类型
     */
    @Keep private int mPlatformType;

    /**
     * 当前talking的对端设备信息
     */
    @Keep private String mDeviceName;

    /**
     * Kept apart from mPlatformType; the two ints are set independently, and nothing here relates
     * them.
     */
    @Keep private int mPeerPlatformType;

    @Keep private String mInstanceId;

    /**
     * Separate from the peerSubjectId held in AccountCallInfoParams; this class never copies one
     * into the other.
     */
    @Keep private String mDisplaySubjectId;

    /**
     * A second peerIsSenior flag lives in AccountCallInfoParams, and the two are set
     * independently, so they can disagree.
     */
    @Keep private boolean mPeerIsSenior;

    @Keep private int mMediaCallType;

    /**
     * The default constructor creates its own instance here, so this field is not null after it
     * runs; the full constructor and the setter store the given object by reference.
     */
    @Keep private AccountCallInfoParams mAccountCallInfoParams;

    @Keep private boolean mIsAudioRecording;

    /**
     * A plain int that defaults to 0; no constants in this class restrict its values.
     */
    @Keep private int mCallDirection;

    /**
     * Gives every getter a non-null result, including getAccountCallInfoParams, so a fresh
     * instance can be read and printed without null checks.
     */
    public AccountCallInfo() {
        this.mAppearanceIndex = 0;
        this.mAppearanceState = 0;
        this.mActiveTime = 0;
        this.mEnterprise = "";
        this.mNumber = "";
        this.mDisplayName = "";
        this.mPlatformType = 0;
        this.mDeviceName = "";
        this.mPeerPlatformType = 0;
        this.mInstanceId = "";
        this.mDisplaySubjectId = "";
        this.mPeerIsSenior = false;
        this.mMediaCallType = 0;
        this.mAccountCallInfoParams = new AccountCallInfoParams();
        this.mIsAudioRecording = false;
        this.mCallDirection = 0;
    }

    /**
     * Arguments map to fields strictly by position. Several neighbours share a type, such as
     * appearanceIndex and appearanceState, or enterprise, number and displayName, so a swapped
     * pair compiles and silently stores values in the wrong fields.
     */
    @Keep
    public AccountCallInfo(int appearanceIndex, int appearanceState, long activeTime, @NonNull String enterprise, @NonNull String number, @NonNull String displayName, int platformType, @NonNull String deviceName, int peerPlatformType, @NonNull String instanceId, @NonNull String displaySubjectId, boolean peerIsSenior, int mediaCallType, @NonNull AccountCallInfoParams accountCallInfoParams, boolean isAudioRecording, int callDirection) {
        this.mAppearanceIndex = appearanceIndex;
        this.mAppearanceState = appearanceState;
        this.mActiveTime = activeTime;
        this.mEnterprise = enterprise;
        this.mNumber = number;
        this.mDisplayName = displayName;
        this.mPlatformType = platformType;
        this.mDeviceName = deviceName;
        this.mPeerPlatformType = peerPlatformType;
        this.mInstanceId = instanceId;
        this.mDisplaySubjectId = displaySubjectId;
        this.mPeerIsSenior = peerIsSenior;
        this.mMediaCallType = mediaCallType;
        this.mAccountCallInfoParams = accountCallInfoParams;
        this.mIsAudioRecording = isAudioRecording;
        this.mCallDirection = callDirection;
    }

    /**
     * Returns the stored object itself, so calling its setters also changes what this
     * AccountCallInfo holds.
     */
    public AccountCallInfoParams getAccountCallInfoParams() {
        return mAccountCallInfoParams;
    }

    public long getActiveTime() {
        return mActiveTime;
    }

    public int getAppearanceIndex() {
        return mAppearanceIndex;
    }

    public int getAppearanceState() {
        return mAppearanceState;
    }

    public int getCallDirection() {
        return mCallDirection;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public String getDisplaySubjectId() {
        return mDisplaySubjectId;
    }

    public String getEnterprise() {
        return mEnterprise;
    }

    public String getInstanceId() {
        return mInstanceId;
    }

    public boolean getIsAudioRecording() {
        return mIsAudioRecording;
    }

    public int getMediaCallType() {
        return mMediaCallType;
    }

    public String getNumber() {
        return mNumber;
    }

    public boolean getPeerIsSenior() {
        return mPeerIsSenior;
    }

    public int getPeerPlatformType() {
        return mPeerPlatformType;
    }

    public int getPlatformType() {
        return mPlatformType;
    }

    /**
     * Replaces the nested object outright; a reference obtained earlier from
     * getAccountCallInfoParams keeps pointing at the old one.
     */
    public AccountCallInfo setAccountCallInfoParams(@NonNull AccountCallInfoParams accountCallInfoParams) {
        this.mAccountCallInfoParams = accountCallInfoParams;
        return this;
    }

    public AccountCallInfo setActiveTime(long activeTime) {
        this.mActiveTime = activeTime;
        return this;
    }

    public AccountCallInfo setAppearanceIndex(int appearanceIndex) {
        this.mAppearanceIndex = appearanceIndex;
        return this;
    }

    public AccountCallInfo setAppearanceState(int appearanceState) {
        this.mAppearanceState = appearanceState;
        return this;
    }

    public AccountCallInfo setCallDirection(int callDirection) {
        this.mCallDirection = callDirection;
        return this;
    }

    public AccountCallInfo setDeviceName(@NonNull String deviceName) {
        this.mDeviceName = deviceName;
        return this;
    }

    public AccountCallInfo setDisplayName(@NonNull String displayName) {
        this.mDisplayName = displayName;
        return this;
    }

    public AccountCallInfo setDisplaySubjectId(@NonNull String displaySubjectId) {
        this.mDisplaySubjectId = displaySubjectId;
        return this;
    }

    public AccountCallInfo setEnterprise(@NonNull String enterprise) {
        this.mEnterprise = enterprise;
        return this;
    }

    public AccountCallInfo setInstanceId(@NonNull String instanceId) {
        this.mInstanceId = instanceId;
        return this;
    }

    public AccountCallInfo setIsAudioRecording(boolean isAudioRecording) {
        this.mIsAudioRecording = isAudioRecording;
        return this;
    }

    public AccountCallInfo setMediaCallType(int mediaCallType) {
        this.mMediaCallType = mediaCallType;
        return this;
    }

    public AccountCallInfo setNumber(@NonNull String number) {
        this.mNumber = number;
        return this;
    }

    public AccountCallInfo setPeerIsSenior(boolean peerIsSenior) {
        this.mPeerIsSenior = peerIsSenior;
        return this;
    }

    public AccountCallInfo setPeerPlatformType(int peerPlatformType) {
        this.mPeerPlatformType = peerPlatformType;
        return this;
    }

    public AccountCallInfo setPlatformType(int platformType) {
        this.mPlatformType = platformType;
        return this;
    }

    /**
     * Nests the params through their own toString, so a default instance ends with
     * accountCallInfoParams=AccountCallInfoParams{appearanceUri=,callId=,localTag=,remoteTag=,peerSubjectId=,peerIsSenior=false,localNumber=,},isAudioRecording=false,callDirection=0,};
     * a null params field prints as null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AccountCallInfo{");
        sb.append("appearanceIndex=").append(mAppearanceIndex).append(",");
        sb.append("appearanceState=").append(mAppearanceState).append(",");
        sb.append("activeTime=").append(mActiveTime).append(",");
        sb.append("enterprise=").append(mEnterprise).append(",");
        sb.append("number=").append(mNumber).append(",");
        sb.append("displayName=").append(mDisplayName).append(",");
        sb.append("platformType=").append(mPlatformType).append(",");
        sb.append("deviceName=").append(mDeviceName).append(",");
        sb.append("peerPlatformType=").append(mPeerPlatformType).append(",");
        sb.append("instanceId=").append(mInstanceId).append(",");
        sb.append("displaySubjectId=").append(mDisplaySubjectId).append(",");
        sb.append("peerIsSenior=").append(mPeerIsSenior).append(",");
        sb.append("mediaCallType=").append(mMediaCallType).append(",");
        sb.append("accountCallInfoParams=").append(mAccountCallInfoParams).append(",");
        sb.append("isAudioRecording=").append(mIsAudioRecording).append(",");
        sb.append("callDirection=").append(mCallDirection).append(",");
        sb.append("}");
        return sb.toString();
    }
}
