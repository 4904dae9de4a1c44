/*
 * Carries what adding a webhook bot returns: the webhook string and the bot id, both empty in a
 * default instance. Setters assign without checks and return this for chaining.
 */
package com.lanvilio.aqua.im_session;

import androidx.annotation.Keep;

@Keep
public final class AddWebHookBotResult
{
    /**
     * Web Hook数据
     */
    @Keep
    private String mWebHook;
    /**
     * 机器人ID
     */
    @Keep
    private String mBotId;

    public AddWebHookBotResult() {
        this.mWebHook = "";
        this.mBotId = "";
    }

    /**
     * Takes both values as given, null included; toString then shows a null value as null.
     */
    @Keep
    public AddWebHookBotResult(String webHook, String botId) {
        this.mWebHook = webHook;
        this.mBotId = botId;
    }

    public String getBotId() {
        return this.mBotId;
    }

    public String getWebHook() {
        return this.mWebHook;
    }

    /**
     * @return 自身，保证链式调用
     */
    public AddWebHookBotResult setBotId(String botId) {
        this.mBotId = botId;
        return this;
    }

    /**
     * @return 自身，保证链式调用
     */
    public AddWebHookBotResult setWebHook(String webHook) {
        this.mWebHook = webHook;
        return this;
    }

    @Override
    public java.lang.String toString() {
        // Prints both fields with a trailing comma, so a default instance reads
        // AddWebHookBotResult{webHook=,botId=,}.
        return new java.lang.StringBuilder()
            .append("AddWebHookBotResult")
            .append("{webHook=")
            .append(this.mWebHook)
        
            .append(",botId=")
            .append(this.mBotId)
        
            .append(",")
            .append("}")
            .toString();
    }
}
