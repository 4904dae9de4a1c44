/*
 * Holds one user's standing in a chat dialog: user id, role and endpoint type codes, display name,
 * a subject id, and two flags for waiting in the lobby and having left. It is a mutable value
 * object whose fields are filled by a constructor, changed through chainable setters and read
 * through getters. toString prints all seven fields for debugging.
 */
package com.lanvilio.aqua.meeting_chat;

import androidx.annotation.Keep;

/**
 * 对话中用户信息
 */
@Keep
public final class DialogInfo {

    /**
     * 用户id
     */
    @Keep
    private int mUserId;

    /**
     * 用户角色
     */
    @Keep
    private int mRole;

    /**
     * 终端类型
     */
    @Keep
    private int mEndpointType;

    /**
     * 显示名称，即用户名
     */
    @Keep
    private String mDisplayName;

    /**
     * 主体Id
     */
    @Keep
    private String mSubjectId;

    /**
     * 是否在Lobby中(在会议门口等候的人)
     */
    @Keep
    private boolean mIsInLobby;

    /**
     * 用户是否已离开会议
     */
    @Keep
    private boolean mIsLeave;

    /**
     * Strings start as empty rather than null and both flags as false, so a default object prints
     * displayName= and subjectId= with nothing after them.
     */
    public DialogInfo() {
        this.mUserId = 0;
        this.mRole = 0;
        this.mEndpointType = 0;
        this.mDisplayName = "";
        this.mSubjectId = "";
        this.mIsInLobby = false;
        this.mIsLeave = false;
    }
    /**
     * Stores each argument as given, so null names stay null and print as null in toString.
     */
    @Keep
    public DialogInfo(int userId, int role, int endpointType, String displayName, String subjectId, boolean isInLobby, boolean isLeave) {
        this.mUserId = userId;
        this.mRole = role;
        this.mEndpointType = endpointType;
        this.mDisplayName = displayName;
        this.mSubjectId = subjectId;
        this.mIsInLobby = isInLobby;
        this.mIsLeave = isLeave;
    }


    public String getDisplayName() {
        return mDisplayName;
    }

    public int getEndpointType() {
        return mEndpointType;
    }

    /**
     * Boolean getters use a get prefix, getIsInLobby and getIsLeave, matching the setter names
     * setIsInLobby and setIsLeave.
     */
    public boolean getIsInLobby() {
        return mIsInLobby;
    }

    public boolean getIsLeave() {
        return mIsLeave;
    }

    public int getRole() {
        return mRole;
    }

    public String getSubjectId() {
        return mSubjectId;
    }

    public int getUserId() {
        return mUserId;
    }

    /**
     * Each setter returns this, e.g. new DialogInfo().setUserId(4).setIsInLobby(true) yields user
     * 4 marked as waiting in the lobby.
     */
    public DialogInfo setDisplayName(String displayName) {
        this.mDisplayName = displayName;
        return this;
    }

    public DialogInfo setEndpointType(int endpointType) {
        this.mEndpointType = endpointType;
        return this;
    }

    public DialogInfo setIsInLobby(boolean isInLobby) {
        this.mIsInLobby = isInLobby;
        return this;
    }

    public DialogInfo setIsLeave(boolean isLeave) {
        this.mIsLeave = isLeave;
        return this;
    }

    public DialogInfo setRole(int role) {
        this.mRole = role;
        return this;
    }

    public DialogInfo setSubjectId(String subjectId) {
        this.mSubjectId = subjectId;
        return this;
    }

    public DialogInfo setUserId(int userId) {
        this.mUserId = userId;
        return this;
    }

    /**
     * 调试用
     * @return toString
     */
    @Override
    public String toString() {
        // For that chained example the result is
        // DialogInfo{userId=4,role=0,endpointType=0,displayName=,subjectId=,isInLobby=true,isLeave=false,}.
        StringBuilder ret = new StringBuilder();
        ret.append("{");
        ret.append("userId="+ mUserId);
        ret.append(",");
        ret.append("role="+ mRole);
        ret.append(",");
        ret.append("endpointType="+ mEndpointType);
        ret.append(",");
        ret.append("displayName="+ mDisplayName);
        ret.append(",");
        ret.append("subjectId="+ mSubjectId);
        ret.append(",");
        ret.append("isInLobby="+ mIsInLobby);
        ret.append(",");
        ret.append("isLeave="+ mIsLeave);
        ret.append(",");
        ret.append("}");
        return "DialogInfo" + ret.toString();
    }
};
