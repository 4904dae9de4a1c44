/*
 * Holds two flags, one for mobile and one for desktop, that callers set through the full
 * constructor or the chained setters. Both flags default to false, and toString prints them for
 * logging.
 */
package com.lanvilio.aqua.permission_security;

import androidx.annotation.Keep;

@Keep
public final class ScreenCaptureConfig {
    @Keep
    private boolean mDisableMobile = false;
    @Keep
    private boolean mDisableDesktop = false;

    public ScreenCaptureConfig() {
    }

    @Keep
    public ScreenCaptureConfig(boolean disableMobile, boolean disableDesktop) {
        mDisableMobile = disableMobile;
        mDisableDesktop = disableDesktop;
    }

    public boolean getDisableDesktop() {
        return mDisableDesktop;
    }

    public boolean getDisableMobile() {
        return mDisableMobile;
    }

    /**
     * Returns this so calls can chain, as in new
     * ScreenCaptureConfig().setDisableMobile(true).setDisableDesktop(true).
     */
    public ScreenCaptureConfig setDisableDesktop(boolean disableDesktop) {
        mDisableDesktop = disableDesktop;
        return this;
    }

    public ScreenCaptureConfig setDisableMobile(boolean disableMobile) {
        mDisableMobile = disableMobile;
        return this;
    }

    @Override
    public String toString() {
        // With default values this gives
        // ScreenCaptureConfig{disableMobile=false,disableDesktop=false,}, including the comma
        // before the closing brace.
        return "ScreenCaptureConfig{" +
                "disableMobile=" + mDisableMobile +
                ",disableDesktop=" + mDisableDesktop +
                ",}";
    }
}
