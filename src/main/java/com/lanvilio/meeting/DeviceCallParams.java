package com.lanvilio.meeting;

import com.lanvilio.ylservice.model.MeetingInviteType;

/**
 * How to call a meeting device's SIP or H.323 address: the protocol, and whether audio and video
 * start on (1) or off (2).
 */
public class DeviceCallParams {

    private MeetingInviteType inviteType = MeetingInviteType.SIP;
    private int audioState = 1;
    private int videoState = 1;

    public MeetingInviteType getInviteType() {
        return inviteType;
    }

    public void setInviteType(MeetingInviteType inviteType) {
        this.inviteType = inviteType;
    }

    public int getAudioState() {
        return audioState;
    }

    public void setAudioState(int audioState) {
        this.audioState = audioState;
    }

    public int getVideoState() {
        return videoState;
    }

    public void setVideoState(int videoState) {
        this.videoState = videoState;
    }
}
