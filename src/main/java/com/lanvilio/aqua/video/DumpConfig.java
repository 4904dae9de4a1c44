/*
 * Holds a flag and a path string for automatic dumping; the no-arg constructor gives false and a
 * non-null empty path, and setters return this for chaining.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

@Keep
public final class DumpConfig {
    @Keep
    private boolean mAutoDumpSinceTalkStart;
    @Keep
    private String mAutoDumpPath;

    public DumpConfig() {
        mAutoDumpSinceTalkStart = false;
        mAutoDumpPath = "";
    }

    /**
     * Stores both arguments as given; a null path is accepted here and prints as null in toString.
     */
    @Keep
    public DumpConfig(boolean autoDumpSinceTalkStart, String autoDumpPath) {
        mAutoDumpSinceTalkStart = autoDumpSinceTalkStart;
        mAutoDumpPath = autoDumpPath;
    }

    public String getAutoDumpPath() {
        return mAutoDumpPath;
    }

    public boolean getAutoDumpSinceTalkStart() {
        return mAutoDumpSinceTalkStart;
    }

    public DumpConfig setAutoDumpPath(String autoDumpPath) {
        mAutoDumpPath = autoDumpPath;
        return this;
    }

    public DumpConfig setAutoDumpSinceTalkStart(boolean autoDumpSinceTalkStart) {
        mAutoDumpSinceTalkStart = autoDumpSinceTalkStart;
        return this;
    }

    @Override
    public String toString() {
        return "DumpConfig{autoDumpSinceTalkStart=" + mAutoDumpSinceTalkStart + ",autoDumpPath=" + mAutoDumpPath + ",}";
    }
}
