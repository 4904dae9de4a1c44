/*
 * Holds two dump settings, the flag mAutoDumpSinceTalkStart and the path string mAutoDumpPath.
 * VideoProfile.getDumpConfig returns one inside a Response, and VideoProfile has no matching
 * setter.
 */
package com.lanvilio.aqua.video_profile;

import androidx.annotation.Keep;

/**
 * dump config
 */
@Keep
public final class DumpConfig {

    @Keep
    private boolean mAutoDumpSinceTalkStart;

    @Keep
    private String mAutoDumpPath;

    /**
     * The defaults are false and an empty string, so a default instance starts with a non-null
     * path.
     */
    public DumpConfig() {
        this.mAutoDumpSinceTalkStart = false;
        this.mAutoDumpPath = "";
    }

    @Keep
    public DumpConfig(boolean autoDumpSinceTalkStart, String autoDumpPath) {
        this.mAutoDumpSinceTalkStart = autoDumpSinceTalkStart;
        this.mAutoDumpPath = autoDumpPath;
    }

    public String getAutoDumpPath() {
        return mAutoDumpPath;
    }

    public boolean getAutoDumpSinceTalkStart() {
        return mAutoDumpSinceTalkStart;
    }

    /**
     * Accepts any string, null included, and does not check the path.
     */
    public DumpConfig setAutoDumpPath(String value) {
        this.mAutoDumpPath = value;
        return this;
    }

    public DumpConfig setAutoDumpSinceTalkStart(boolean value) {
        this.mAutoDumpSinceTalkStart = value;
        return this;
    }

    @Override
    public String toString() {
        return "DumpConfig{"
                + "autoDumpSinceTalkStart=" + mAutoDumpSinceTalkStart + ","
                + "autoDumpPath=" + mAutoDumpPath + ","
                + "}";
    }
}
