package com.lanvilio.ylservice.call.impl.meeting.entity;

/** The meeting's media settings, as the engine reports their change (old and new values). */
public class MeetingMediaSetting {

    private MeetingAudioSetting audioSetting;
    private MeetingShareSetting shareSetting;

    public void setAudioSetting(MeetingAudioSetting audioSetting) {
        this.audioSetting = audioSetting;
    }

    public void setShareSetting(MeetingShareSetting shareSetting) {
        this.shareSetting = shareSetting;
    }
}
