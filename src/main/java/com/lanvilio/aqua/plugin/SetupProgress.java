/*
 * Reports a plugin package's download and install progress as two floats, as returned by
 * Plugin.getSetupProgress. Both start at 0.0f. Nothing here clamps the values or fixes their
 * scale, so they arrive exactly as set.
 */
package com.lanvilio.aqua.plugin;

import androidx.annotation.Keep;

/**
 * 插件包安装进度
 */
@Keep
public final class SetupProgress {
    /** 下载进度 */
    @Keep
    private float mDownloadProgress;

    /** 安装进度 */
    @Keep
    private float mInstallProgress;

    public SetupProgress() {
        this.mDownloadProgress = 0.0f;
        this.mInstallProgress = 0.0f;
    }

    @Keep
    public SetupProgress(float downloadProgress, float installProgress) {
        this.mDownloadProgress = downloadProgress;
        this.mInstallProgress = installProgress;
    }

    public float getDownloadProgress() {
        return mDownloadProgress;
    }

    public float getInstallProgress() {
        return mInstallProgress;
    }

    public SetupProgress setDownloadProgress(float downloadProgress) {
        this.mDownloadProgress = downloadProgress;
        return this;
    }

    public SetupProgress setInstallProgress(float installProgress) {
        this.mInstallProgress = installProgress;
        return this;
    }

    @Override
    public String toString() {
        // Floats print through string concatenation, so 0.5f appears as 0.5 and 1.0f as 1.0.
        return "SetupProgress{" +
                "downloadProgress=" + mDownloadProgress +
                ",installProgress=" + mInstallProgress +
                ",}";
    }
}
