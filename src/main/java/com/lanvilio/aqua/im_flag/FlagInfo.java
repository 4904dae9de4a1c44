/*
 * Holds one flag record: a flag id, its type, its creation time, and the session and message it
 * points at. Getters return the fields as stored, and each setter assigns one field without checks
 * and returns the same object so calls can chain. Instances are the element type of the list that
 * ImFlag.queryFlagInfo returns.
 */
package com.lanvilio.aqua.im_flag;

import androidx.annotation.Keep;

@Keep
public final class FlagInfo
{
    /**
     * Flag ID
     */
    @Keep
    private String mFlagId;
    /**
     * Flag类型
     */
    @Keep
    private int mType;
    /**
     * flag创建时间
     */
    @Keep
    private long mCreateTime;
    /**
     * 会话id
     */
    @Keep
    private long mSessionId;
    /**
     * 消息ID
     */
    @Keep
    private long mMessageId;

    /**
     * Uses -1 as the unset marker for the type and every numeric id, so an empty FlagInfo has type
     * FlagType.None; the id starts as an empty string rather than null.
     */
    public FlagInfo() {
        this.mFlagId = "";
        this.mType = -1;
        this.mCreateTime = -1;
        this.mSessionId = -1;
        this.mMessageId = -1;
    }

    /**
     * Stores each argument as given with no checks; a null flagId is kept, and toString then
     * prints it as null.
     */
    @Keep
    public FlagInfo(String flagId, int type, long createTime, long sessionId, long messageId) {
        this.mFlagId = flagId;
        this.mType = type;
        this.mCreateTime = createTime;
        this.mSessionId = sessionId;
        this.mMessageId = messageId;
    }

    public long getCreateTime() {
        return this.mCreateTime;
    }

    public String getFlagId() {
        return this.mFlagId;
    }

    public long getMessageId() {
        return this.mMessageId;
    }

    public long getSessionId() {
        return this.mSessionId;
    }

    public int getType() {
        return this.mType;
    }

    /**
     * @return 自身，保证链式调用
     */
    public FlagInfo setCreateTime(long createTime) {
        this.mCreateTime = createTime;
        return this;
    }

    /**
     * @return 自身，保证链式调用
     */
    public FlagInfo setFlagId(String flagId) {
        this.mFlagId = flagId;
        return this;
    }

    /**
     * @return 自身，保证链式调用
     */
    public FlagInfo setMessageId(long messageId) {
        this.mMessageId = messageId;
        return this;
    }

    /**
     * @return 自身，保证链式调用
     */
    public FlagInfo setSessionId(long sessionId) {
        this.mSessionId = sessionId;
        return this;
    }

    /**
     * @return 自身，保证链式调用
     */
    public FlagInfo setType(int type) {
        this.mType = type;
        return this;
    }

    @Override
    public java.lang.String toString() {
        // Appends every field in declaration order with a comma after each one, the last included,
        // so a default instance prints
        // FlagInfo{flagId=,type=-1,createTime=-1,sessionId=-1,messageId=-1,}.
        return new java.lang.StringBuilder()
            .append("FlagInfo")
            .append("{flagId=")
            .append(this.mFlagId)
        
            .append(",type=")
            .append(this.mType)
        
            .append(",createTime=")
            .append(this.mCreateTime)
        
            .append(",sessionId=")
            .append(this.mSessionId)
        
            .append(",messageId=")
            .append(this.mMessageId)
        
            .append(",")
            .append("}")
            .toString();
    }
}
