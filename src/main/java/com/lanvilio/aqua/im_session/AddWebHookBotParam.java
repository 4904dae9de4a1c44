/*
 * Collects the inputs for adding a webhook bot to a group session: name, bot type id, session id,
 * instruction text, avatar path and an ExtraConfig. It is a mutable holder whose setters assign
 * without checks and return this for chaining. Getters hand back the stored references, so the
 * ExtraConfig from getExtraConfig is the same object this param holds.
 */
package com.lanvilio.aqua.im_session;

import androidx.annotation.Keep;

@Keep
public final class AddWebHookBotParam
{
    /**
     * 机器人名称
     */
    @Keep
    private String mName;
    /**
     * 机器人抽象类型
     */
    @Keep
    private String mBotTypeId;
    /**
     * 群聊会话id
     */
    @Keep
    private long mSessionId;
    /**
     * 机器人指令，点击@机器人的智能提示文字
     */
    @Keep
    private String mInstruction;
    /**
     * 头像路径
     */
    @Keep
    private String mAvatarPath;
    /**
     * 机器人其他配置
     */
    @Keep
    private ExtraConfig mExtraConfig;

    /**
     * Sets every string to empty, the session id to 0 and builds a fresh ExtraConfig, so a default
     * param holds no null until a setter or the full constructor puts one in.
     */
    public AddWebHookBotParam() {
        this.mName = "";
        this.mBotTypeId = "";
        this.mSessionId = 0L;
        this.mInstruction = "";
        this.mAvatarPath = "";
        this.mExtraConfig = new ExtraConfig();
    }

    /**
     * Stores the arguments as given; a null extraConfig stays null, and toString then prints
     * extraConfig=null.
     */
    @Keep
    public AddWebHookBotParam(String name, String botTypeId, long sessionId, String instruction, String avatarPath, ExtraConfig extraConfig) {
        this.mName = name;
        this.mBotTypeId = botTypeId;
        this.mSessionId = sessionId;
        this.mInstruction = instruction;
        this.mAvatarPath = avatarPath;
        this.mExtraConfig = extraConfig;
    }

    public String getAvatarPath() {
        return this.mAvatarPath;
    }

    public String getBotTypeId() {
        return this.mBotTypeId;
    }

    /**
     * Returns the held ExtraConfig itself, so calling its setters changes this param as well.
     */
    public ExtraConfig getExtraConfig() {
        return this.mExtraConfig;
    }

    public String getInstruction() {
        return this.mInstruction;
    }

    public String getName() {
        return this.mName;
    }

    public long getSessionId() {
        return this.mSessionId;
    }

    /**
     * @return 自身，保证链式调用
     */
    public AddWebHookBotParam setAvatarPath(String avatarPath) {
        this.mAvatarPath = avatarPath;
        return this;
    }

    /**
     * @return 自身，保证链式调用
     */
    public AddWebHookBotParam setBotTypeId(String botTypeId) {
        this.mBotTypeId = botTypeId;
        return this;
    }

    /**
     * @return 自身，保证链式调用
     */
    public AddWebHookBotParam setExtraConfig(ExtraConfig extraConfig) {
        // Replaces the reference rather than copying the values, so later changes made to the
        // passed object also show up here.
        this.mExtraConfig = extraConfig;
        return this;
    }

    /**
     * @return 自身，保证链式调用
     */
    public AddWebHookBotParam setInstruction(String instruction) {
        this.mInstruction = instruction;
        return this;
    }

    /**
     * @return 自身，保证链式调用
     */
    public AddWebHookBotParam setName(String name) {
        this.mName = name;
        return this;
    }

    /**
     * @return 自身，保证链式调用
     */
    public AddWebHookBotParam setSessionId(long sessionId) {
        this.mSessionId = sessionId;
        return this;
    }

    @Override
    public java.lang.String toString() {
        // Nests ExtraConfig's own toString, so a default instance ends with
        // extraConfig=ExtraConfig{issueUrl=,openMode=,},}.
        return new java.lang.StringBuilder()
            .append("AddWebHookBotParam")
            .append("{name=")
            .append(this.mName)
        
            .append(",botTypeId=")
            .append(this.mBotTypeId)
        
            .append(",sessionId=")
            .append(this.mSessionId)
        
            .append(",instruction=")
            .append(this.mInstruction)
        
            .append(",avatarPath=")
            .append(this.mAvatarPath)
        
            .append(",extraConfig=")
            .append(this.mExtraConfig)
        
            .append(",")
            .append("}")
            .toString();
    }
}
