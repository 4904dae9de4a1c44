/*
 * Holds the inputs for editing a webhook bot in a group session: name, bot id, session id,
 * instruction, avatar path, avatar id and an open-mode string. AddWebHookBotParam has a bot type
 * id instead of a bot id. Here the open mode is a plain field rather than part of an ExtraConfig,
 * and there is no issue URL. Setters assign without checks and return this for chaining.
 */
package com.lanvilio.aqua.im_session;

import androidx.annotation.Keep;

@Keep
public final class EditWebHookBotParam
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
     * 头像id
     */
    @Keep
    private String mAvatarId;
    /**
     * 问题反馈页打开方式
     */
    @Keep
    private String mOpenMode;

    /**
     * All seven fields start empty or 0, so none is null in a default instance, and a session id
     * that was never set reads as 0.
     */
    public EditWebHookBotParam() {
        this.mName = "";
        this.mBotId = "";
        this.mSessionId = 0L;
        this.mInstruction = "";
        this.mAvatarPath = "";
        this.mAvatarId = "";
        this.mOpenMode = "";
    }

    /**
     * Stores every argument as given; the avatar path and avatar id are independent, and setting
     * one does not clear the other.
     */
    @Keep
    public EditWebHookBotParam(String name, String botId, long sessionId, String instruction, String avatarPath, String avatarId, String openMode) {
        this.mName = name;
        this.mBotId = botId;
        this.mSessionId = sessionId;
        this.mInstruction = instruction;
        this.mAvatarPath = avatarPath;
        this.mAvatarId = avatarId;
        this.mOpenMode = openMode;
    }

    public String getAvatarId() {
        return this.mAvatarId;
    }

    public String getAvatarPath() {
        return this.mAvatarPath;
    }

    public String getBotId() {
        return this.mBotId;
    }

    public String getInstruction() {
        return this.mInstruction;
    }

    public String getName() {
        return this.mName;
    }

    public String getOpenMode() {
        return this.mOpenMode;
    }

    public long getSessionId() {
        return this.mSessionId;
    }

    /**
     * @return 自身，保证链式调用
     */
    public EditWebHookBotParam setAvatarId(String avatarId) {
        this.mAvatarId = avatarId;
        return this;
    }

    /**
     * @return 自身，保证链式调用
     */
    public EditWebHookBotParam setAvatarPath(String avatarPath) {
        this.mAvatarPath = avatarPath;
        return this;
    }

    /**
     * @return 自身，保证链式调用
     */
    public EditWebHookBotParam setBotId(String botId) {
        this.mBotId = botId;
        return this;
    }

    /**
     * @return 自身，保证链式调用
     */
    public EditWebHookBotParam setInstruction(String instruction) {
        this.mInstruction = instruction;
        return this;
    }

    /**
     * @return 自身，保证链式调用
     */
    public EditWebHookBotParam setName(String name) {
        this.mName = name;
        return this;
    }

    /**
     * @return 自身，保证链式调用
     */
    public EditWebHookBotParam setOpenMode(String openMode) {
        // Sets only the open-mode string; there is no ExtraConfig here to keep in step with it.
        this.mOpenMode = openMode;
        return this;
    }

    /**
     * @return 自身，保证链式调用
     */
    public EditWebHookBotParam setSessionId(long sessionId) {
        // Any long is accepted, including 0 and negative values.
        this.mSessionId = sessionId;
        return this;
    }

    @Override
    public java.lang.String toString() {
        // Lists all seven fields in declaration order with a trailing comma before the brace, so a
        // default instance ends with avatarId=,openMode=,}.
        return new java.lang.StringBuilder()
            .append("EditWebHookBotParam")
            .append("{name=")
            .append(this.mName)
        
            .append(",botId=")
            .append(this.mBotId)
        
            .append(",sessionId=")
            .append(this.mSessionId)
        
            .append(",instruction=")
            .append(this.mInstruction)
        
            .append(",avatarPath=")
            .append(this.mAvatarPath)
        
            .append(",avatarId=")
            .append(this.mAvatarId)
        
            .append(",openMode=")
            .append(this.mOpenMode)
        
            .append(",")
            .append("}")
            .toString();
    }
}
