/*
 * Holds one invitation record as fourteen mutable values, including a nested InviteErrorInfo
 * result. It is built either all at once through the full constructor or from defaults through
 * setters that each return the same object, so calls can be chained. No method checks, converts or
 * derives a value: getters hand back exactly what was last stored, and toString prints every field
 * for logging.
 */
package com.lanvilio.aqua.meeting_users;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.lanvilio.aqua.meetingusers.types.InviteErrorInfo;
@Keep
public final class InviteUserInfo {
    /**
     * Defaults avoid null in every reference field: strings start empty and the result gets its
     * own fresh InviteErrorInfo, so getters on a new object return non-null values until a setter
     * stores null. The two level fields start at -1, while every other number starts at 0.
     */
    public InviteUserInfo() {
        mType = 0;
        mContact = "";
        mInviteTransId = "";
        mInviterDisplayName = "";
        mInviteTime = 0L;
        mInviteState = 0;
        mRole = 0;
        mDisplayName = "";
        mAccount = "";
        mResultInfo = new InviteErrorInfo();
        mSubjectId = "";
        mSmLevel = -1;
        mDeviceSmLevel = -1;
        mDeviceName = "";
    }

    @Keep
    public InviteUserInfo(int type, String contact, String inviteTransId, String inviterDisplayName, long inviteTime, int inviteState, int role, String displayName, String account, InviteErrorInfo resultInfo, String subjectId, int smLevel, int deviceSmLevel, String deviceName) {
        mType = type;
        mContact = contact;
        mInviteTransId = inviteTransId;
        mInviterDisplayName = inviterDisplayName;
        mInviteTime = inviteTime;
        mInviteState = inviteState;
        mRole = role;
        mDisplayName = displayName;
        mAccount = account;
        mResultInfo = resultInfo;
        mSubjectId = subjectId;
        mSmLevel = smLevel;
        mDeviceSmLevel = deviceSmLevel;
        mDeviceName = deviceName;
    }

    @Keep
    private int mType;

    @Keep
    private String mContact;

    @Keep
    private String mInviteTransId;

    @Keep
    private String mInviterDisplayName;

    @Keep
    private long mInviteTime;

    @Keep
    private int mInviteState;

    @Keep
    private int mRole;

    @Keep
    private String mDisplayName;

    @Keep
    private String mAccount;

    /**
     * The nested result is shared by reference: getResultInfo returns this same instance, so
     * changes made through it show up in this record.
     */
    @Keep
    private InviteErrorInfo mResultInfo;

    @Keep
    private String mSubjectId;

    @Keep
    private int mSmLevel;

    @Keep
    private int mDeviceSmLevel;

    @Keep
    private String mDeviceName;

    public int getType() {
        return mType;
    }

    public String getContact() {
        return mContact;
    }

    public String getInviteTransId() {
        return mInviteTransId;
    }

    public String getInviterDisplayName() {
        return mInviterDisplayName;
    }

    public long getInviteTime() {
        return mInviteTime;
    }

    public int getInviteState() {
        return mInviteState;
    }

    public int getRole() {
        return mRole;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public String getAccount() {
        return mAccount;
    }

    public InviteErrorInfo getResultInfo() {
        return mResultInfo;
    }

    public String getSubjectId() {
        return mSubjectId;
    }

    public int getSmLevel() {
        return mSmLevel;
    }

    public int getDeviceSmLevel() {
        return mDeviceSmLevel;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    /**
     * Each setter overwrites one field and returns this, so setters chain. For example, new
     * InviteUserInfo().setType(1).setRole(2) gives one object with those two values and every
     * other field at its default.
     */
    public InviteUserInfo setType(int type) {
        mType = type;
        return this;
    }

    public InviteUserInfo setContact(String contact) {
        mContact = contact;
        return this;
    }

    public InviteUserInfo setInviteTransId(String inviteTransId) {
        mInviteTransId = inviteTransId;
        return this;
    }

    public InviteUserInfo setInviterDisplayName(String inviterDisplayName) {
        mInviterDisplayName = inviterDisplayName;
        return this;
    }

    public InviteUserInfo setInviteTime(long inviteTime) {
        mInviteTime = inviteTime;
        return this;
    }

    public InviteUserInfo setInviteState(int inviteState) {
        mInviteState = inviteState;
        return this;
    }

    public InviteUserInfo setRole(int role) {
        mRole = role;
        return this;
    }

    public InviteUserInfo setDisplayName(String displayName) {
        mDisplayName = displayName;
        return this;
    }

    public InviteUserInfo setAccount(String account) {
        mAccount = account;
        return this;
    }

    /**
     * Null is accepted here; getResultInfo then returns null and toString prints resultInfo=null.
     */
    public InviteUserInfo setResultInfo(InviteErrorInfo resultInfo) {
        mResultInfo = resultInfo;
        return this;
    }

    public InviteUserInfo setSubjectId(String subjectId) {
        mSubjectId = subjectId;
        return this;
    }

    public InviteUserInfo setSmLevel(int smLevel) {
        mSmLevel = smLevel;
        return this;
    }

    public InviteUserInfo setDeviceSmLevel(int deviceSmLevel) {
        mDeviceSmLevel = deviceSmLevel;
        return this;
    }

    public InviteUserInfo setDeviceName(String deviceName) {
        mDeviceName = deviceName;
        return this;
    }

    @Override
    @NonNull
    public String toString() {
        // Writes name=value pairs in field order, each followed by a comma including the last, so
        // a default object starts InviteUserInfo{type=0,contact=, and ends deviceName=,}.
        // resultInfo is rendered by its own toString.
        return "InviteUserInfo{"
                + "type=" + this.mType + ","
                + "contact=" + this.mContact + ","
                + "inviteTransId=" + this.mInviteTransId + ","
                + "inviterDisplayName=" + this.mInviterDisplayName + ","
                + "inviteTime=" + this.mInviteTime + ","
                + "inviteState=" + this.mInviteState + ","
                + "role=" + this.mRole + ","
                + "displayName=" + this.mDisplayName + ","
                + "account=" + this.mAccount + ","
                + "resultInfo=" + this.mResultInfo + ","
                + "subjectId=" + this.mSubjectId + ","
                + "smLevel=" + this.mSmLevel + ","
                + "deviceSmLevel=" + this.mDeviceSmLevel + ","
                + "deviceName=" + this.mDeviceName + ","
                + "}";
    }
}
