/*
 * Describes one video source: whether sending is on, its source id, a list of ResolutionLevel.Data
 * entries, a 1080p60 enable flag and an fps value. The fields are plain storage with getters and
 * chainable setters. The resolution list is shared by reference, so changes made through
 * getSourceResolution reach this object.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class VideoInfo {
    /**
     * The parameter is spelled video1080P60FpsEnable with a capital P, while the field uses a
     * lowercase p. toString prints the parameter spelling, so log text and field name differ.
     */
    @Keep
    public VideoInfo(boolean sendOn, int sourceId, ArrayList<ResolutionLevel.Data> sourceResolution, boolean video1080P60FpsEnable, int fps) {
        this.mSendOn = sendOn;
        this.mSourceId = sourceId;
        this.mSourceResolution = sourceResolution;
        this.mVideo1080p60fpsEnable = video1080P60FpsEnable;
        this.mFps = fps;
    }

    /**
     * Defaults give a non-null empty resolution list and zero fps, so iterating
     * getSourceResolution on a default instance sees no entries rather than a null.
     */
    public VideoInfo() {
        this.mSendOn = false;
        this.mSourceId = 0;
        this.mSourceResolution = new ArrayList<ResolutionLevel.Data>();
        this.mVideo1080p60fpsEnable = false;
        this.mFps = 0;
    }

    @Keep
    private boolean mSendOn;

    @Keep
    private int mSourceId;

    @Keep
    private ArrayList<ResolutionLevel.Data> mSourceResolution;

    @Keep
    private boolean mVideo1080p60fpsEnable;

    @Keep
    private int mFps;

    public boolean getSendOn() {
        return this.mSendOn;
    }

    public int getSourceId() {
        return this.mSourceId;
    }

    public ArrayList<ResolutionLevel.Data> getSourceResolution() {
        return this.mSourceResolution;
    }

    public boolean getVideo1080p60fpsEnable() {
        return this.mVideo1080p60fpsEnable;
    }

    public int getFps() {
        return this.mFps;
    }

    public VideoInfo setSendOn(boolean sendOn) {
        this.mSendOn = sendOn;
        return this;
    }

    public VideoInfo setSourceId(int sourceId) {
        this.mSourceId = sourceId;
        return this;
    }

    public VideoInfo setSourceResolution(ArrayList<ResolutionLevel.Data> sourceResolution) {
        this.mSourceResolution = sourceResolution;
        return this;
    }

    public VideoInfo setVideo1080p60fpsEnable(boolean video1080P60FpsEnable) {
        this.mVideo1080p60fpsEnable = video1080P60FpsEnable;
        return this;
    }

    public VideoInfo setFps(int fps) {
        this.mFps = fps;
        return this;
    }

    public String toString() {
        return "VideoInfo{sendOn=" + this.mSendOn + ",sourceId=" + this.mSourceId + ",sourceResolution=" + this.mSourceResolution + ",video1080P60FpsEnable=" + this.mVideo1080p60fpsEnable + ",fps=" + this.mFps + ",}";
    }
}
