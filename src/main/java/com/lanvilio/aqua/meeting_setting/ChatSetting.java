/*
 * Holds in-meeting chat configuration as a mutable value object: two integer permission levels,
 * history and sensitive-word switches, the sensitive-word list, size and time limits, an enabled
 * flag, and a list of message-type entries. An instance either starts from the field defaults or
 * is filled all at once by the full constructor. It is then read through getters and changed
 * through setters that return the same instance, so calls can be chained. No method validates or
 * copies its input.
 */
package com.lanvilio.aqua.meeting_setting;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 聊天配置（会议中）
 */
@Keep
public final class ChatSetting {

    /**
     参会者权限
     */
    @Keep
    private int mAttendeePermission = 0;

    /**
     观众权限
     */
    @Keep
    private int mAudiencePermission = 0;

    /**
     允许导出历史
     */
    @Keep
    private boolean mAllowExportHistory = false;

    /**
     允许观众查看历史
     */
    @Keep
    private boolean mAllowAudienceViewHistory = true;

    /**
     启用敏感词
     */
    @Keep
    private boolean mEnableSensitiveWord = false;

    /**
     聊天敏感词列表
     */
    @Keep
    private ArrayList<String> mSensitiveWordList = new ArrayList<>();

    /**
     团队容量限制（单位：GB）
     */
    @Keep
    private int mTeamCapacityLimitGBytes = 10;

    /**
     文件传输限制（单位：MB）
     */
    @Keep
    private int mFileTransferLimitMBytes = 500;

    /**
     撤回消息限制时间（单位：s）
     */
    @Keep
    private int mWithdrawnSelfLimitSec = 120;

    /**
     是否启用
     */
    @Keep
    private boolean mEnabled = false;

    /**
     允许（或禁止）发送某种类型的消息列表
     */
    @Keep
    private ArrayList<com.lanvilio.aqua.meeting_setting.AllowSendMessageType.Data> mAllowSendMessageType = new ArrayList<>();

    /**
     * Leaves every field at its declared default: permissions 0, history export off, audience
     * history viewing on, sensitive words off with an empty list, 10 GB team capacity, 500 MB per
     * transfer, a 120 s withdrawal window, disabled, and an empty message-type list.
     */
    public ChatSetting() {}

    /**
     * Sets all eleven fields in declaration order. Several neighbouring parameters share a type,
     * so swapping two ints or two booleans still compiles and silently stores the wrong values.
     */
    @Keep
    public ChatSetting(
            int attendeePermission, 
            int audiencePermission, 
            boolean allowExportHistory, 
            boolean allowAudienceViewHistory, 
            boolean enableSensitiveWord, 
            ArrayList<String> sensitiveWordList, 
            int teamCapacityLimitGBytes, 
            int fileTransferLimitMBytes, 
            int withdrawnSelfLimitSec, 
            boolean enabled, 
            ArrayList<com.lanvilio.aqua.meeting_setting.AllowSendMessageType.Data> allowSendMessageType) {
        this.mAttendeePermission = attendeePermission;
        this.mAudiencePermission = audiencePermission;
        this.mAllowExportHistory = allowExportHistory;
        this.mAllowAudienceViewHistory = allowAudienceViewHistory;
        this.mEnableSensitiveWord = enableSensitiveWord;
        // The caller's list is stored by reference, so later changes to that list show up here. A
        // null argument leaves the field null rather than empty.
        this.mSensitiveWordList = sensitiveWordList;
        // The units follow the field names: gigabytes for team capacity, megabytes per transfer
        // and seconds for the withdrawal window. No range is checked, so zero or negative values
        // are kept.
        this.mTeamCapacityLimitGBytes = teamCapacityLimitGBytes;
        this.mFileTransferLimitMBytes = fileTransferLimitMBytes;
        this.mWithdrawnSelfLimitSec = withdrawnSelfLimitSec;
        this.mEnabled = enabled;
        this.mAllowSendMessageType = allowSendMessageType;
    }

    public boolean getAllowAudienceViewHistory() {
        return this.mAllowAudienceViewHistory;
    }

    public boolean getAllowExportHistory() {
        return this.mAllowExportHistory;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this
     * setting.
     */
    public ArrayList<com.lanvilio.aqua.meeting_setting.AllowSendMessageType.Data> getAllowSendMessageType() {
        return this.mAllowSendMessageType;
    }

    public int getAttendeePermission() {
        return this.mAttendeePermission;
    }

    public int getAudiencePermission() {
        return this.mAudiencePermission;
    }

    public boolean getEnableSensitiveWord() {
        return this.mEnableSensitiveWord;
    }

    public boolean getEnabled() {
        return this.mEnabled;
    }

    public int getFileTransferLimitMBytes() {
        return this.mFileTransferLimitMBytes;
    }

    public ArrayList<String> getSensitiveWordList() {
        return this.mSensitiveWordList;
    }

    public int getTeamCapacityLimitGBytes() {
        return this.mTeamCapacityLimitGBytes;
    }

    public int getWithdrawnSelfLimitSec() {
        return this.mWithdrawnSelfLimitSec;
    }

    /**
     * Each setter assigns one field and returns this. For example, new
     * ChatSetting().setEnabled(true).setFileTransferLimitMBytes(100) yields enabled=true and 100
     * MB, with all other defaults.
     */
    public ChatSetting setAllowAudienceViewHistory(boolean allowAudienceViewHistory) {
        this.mAllowAudienceViewHistory = allowAudienceViewHistory;
        return this;
    }

    public ChatSetting setAllowExportHistory(boolean allowExportHistory) {
        this.mAllowExportHistory = allowExportHistory;
        return this;
    }

    public ChatSetting setAllowSendMessageType(ArrayList<com.lanvilio.aqua.meeting_setting.AllowSendMessageType.Data> allowSendMessageType) {
        this.mAllowSendMessageType = allowSendMessageType;
        return this;
    }

    public ChatSetting setAttendeePermission(int attendeePermission) {
        this.mAttendeePermission = attendeePermission;
        return this;
    }

    public ChatSetting setAudiencePermission(int audiencePermission) {
        this.mAudiencePermission = audiencePermission;
        return this;
    }

    public ChatSetting setEnableSensitiveWord(boolean enableSensitiveWord) {
        this.mEnableSensitiveWord = enableSensitiveWord;
        return this;
    }

    public ChatSetting setEnabled(boolean enabled) {
        this.mEnabled = enabled;
        return this;
    }

    public ChatSetting setFileTransferLimitMBytes(int fileTransferLimitMBytes) {
        this.mFileTransferLimitMBytes = fileTransferLimitMBytes;
        return this;
    }

    /**
     * Replaces the list reference rather than its contents, so the previous list is no longer
     * held.
     */
    public ChatSetting setSensitiveWordList(ArrayList<String> sensitiveWordList) {
        this.mSensitiveWordList = sensitiveWordList;
        return this;
    }

    public ChatSetting setTeamCapacityLimitGBytes(int teamCapacityLimitGBytes) {
        this.mTeamCapacityLimitGBytes = teamCapacityLimitGBytes;
        return this;
    }

    public ChatSetting setWithdrawnSelfLimitSec(int withdrawnSelfLimitSec) {
        this.mWithdrawnSelfLimitSec = withdrawnSelfLimitSec;
        return this;
    }

    @Override
    public String toString() {
        // Every field, the last included, is followed by a comma; with defaults the text begins
        // ChatSetting{attendeePermission=0,audiencePermission=0,. Lists print through
        // ArrayList.toString, so an empty list shows as [] and a null one as null.
        StringBuilder sb = new StringBuilder();
        sb.append("ChatSetting{");
        sb.append("attendeePermission=").append(mAttendeePermission).append(",");
        sb.append("audiencePermission=").append(mAudiencePermission).append(",");
        sb.append("allowExportHistory=").append(mAllowExportHistory).append(",");
        sb.append("allowAudienceViewHistory=").append(mAllowAudienceViewHistory).append(",");
        sb.append("enableSensitiveWord=").append(mEnableSensitiveWord).append(",");
        sb.append("sensitiveWordList=").append(mSensitiveWordList).append(",");
        sb.append("teamCapacityLimitGBytes=").append(mTeamCapacityLimitGBytes).append(",");
        sb.append("fileTransferLimitMBytes=").append(mFileTransferLimitMBytes).append(",");
        sb.append("withdrawnSelfLimitSec=").append(mWithdrawnSelfLimitSec).append(",");
        sb.append("enabled=").append(mEnabled).append(",");
        sb.append("allowSendMessageType=").append(mAllowSendMessageType).append(",");
        sb.append("}");
        return sb.toString();
    }
}
