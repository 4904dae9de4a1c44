/*
 * Describes one share as two boolean flags and four ints: a source id, a resolution code, a frame
 * rate and a share mode. The fields are private and reached only through getters, and through
 * setters that return this for chaining.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

@Keep
public final class ShareInfo {
    /**
     * The defaults line up with constants in this package: resolution 0 is ShareResolution.Invalid
     * and shareMode -1 is ShareMode.Invalid, so a fresh instance names no real resolution or mode.
     */
    public ShareInfo() {
        mSendOn = false;
        mSourceId = 0;
        mResolution = 0;
        mIsInteractShare = false;
        mFps = 0;
        mShareMode = -1;
    }
    @Keep
    public ShareInfo(boolean sendOn, int sourceId, int resolution, boolean isInteractShare, int fps, int shareMode) {
        mSendOn = sendOn;
        mSourceId = sourceId;
        mResolution = resolution;
        mIsInteractShare = isInteractShare;
        mFps = fps;
        mShareMode = shareMode;
    }
    public int getFps() {
        return mFps;
    }
    /**
     * The boolean getters use the get prefix, as in getSendOn(), rather than is, matching the
     * field names.
     */
    public boolean getIsInteractShare() {
        return mIsInteractShare;
    }
    public int getResolution() {
        return mResolution;
    }
    public boolean getSendOn() {
        return mSendOn;
    }
    public int getShareMode() {
        return mShareMode;
    }
    public int getSourceId() {
        return mSourceId;
    }
    public ShareInfo setFps(int fps) {
        this.mFps = fps;
        return this;
    }
    public ShareInfo setIsInteractShare(boolean isInteractShare) {
        this.mIsInteractShare = isInteractShare;
        return this;
    }
    public ShareInfo setResolution(int resolution) {
        this.mResolution = resolution;
        return this;
    }
    public ShareInfo setSendOn(boolean sendOn) {
        this.mSendOn = sendOn;
        return this;
    }
    public ShareInfo setShareMode(int shareMode) {
        this.mShareMode = shareMode;
        return this;
    }
    public ShareInfo setSourceId(int sourceId) {
        this.mSourceId = sourceId;
        return this;
    }
    @Override
    public String toString() {
        return "ShareInfo{" +
            "sendOn=" + mSendOn + "," + 
"sourceId=" + mSourceId + "," + 
"resolution=" + mResolution + "," + 
"isInteractShare=" + mIsInteractShare + "," + 
"fps=" + mFps + "," + 
"shareMode=" + mShareMode + "," + 
"}";
    }

    @Keep
    private boolean mSendOn;
    @Keep
    private int mSourceId;
    @Keep
    private int mResolution;
    @Keep
    private boolean mIsInteractShare;
    @Keep
    private int mFps;
    @Keep
    private int mShareMode;
};
