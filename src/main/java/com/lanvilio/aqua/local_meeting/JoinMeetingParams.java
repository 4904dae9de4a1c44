/*
 * A mutable bundle passed to LocalMeeting.join: an int meeting id plus two VideoConfig objects,
 * one stored as the video config and one as the share config. Getters read a field, and setters
 * replace one and return this for chaining.
 */
package com.lanvilio.aqua.local_meeting;

import androidx.annotation.Keep;

@Keep
public final class JoinMeetingParams {
    /**
     * Defaults are meeting id 0 and two separate new VideoConfig instances, so the two configs
     * share one object only if a caller passes the same one to both.
     */
    @Keep
    private int mMeetingId = (int) (0);
    @Keep
    private VideoConfig mVideoConfig = new VideoConfig();
    @Keep
    private VideoConfig mShareConfig = new VideoConfig();

    public JoinMeetingParams() {
    }

    @Keep
    public JoinMeetingParams(final int meeting_id, final VideoConfig video_config, final VideoConfig share_config) {
        this.mMeetingId = meeting_id;
        this.mVideoConfig = video_config;
        this.mShareConfig = share_config;
    }

    public int getMeetingId() {
        return mMeetingId;
    }

    public VideoConfig getShareConfig() {
        return mShareConfig;
    }

    public VideoConfig getVideoConfig() {
        return mVideoConfig;
    }

    public JoinMeetingParams setMeetingId(final int value) {
        this.mMeetingId = value;
        return this;
    }

    public JoinMeetingParams setShareConfig(final VideoConfig value) {
        this.mShareConfig = value;
        return this;
    }

    public JoinMeetingParams setVideoConfig(final VideoConfig value) {
        this.mVideoConfig = value;
        return this;
    }

    @Override
    public String toString() {
        return "JoinMeetingParams{"
        +"meetingId="+mMeetingId+","
        +"videoConfig="+mVideoConfig+","
        +"shareConfig="+mShareConfig+","
        +"}";
    }
}
