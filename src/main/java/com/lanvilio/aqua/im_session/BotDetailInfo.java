/*
 * Describes one bot in full: name, id, abstract type, instruction text, webhook, inviter, default
 * avatar id and ExtraConfig. Like the other holders it is mutable, with chaining setters that
 * assign without checks. Getters return the stored references, so the InviterInfo and ExtraConfig
 * they yield are the same objects this one holds.
 */
package com.lanvilio.aqua.im_session;

import androidx.annotation.Keep;

@Keep
public final class BotDetailInfo
{
    /**
     * 机器人名称
     */
    @Keep
    private String mName;
    /**
     * 机器人ID
     */
    @Keep
    private String mBotId;
    /**
     * 机器人抽象类型
     */
    @Keep
    private int mBotType;
    /**
     * 机器人指令，点击@机器人的智能提示文字
     */
    @Keep
    private String mInstruction;
    /**
     * Web Hook,用于传递消息
     */
    @Keep
    private String mWebHook;
    /**
     * 机器人邀请人信息
     */
    @Keep
    private InviterInfo mInviterInfo;
    /**
     * 默认头像ID
     */
    @Keep
    private String mDefaultAvatarId;
    /**
     * 机器人其他配置
     */
    @Keep
    private ExtraConfig mExtraConfig;

    /**
     * Sets the strings to empty and botType to 0, and creates new InviterInfo and ExtraConfig
     * objects, so no field of a default instance is null. BotInfo uses -1 as its default bot type,
     * but the unset bot type here is 0, so a test for an unset type must use the value of the
     * class in hand.
     */
    public BotDetailInfo() {
        this.mName = "";
        this.mBotId = "";
        this.mBotType = 0;
        this.mInstruction = "";
        this.mWebHook = "";
        this.mInviterInfo = new InviterInfo();
        this.mDefaultAvatarId = "";
        this.mExtraConfig = new ExtraConfig();
    }

    /**
     * Stores all eight arguments unchecked; the ExtraConfig is kept by reference, so later changes
     * made through the caller's handle change this bot too.
     */
    @Keep
    public BotDetailInfo(String name, String botId, int botType, String instruction, String webHook, InviterInfo inviterInfo, String defaultAvatarId, ExtraConfig extraConfig) {
        this.mName = name;
        this.mBotId = botId;
        this.mBotType = botType;
        this.mInstruction = instruction;
        this.mWebHook = webHook;
        this.mInviterInfo = inviterInfo;
        this.mDefaultAvatarId = defaultAvatarId;
        this.mExtraConfig = extraConfig;
    }

    public String getBotId() {
        return this.mBotId;
    }

    public int getBotType() {
        return this.mBotType;
    }

    public String getDefaultAvatarId() {
        return this.mDefaultAvatarId;
    }

    public ExtraConfig getExtraConfig() {
        return this.mExtraConfig;
    }

    public String getInstruction() {
        return this.mInstruction;
    }

    /**
     * Returns the held InviterInfo, not a copy.
     */
    public InviterInfo getInviterInfo() {
        return this.mInviterInfo;
    }

    public String getName() {
        return this.mName;
    }

    public String getWebHook() {
        return this.mWebHook;
    }

    /**
     * @return 自身，保证链式调用
     */
    public BotDetailInfo setBotId(String botId) {
        this.mBotId = botId;
        return this;
    }

    /**
     * @return 自身，保证链式调用
     */
    public BotDetailInfo setBotType(int botType) {
        this.mBotType = botType;
        return this;
    }

    /**
     * @return 自身，保证链式调用
     */
    public BotDetailInfo setDefaultAvatarId(String defaultAvatarId) {
        this.mDefaultAvatarId = defaultAvatarId;
        return this;
    }

    /**
     * @return 自身，保证链式调用
     */
    public BotDetailInfo setExtraConfig(ExtraConfig extraConfig) {
        // Replaces the reference; passing null makes getExtraConfig return null and makes toString
        // print extraConfig=null.
        this.mExtraConfig = extraConfig;
        return this;
    }

    /**
     * @return 自身，保证链式调用
     */
    public BotDetailInfo setInstruction(String instruction) {
        this.mInstruction = instruction;
        return this;
    }

    /**
     * @return 自身，保证链式调用
     */
    public BotDetailInfo setInviterInfo(InviterInfo inviterInfo) {
        this.mInviterInfo = inviterInfo;
        return this;
    }

    /**
     * @return 自身，保证链式调用
     */
    public BotDetailInfo setName(String name) {
        this.mName = name;
        return this;
    }

    /**
     * @return 自身，保证链式调用
     */
    public BotDetailInfo setWebHook(String webHook) {
        this.mWebHook = webHook;
        return this;
    }

    @Override
    public java.lang.String toString() {
        // Appends the nested objects through their own toString, so a default instance ends with
        // extraConfig=ExtraConfig{issueUrl=,openMode=,} followed by the trailing ,}.
        return new java.lang.StringBuilder()
            .append("BotDetailInfo")
            .append("{name=")
            .append(this.mName)
        
            .append(",botId=")
            .append(this.mBotId)
        
            .append(",botType=")
            .append(this.mBotType)
        
            .append(",instruction=")
            .append(this.mInstruction)
        
            .append(",webHook=")
            .append(this.mWebHook)
        
            .append(",inviterInfo=")
            .append(this.mInviterInfo)
        
            .append(",defaultAvatarId=")
            .append(this.mDefaultAvatarId)
        
            .append(",extraConfig=")
            .append(this.mExtraConfig)
        
            .append(",")
            .append("}")
            .toString();
    }
}
