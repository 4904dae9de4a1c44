/*
 * Holds a single string path, empty by default, given to the constructor or to a setter that
 * returns the same instance for chaining; toString prints it as binPath=value followed by a comma
 * and closing brace.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

@Keep
public final class VideoEnhancementConfig {
    @Keep
    private String mBinPath = "";

    @Keep
    public VideoEnhancementConfig(String binPath) {
        this.mBinPath = binPath;
    }

    public VideoEnhancementConfig() { }

    public String getBinPath() {
        return mBinPath;
    }

    public VideoEnhancementConfig setBinPath(String binPath) {
        this.mBinPath = binPath;
        return this;
    }

    @Override
    public String toString() {
        return "VideoEnhancementConfig{" +
                "binPath=" + mBinPath +
                "," + "}";
    }
}
