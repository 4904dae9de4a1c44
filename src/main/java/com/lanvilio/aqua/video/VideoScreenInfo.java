/*
 * Reports a rectangle twice, as appRect and as appRectInMonitor, each a ScreenRect, plus a flag
 * for whether the rectangle changed. It is the type VideoObserver.onVideoScreenInfo receives.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

@Keep
public final class VideoScreenInfo {
    /**
     * Rectangles are stored by reference without checks. The no-arg constructor makes two separate
     * ScreenRect objects, so changing one never alters the other.
     */
    @Keep
    public VideoScreenInfo(ScreenRect appRect, ScreenRect appRectInMonitor, boolean rectChanged) {
        this.mAppRect = appRect;
        this.mAppRectInMonitor = appRectInMonitor;
        this.mRectChanged = rectChanged;
    }

    public VideoScreenInfo() {
        this.mAppRect = new ScreenRect();
        this.mAppRectInMonitor = new ScreenRect();
        this.mRectChanged = false;
    }

    @Keep
    private ScreenRect mAppRect;

    @Keep
    private ScreenRect mAppRectInMonitor;

    @Keep
    private boolean mRectChanged;

    public ScreenRect getAppRect() {
        return this.mAppRect;
    }

    public ScreenRect getAppRectInMonitor() {
        return this.mAppRectInMonitor;
    }

    public boolean getRectChanged() {
        return this.mRectChanged;
    }

    public VideoScreenInfo setAppRect(ScreenRect appRect) {
        this.mAppRect = appRect;
        return this;
    }

    public VideoScreenInfo setAppRectInMonitor(ScreenRect appRectInMonitor) {
        this.mAppRectInMonitor = appRectInMonitor;
        return this;
    }

    /**
     * rectChanged is only a stored flag: nothing here compares rectangles to set it, so whoever
     * fills the instance decides its value.
     */
    public VideoScreenInfo setRectChanged(boolean rectChanged) {
        this.mRectChanged = rectChanged;
        return this;
    }

    public String toString() {
        return "VideoScreenInfo{appRect=" + this.mAppRect + ",appRectInMonitor=" + this.mAppRectInMonitor + ",rectChanged=" + this.mRectChanged + ",}";
    }
}
