/*
 * Holds a bot as listed for a session: name, id, abstract and concrete type, whether it is already
 * invited, instruction text and avatar id. The fields are plain values with no nested objects, and
 * setters assign without checks and return this for chaining.
 */
package com.lanvilio.aqua.im_session;

import androidx.annotation.Keep;

@Keep
public final class BotInfo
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
     * 机器人实际类型
     */
    @Keep
    private int mBotSubType;
    /**
     * 该机器人是否已经被邀请入会话
     */
    @Keep
    private boolean mInvited;
    /**
     * 机器人指令，点击@机器人的智能提示文字
     */
    @Keep
    private String mInstruction;
    /**
     * 机器人头像
     */
    @Keep
    private String mAvatarId;

    /**
     * Marks both type fields as unset with -1 and sets invited to false; the strings start empty,
     * so a default BotInfo reads as an uninvited bot with no identity.
     */
    public BotInfo() {
        this.mName = "";
        this.mBotId = "";
        this.mBotType = -1;
        this.mBotSubType = -1;
        this.mInvited = false;
        this.mInstruction = "";
        this.mAvatarId = "";
    }

    /**
     * Takes the values as given; botType and botSubType are independent ints, and nothing ties one
     * to the other.
     */
    @Keep
    public BotInfo(String name, String botId, int botType, int botSubType, boolean invited, String instruction, String avatarId) {
        this.mName = name;
        this.mBotId = botId;
        this.mBotType = botType;
        this.mBotSubType = botSubType;
        this.mInvited = invited;
        this.mInstruction = instruction;
        this.mAvatarId = avatarId;
    }

    public String getAvatarId() {
        return this.mAvatarId;
    }

    public String getBotId() {
        return this.mBotId;
    }

    public int getBotSubType() {
        return this.mBotSubType;
    }

    public int getBotType() {
        return this.mBotType;
    }

    public String getInstruction() {
        return this.mInstruction;
    }

    /**
     * Reports the invited flag as it was last set, false by default; nothing in this class updates
     * it on its own.
     */
    public boolean getInvited() {
        return this.mInvited;
    }

    public String getName() {
        return this.mName;
    }

    /**
     * @return 自身，保证链式调用
     */
    public BotInfo setAvatarId(String avatarId) {
        this.mAvatarId = avatarId;
        return this;
    }

    /**
     * @return 自身，保证链式调用
     */
    public BotInfo setBotId(String botId) {
        this.mBotId = botId;
        return this;
    }

    /**
     * @return 自身，保证链式调用
     */
    public BotInfo setBotSubType(int botSubType) {
        this.mBotSubType = botSubType;
        return this;
    }

    /**
     * @return 自身，保证链式调用
     */
    public BotInfo setBotType(int botType) {
        this.mBotType = botType;
        return this;
    }

    /**
     * @return 自身，保证链式调用
     */
    public BotInfo setInstruction(String instruction) {
        this.mInstruction = instruction;
        return this;
    }

    /**
     * @return 自身，保证链式调用
     */
    public BotInfo setInvited(boolean invited) {
        // Overwrites only the flag; the type and id fields stay as they are.
        this.mInvited = invited;
        return this;
    }

    /**
     * @return 自身，保证链式调用
     */
    public BotInfo setName(String name) {
        this.mName = name;
        return this;
    }

    @Override
    public java.lang.String toString() {
        // Prints every field in order with a trailing comma, so a default instance reads
        // BotInfo{name=,botId=,botType=-1,botSubType=-1,invited=false,instruction=,avatarId=,}.
        return new java.lang.StringBuilder()
            .append("BotInfo")
            .append("{name=")
            .append(this.mName)
        
            .append(",botId=")
            .append(this.mBotId)
        
            .append(",botType=")
            .append(this.mBotType)
        
            .append(",botSubType=")
            .append(this.mBotSubType)
        
            .append(",invited=")
            .append(this.mInvited)
        
            .append(",instruction=")
            .append(this.mInstruction)
        
            .append(",avatarId=")
            .append(this.mAvatarId)
        
            .append(",")
            .append("}")
            .toString();
    }
}
