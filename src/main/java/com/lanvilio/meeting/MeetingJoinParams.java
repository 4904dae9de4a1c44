package com.lanvilio.meeting;

/**
 * How to join a meeting: the audio and video states to join with (1 on, 2 off) and the join
 * information stored with a history entry.
 */
public class MeetingJoinParams {
    private int videoState;
    private int audioState;
    private String joinInfo;

    public int getVideoState() {
        return videoState;
    }

    public void setVideoState(int videoState) {
        this.videoState = videoState;
    }

    public int getAudioState() {
        return audioState;
    }

    public void setAudioState(int audioState) {
        this.audioState = audioState;
    }

    public String getJoinInfo() {
        return joinInfo;
    }

    public void setJoinInfo(String joinInfo) {
        this.joinInfo = joinInfo;
    }
}
