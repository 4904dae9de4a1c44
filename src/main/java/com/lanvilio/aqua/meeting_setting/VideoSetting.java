/*
 * Holds two switches for video on joining a meeting, read through getters and changed through
 * setters that return the same instance for chaining.
 */
package com.lanvilio.aqua.meeting_setting;

import androidx.annotation.Keep;

@Keep
public final class VideoSetting {
    @Keep
    private boolean mMuteOnJoin;

    @Keep
    private boolean mAllowUnmuteSelf;

    /**
     * By default video is muted on join and unmuting oneself is not allowed, unlike the all-false
     * defaults of the other setting classes here.
     */
    public VideoSetting() {
        mMuteOnJoin = true;
        mAllowUnmuteSelf = false;
    }

    @Keep
    public VideoSetting(boolean muteOnJoin, boolean allowUnmuteSelf) {
        mMuteOnJoin = muteOnJoin;
        mAllowUnmuteSelf = allowUnmuteSelf;
    }

    public boolean getAllowUnmuteSelf() {
        return mAllowUnmuteSelf;
    }

    public boolean getMuteOnJoin() {
        return mMuteOnJoin;
    }

    public VideoSetting setAllowUnmuteSelf(boolean allowUnmuteSelf) {
        mAllowUnmuteSelf = allowUnmuteSelf;
        return this;
    }

    public VideoSetting setMuteOnJoin(boolean muteOnJoin) {
        mMuteOnJoin = muteOnJoin;
        return this;
    }

    /**
     * A default instance prints VideoSetting{muteOnJoin=true,allowUnmuteSelf=false,}.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("VideoSetting{");
        sb.append("muteOnJoin=").append(mMuteOnJoin).append(",");
        sb.append("allowUnmuteSelf=").append(mAllowUnmuteSelf).append(",");
        sb.append("}");
        return sb.toString();
    }
}
