/*
 * Pairs a session's base information with its private configuration in one mutable holder. The
 * no-argument constructor fills both parts with fresh default objects. The two-argument
 * constructor and the setters store whatever references they receive, so the getters return null
 * if null was passed in. Setters return this so calls can be chained.
 */
package com.lanvilio.aqua.im_session;

import androidx.annotation.Keep;

@Keep
public final class SessionInfo {
    @Keep
    private SessionBaseInfo mBaseInfo;
    @Keep
    private SessionPrivateConfig mConfig;

    public SessionInfo() {
        mBaseInfo = new SessionBaseInfo();
        mConfig = new SessionPrivateConfig();
    }

    @Keep
    public SessionInfo(
        SessionBaseInfo sessionBaseInfo,
        SessionPrivateConfig sessionPrivateConfig
    ) {
        this.mBaseInfo = sessionBaseInfo;
        this.mConfig = sessionPrivateConfig;
    }

    public SessionBaseInfo getBaseInfo() {
        return mBaseInfo;
    }

    public SessionPrivateConfig getConfig() {
        return mConfig;
    }

    public SessionInfo setBaseInfo(SessionBaseInfo sessionBaseInfo) {
        this.mBaseInfo = sessionBaseInfo;
        return this;
    }

    public SessionInfo setConfig(SessionPrivateConfig sessionPrivateConfig) {
        this.mConfig = sessionPrivateConfig;
        return this;
    }

    @Override
    public String toString() {
        return "SessionInfo{" +
                "baseInfo=" + this.mBaseInfo + "," +
                "config=" + this.mConfig + "," +
                "}";
    }

}
