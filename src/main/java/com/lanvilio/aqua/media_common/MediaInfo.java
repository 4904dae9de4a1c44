/*
 * Bundles media capabilities: a list of AudioCodec entries, two lists of VideoCodec entries for
 * video and share, and a VideoCodecParams for each of those two lists. Setters replace whole lists
 * or parameter objects and return this. Getters return the stored ArrayList or object itself, so
 * adding to a returned list changes this MediaInfo directly.
 */
package com.lanvilio.aqua.media_common;

import androidx.annotation.Keep;

@Keep
public final class MediaInfo
{

    @Keep
    public MediaInfo() {
    }

    /**
     * Uses ArrayList.toString, which calls toString on each AudioCodec or VideoCodec, so the
     * output grows with the number of entries.
     */
    @Override
    public String toString() {
        return "MediaInfo{" +
                "audioCodecs=" + mAudioCodecs + "," +
                "videoCodecs=" + mVideoCodecs + "," +
                "shareCodecs=" + mShareCodecs + "," +
                "videoParams=" + mVideoParams + "," +
                "shareParams=" + mShareParams + "," +
                "}";
    }

    @Keep
    public java.util.ArrayList<AudioCodec> getAudioCodecs() {
        return mAudioCodecs;
    }

    /**
     * Keeps the caller's list rather than a copy, so the caller and this object share one list
     * afterwards. Passing null replaces the empty default.
     */
    @Keep
    public MediaInfo setAudioCodecs(final java.util.ArrayList<AudioCodec> audioCodecs) {
        this.mAudioCodecs = audioCodecs;
        return this;
    }

    @Keep
    public java.util.ArrayList<VideoCodec> getVideoCodecs() {
        return mVideoCodecs;
    }

    @Keep
    public MediaInfo setVideoCodecs(final java.util.ArrayList<VideoCodec> videoCodecs) {
        this.mVideoCodecs = videoCodecs;
        return this;
    }

    @Keep
    public java.util.ArrayList<VideoCodec> getShareCodecs() {
        return mShareCodecs;
    }

    @Keep
    public MediaInfo setShareCodecs(final java.util.ArrayList<VideoCodec> shareCodecs) {
        this.mShareCodecs = shareCodecs;
        return this;
    }

    @Keep
    public VideoCodecParams getVideoParams() {
        return mVideoParams;
    }

    @Keep
    public MediaInfo setVideoParams(final VideoCodecParams videoParams) {
        this.mVideoParams = videoParams;
        return this;
    }

    @Keep
    public VideoCodecParams getShareParams() {
        return mShareParams;
    }

    @Keep
    public MediaInfo setShareParams(final VideoCodecParams shareParams) {
        this.mShareParams = shareParams;
        return this;
    }

    /**
     * Each instance starts with its own empty list, so entries can be added through the getter
     * without calling the setter first.
     */
    @Keep
    private java.util.ArrayList<AudioCodec> mAudioCodecs = new java.util.ArrayList<>();

    @Keep
    private java.util.ArrayList<VideoCodec> mVideoCodecs = new java.util.ArrayList<>();

    @Keep
    private java.util.ArrayList<VideoCodec> mShareCodecs = new java.util.ArrayList<>();

    @Keep
    private VideoCodecParams mVideoParams = new VideoCodecParams();

    @Keep
    private VideoCodecParams mShareParams = new VideoCodecParams();


    /**
     * Takes all five references as given, with no copying and no null checks.
     */
    @Keep
    public MediaInfo(final java.util.ArrayList<AudioCodec> audioCodecs, final java.util.ArrayList<VideoCodec> videoCodecs, final java.util.ArrayList<VideoCodec> shareCodecs, final VideoCodecParams videoParams, final VideoCodecParams shareParams) {
        this.mAudioCodecs = audioCodecs;
        this.mVideoCodecs = videoCodecs;
        this.mShareCodecs = shareCodecs;
        this.mVideoParams = videoParams;
        this.mShareParams = shareParams;
    }
}
