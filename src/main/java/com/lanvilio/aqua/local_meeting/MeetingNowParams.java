/*
 * Parameters for LocalMeeting.meetingNow: a title string plus separate video and share VideoConfig
 * objects. It has the same shape as JoinMeetingParams, except that a title takes the place of the
 * meeting id. Setters return this for chaining.
 */
package com.lanvilio.aqua.local_meeting;

import androidx.annotation.Keep;

@Keep
public final class MeetingNowParams {
    /**
     * Defaults are an empty title and two distinct new VideoConfig objects. The three-argument
     * constructor and the setters store the passed references, null included, without copying
     * them.
     */
    @Keep
    private String mTitle = ("");
    @Keep
    private VideoConfig mVideoConfig = new VideoConfig();
    @Keep
    private VideoConfig mShareConfig = new VideoConfig();

    public MeetingNowParams() {
    }

    @Keep
    public MeetingNowParams(final String title, final VideoConfig video_config, final VideoConfig share_config) {
        this.mTitle = title;
        this.mVideoConfig = video_config;
        this.mShareConfig = share_config;
    }

    public VideoConfig getShareConfig() {
        return mShareConfig;
    }

    public String getTitle() {
        return mTitle;
    }

    public VideoConfig getVideoConfig() {
        return mVideoConfig;
    }

    public MeetingNowParams setShareConfig(final VideoConfig value) {
        this.mShareConfig = value;
        return this;
    }

    public MeetingNowParams setTitle(final String value) {
        this.mTitle = value;
        return this;
    }

    public MeetingNowParams setVideoConfig(final VideoConfig value) {
        this.mVideoConfig = value;
        return this;
    }

    @Override
    public String toString() {
        return "MeetingNowParams{"
        +"title="+mTitle+","
        +"videoConfig="+mVideoConfig+","
        +"shareConfig="+mShareConfig+","
        +"}";
    }
}
