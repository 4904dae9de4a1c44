/*
 * Holds a bot's extra settings, an issue page URL and the mode for opening it, as two strings that
 * default to empty. AddWebHookBotParam and BotDetailInfo each hold one by reference, so the
 * setters here change the parent object as seen through its getter.
 */
package com.lanvilio.aqua.im_session;

import androidx.annotation.Keep;

@Keep
public final class ExtraConfig
{
    /**
     * 问题反馈页url
     */
    @Keep
    private String mIssueUrl;
    /**
     * 问题反馈页打开方式
     */
    @Keep
    private String mOpenMode;

    public ExtraConfig() {
        this.mIssueUrl = "";
        this.mOpenMode = "";
    }

    @Keep
    public ExtraConfig(String issueUrl, String openMode) {
        this.mIssueUrl = issueUrl;
        this.mOpenMode = openMode;
    }

    public String getIssueUrl() {
        return this.mIssueUrl;
    }

    public String getOpenMode() {
        return this.mOpenMode;
    }

    /**
     * @return 自身，保证链式调用
     */
    public ExtraConfig setIssueUrl(String issueUrl) {
        this.mIssueUrl = issueUrl;
        return this;
    }

    /**
     * @return 自身，保证链式调用
     */
    public ExtraConfig setOpenMode(String openMode) {
        this.mOpenMode = openMode;
        return this;
    }

    @Override
    public java.lang.String toString() {
        // A default instance prints ExtraConfig{issueUrl=,openMode=,}, which the parent classes
        // embed in their own toString output.
        return new java.lang.StringBuilder()
            .append("ExtraConfig")
            .append("{issueUrl=")
            .append(this.mIssueUrl)
        
            .append(",openMode=")
            .append(this.mOpenMode)
        
            .append(",")
            .append("}")
            .toString();
    }
}
