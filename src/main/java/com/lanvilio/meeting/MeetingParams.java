package com.lanvilio.meeting;

/**
 * A meeting to join again: its id, the audio and video modes to join with (1 on, 2 off), who
 * joins and how (user, automatic login, the meeting's password, the name shown).
 */
public class MeetingParams {
    private String meetingId;
    private int audioMode;
    private int videoMode;
    private String userId;
    private boolean autoLogin;
    private String password;
    private String displayName;

    public String getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }

    public int getAudioMode() {
        return audioMode;
    }

    public void setAudioMode(int audioMode) {
        this.audioMode = audioMode;
    }

    public int getVideoMode() {
        return videoMode;
    }

    public void setVideoMode(int videoMode) {
        this.videoMode = videoMode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
