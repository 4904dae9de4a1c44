/*
 * Holds a flat set of account feature switches, two domain strings, a list of link keys, a nested
 * config object, a list of device-type entries and an integer profile, with no logic beyond
 * storing and returning them. An instance is built either empty, where every field keeps its
 * initializer, or through the all-fields constructor. Setters then adjust it and return the same
 * object, so calls chain. Getters hand back the stored references directly, so the lists and the
 * nested config are shared with whoever reads them. toString renders every field in declaration
 * order.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

import com.lanvilio.aqua.grandaccount.types.UhdConfig;
@Keep
public final class AdditionalInfo {

    /**
     * Field defaults apply only through the no-argument constructor; the full constructor
     * overwrites every one of them, including with null for the object fields.
     */
    @Keep
    private boolean mIsPartyManager = false;

    @Keep
    private boolean mUpgraded = false;

    @Keep
    private boolean mEnableVoiceAi = false;

    @Keep
    private boolean mEnableMeetingNow = false;

    @Keep
    private boolean mEnableCallNotify = false;

    @Keep
    private boolean mEnableManualRecord = false;

    @Keep
    private boolean mEnableAutoRecord = false;

    @Keep
    private boolean mEnableFocusCallWithDnd = false;

    /**
     * mEnableManualRecording is stored apart from mEnableManualRecord, and
     * mEnableAutomaticRecording apart from mEnableAutoRecord; no code here links either pair, so
     * setting one leaves its partner unchanged.
     */
    @Keep
    private boolean mEnableManualRecording = false;

    @Keep
    private boolean mEnableAutomaticRecording = false;

    @Keep
    private boolean mEnableEnterpriseCustomizeDomain = false;

    /**
     * Both domain strings start as empty strings rather than null, so a default-built object can
     * be compared or concatenated without a null check; a null passed to the constructor or a
     * setter is stored as is.
     */
    @Keep
    private String mOldDomain = "";

    @Keep
    private String mFreshDomain = "";

    /**
     * Starts as a fresh empty list per instance, so two default-built objects never share one
     * list.
     */
    @Keep
    private java.util.ArrayList<String> mClientJumpLinkKeys = new java.util.ArrayList<String>();

    /**
     * Each instance begins with its own new UhdConfig; the setter and constructor replace this
     * reference rather than copying values into it.
     */
    @Keep
    private UhdConfig mUhdConfig = new UhdConfig();

    @Keep
    private boolean mEnable4kMainStream = false;

    @Keep
    private boolean mEnableScheduleRemind = false;

    @Keep
    private boolean mEnableShowFastLogout = false;

    /**
     * Like the link-key list, this is a new empty list per instance; its elements are whatever
     * callers add through the reference returned by getDeviceTypes.
     */
    @Keep
    private java.util.ArrayList<DeviceType.Data> mDeviceTypes = new java.util.ArrayList<DeviceType.Data>();

    @Keep
    private boolean mEnableVideoConferencePermission = false;

    @Keep
    private boolean mEnableAudioConferencePermission = false;

    /**
     * Plain int with default 0; no range is checked, so any value passed to the setter or
     * constructor is kept.
     */
    @Keep
    private int mDefaultConferenceProfile = 0;

    @Keep
    private boolean mEnableMultipleCall = false;

    /**
     * Leaves every field at its initializer: all booleans false, both domains "", both lists
     * empty, a new UhdConfig and a profile of 0.
     */
    public AdditionalInfo() {
    }

    /**
     * Arguments map one-to-one onto fields in declaration order. There are 23 positional
     * parameters, 17 of them boolean, so the compiler cannot catch two adjacent flags trading
     * places; check the order against the field list when calling or editing this.
     */
    @Keep
    public AdditionalInfo(boolean isPartyManager, boolean upgraded, boolean enableVoiceAi, boolean enableMeetingNow, boolean enableCallNotify, boolean enableManualRecord, boolean enableAutoRecord, boolean enableFocusCallWithDnd, boolean enableManualRecording, boolean enableAutomaticRecording, boolean enableEnterpriseCustomizeDomain, String oldDomain, String freshDomain, java.util.ArrayList<String> clientJumpLinkKeys, UhdConfig uhdConfig, boolean enable4kMainStream, boolean enableScheduleRemind, boolean enableShowFastLogout, java.util.ArrayList<DeviceType.Data> deviceTypes, boolean enableVideoConferencePermission, boolean enableAudioConferencePermission, int defaultConferenceProfile, boolean enableMultipleCall) {
        this.mIsPartyManager = isPartyManager;
        this.mUpgraded = upgraded;
        this.mEnableVoiceAi = enableVoiceAi;
        this.mEnableMeetingNow = enableMeetingNow;
        this.mEnableCallNotify = enableCallNotify;
        this.mEnableManualRecord = enableManualRecord;
        this.mEnableAutoRecord = enableAutoRecord;
        this.mEnableFocusCallWithDnd = enableFocusCallWithDnd;
        this.mEnableManualRecording = enableManualRecording;
        this.mEnableAutomaticRecording = enableAutomaticRecording;
        this.mEnableEnterpriseCustomizeDomain = enableEnterpriseCustomizeDomain;
        this.mOldDomain = oldDomain;
        this.mFreshDomain = freshDomain;
        // The lists and the config are stored by reference, not copied, so later changes the
        // caller makes to them are visible through this object.
        this.mClientJumpLinkKeys = clientJumpLinkKeys;
        this.mUhdConfig = uhdConfig;
        this.mEnable4kMainStream = enable4kMainStream;
        this.mEnableScheduleRemind = enableScheduleRemind;
        this.mEnableShowFastLogout = enableShowFastLogout;
        this.mDeviceTypes = deviceTypes;
        this.mEnableVideoConferencePermission = enableVideoConferencePermission;
        this.mEnableAudioConferencePermission = enableAudioConferencePermission;
        this.mDefaultConferenceProfile = defaultConferenceProfile;
        this.mEnableMultipleCall = enableMultipleCall;
    }

    /**
     * Returns the live list; adding or removing through it changes this object's state.
     */
    public java.util.ArrayList<String> getClientJumpLinkKeys() {
        return mClientJumpLinkKeys;
    }

    public int getDefaultConferenceProfile() {
        return mDefaultConferenceProfile;
    }

    public java.util.ArrayList<DeviceType.Data> getDeviceTypes() {
        return mDeviceTypes;
    }

    public boolean getEnable4kMainStream() {
        return mEnable4kMainStream;
    }

    public boolean getEnableAudioConferencePermission() {
        return mEnableAudioConferencePermission;
    }

    public boolean getEnableAutoRecord() {
        return mEnableAutoRecord;
    }

    public boolean getEnableAutomaticRecording() {
        return mEnableAutomaticRecording;
    }

    public boolean getEnableCallNotify() {
        return mEnableCallNotify;
    }

    public boolean getEnableEnterpriseCustomizeDomain() {
        return mEnableEnterpriseCustomizeDomain;
    }

    public boolean getEnableFocusCallWithDnd() {
        return mEnableFocusCallWithDnd;
    }

    public boolean getEnableManualRecord() {
        return mEnableManualRecord;
    }

    public boolean getEnableManualRecording() {
        return mEnableManualRecording;
    }

    public boolean getEnableMeetingNow() {
        return mEnableMeetingNow;
    }

    public boolean getEnableMultipleCall() {
        return mEnableMultipleCall;
    }

    public boolean getEnableScheduleRemind() {
        return mEnableScheduleRemind;
    }

    public boolean getEnableShowFastLogout() {
        return mEnableShowFastLogout;
    }

    public boolean getEnableVideoConferencePermission() {
        return mEnableVideoConferencePermission;
    }

    public boolean getEnableVoiceAi() {
        return mEnableVoiceAi;
    }

    public String getFreshDomain() {
        return mFreshDomain;
    }

    public boolean getIsPartyManager() {
        return mIsPartyManager;
    }

    public String getOldDomain() {
        return mOldDomain;
    }

    public UhdConfig getUhdConfig() {
        return mUhdConfig;
    }

    public boolean getUpgraded() {
        return mUpgraded;
    }

    /**
     * Each setter assigns its field and returns this. For example, new
     * AdditionalInfo().setUpgraded(true).setDefaultConferenceProfile(2) yields one object with
     * those two values and every other field at its default.
     */
    public AdditionalInfo setClientJumpLinkKeys(java.util.ArrayList<String> clientJumpLinkKeys) {
        this.mClientJumpLinkKeys = clientJumpLinkKeys;
        return this;
    }

    public AdditionalInfo setDefaultConferenceProfile(int defaultConferenceProfile) {
        this.mDefaultConferenceProfile = defaultConferenceProfile;
        return this;
    }

    /**
     * Replaces the list reference outright; the previous list is neither cleared nor merged.
     */
    public AdditionalInfo setDeviceTypes(java.util.ArrayList<DeviceType.Data> deviceTypes) {
        this.mDeviceTypes = deviceTypes;
        return this;
    }

    public AdditionalInfo setEnable4kMainStream(boolean enable4kMainStream) {
        this.mEnable4kMainStream = enable4kMainStream;
        return this;
    }

    public AdditionalInfo setEnableAudioConferencePermission(boolean enableAudioConferencePermission) {
        this.mEnableAudioConferencePermission = enableAudioConferencePermission;
        return this;
    }

    public AdditionalInfo setEnableAutoRecord(boolean enableAutoRecord) {
        this.mEnableAutoRecord = enableAutoRecord;
        return this;
    }

    public AdditionalInfo setEnableAutomaticRecording(boolean enableAutomaticRecording) {
        this.mEnableAutomaticRecording = enableAutomaticRecording;
        return this;
    }

    public AdditionalInfo setEnableCallNotify(boolean enableCallNotify) {
        this.mEnableCallNotify = enableCallNotify;
        return this;
    }

    public AdditionalInfo setEnableEnterpriseCustomizeDomain(boolean enableEnterpriseCustomizeDomain) {
        this.mEnableEnterpriseCustomizeDomain = enableEnterpriseCustomizeDomain;
        return this;
    }

    public AdditionalInfo setEnableFocusCallWithDnd(boolean enableFocusCallWithDnd) {
        this.mEnableFocusCallWithDnd = enableFocusCallWithDnd;
        return this;
    }

    public AdditionalInfo setEnableManualRecord(boolean enableManualRecord) {
        this.mEnableManualRecord = enableManualRecord;
        return this;
    }

    public AdditionalInfo setEnableManualRecording(boolean enableManualRecording) {
        this.mEnableManualRecording = enableManualRecording;
        return this;
    }

    public AdditionalInfo setEnableMeetingNow(boolean enableMeetingNow) {
        this.mEnableMeetingNow = enableMeetingNow;
        return this;
    }

    public AdditionalInfo setEnableMultipleCall(boolean enableMultipleCall) {
        this.mEnableMultipleCall = enableMultipleCall;
        return this;
    }

    public AdditionalInfo setEnableScheduleRemind(boolean enableScheduleRemind) {
        this.mEnableScheduleRemind = enableScheduleRemind;
        return this;
    }

    public AdditionalInfo setEnableShowFastLogout(boolean enableShowFastLogout) {
        this.mEnableShowFastLogout = enableShowFastLogout;
        return this;
    }

    public AdditionalInfo setEnableVideoConferencePermission(boolean enableVideoConferencePermission) {
        this.mEnableVideoConferencePermission = enableVideoConferencePermission;
        return this;
    }

    public AdditionalInfo setEnableVoiceAi(boolean enableVoiceAi) {
        this.mEnableVoiceAi = enableVoiceAi;
        return this;
    }

    public AdditionalInfo setFreshDomain(String freshDomain) {
        this.mFreshDomain = freshDomain;
        return this;
    }

    public AdditionalInfo setIsPartyManager(boolean isPartyManager) {
        this.mIsPartyManager = isPartyManager;
        return this;
    }

    public AdditionalInfo setOldDomain(String oldDomain) {
        this.mOldDomain = oldDomain;
        return this;
    }

    public AdditionalInfo setUhdConfig(UhdConfig uhdConfig) {
        this.mUhdConfig = uhdConfig;
        return this;
    }

    public AdditionalInfo setUpgraded(boolean upgraded) {
        this.mUpgraded = upgraded;
        return this;
    }

    /**
     * Starts with "AdditionalInfo{" and adds one name=value pair per field, each followed by a
     * comma, so the output ends with ",}". A default object begins
     * "AdditionalInfo{isPartyManager=false,upgraded=false," and ends "enableMultipleCall=false,}".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AdditionalInfo{");
        sb.append("isPartyManager=").append(mIsPartyManager).append(",");
        sb.append("upgraded=").append(mUpgraded).append(",");
        sb.append("enableVoiceAi=").append(mEnableVoiceAi).append(",");
        sb.append("enableMeetingNow=").append(mEnableMeetingNow).append(",");
        sb.append("enableCallNotify=").append(mEnableCallNotify).append(",");
        sb.append("enableManualRecord=").append(mEnableManualRecord).append(",");
        sb.append("enableAutoRecord=").append(mEnableAutoRecord).append(",");
        sb.append("enableFocusCallWithDnd=").append(mEnableFocusCallWithDnd).append(",");
        sb.append("enableManualRecording=").append(mEnableManualRecording).append(",");
        sb.append("enableAutomaticRecording=").append(mEnableAutomaticRecording).append(",");
        sb.append("enableEnterpriseCustomizeDomain=").append(mEnableEnterpriseCustomizeDomain).append(",");
        // StringBuilder.append prints a null String or object as the text null, so a field set to
        // null shows as oldDomain=null instead of throwing.
        sb.append("oldDomain=").append(mOldDomain).append(",");
        sb.append("freshDomain=").append(mFreshDomain).append(",");
        // Lists print through ArrayList.toString, for example "[a, b]", and an empty list prints
        // as "[]"; the nested config and device-type entries print through their own toString.
        sb.append("clientJumpLinkKeys=").append(mClientJumpLinkKeys).append(",");
        sb.append("uhdConfig=").append(mUhdConfig).append(",");
        // The label is written with a capital K, unlike the field and accessor names, so searches
        // of this output must use this spelling.
        sb.append("enable4KMainStream=").append(mEnable4kMainStream).append(",");
        sb.append("enableScheduleRemind=").append(mEnableScheduleRemind).append(",");
        sb.append("enableShowFastLogout=").append(mEnableShowFastLogout).append(",");
        sb.append("deviceTypes=").append(mDeviceTypes).append(",");
        sb.append("enableVideoConferencePermission=").append(mEnableVideoConferencePermission).append(",");
        sb.append("enableAudioConferencePermission=").append(mEnableAudioConferencePermission).append(",");
        sb.append("defaultConferenceProfile=").append(mDefaultConferenceProfile).append(",");
        sb.append("enableMultipleCall=").append(mEnableMultipleCall).append(",");
        sb.append("}");
        return sb.toString();
    }
}
