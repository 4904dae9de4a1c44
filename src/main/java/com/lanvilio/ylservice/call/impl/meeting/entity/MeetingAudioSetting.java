/*
 * Holds the meeting's audio options, set field by field: whether members join muted, whether they
 * may unmute themselves, and the speaking mode. MeetingMediaSetting carries it beside the share
 * setting.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingSpeakMode;

/** The meeting's audio setting: mute on join, unmute self, speaking mode. */
public class MeetingAudioSetting {
    private boolean muteOnJoin;
    private boolean allowUnmuteSelf;
    private MeetingSpeakMode speakingMode;

    public void setMuteOnJoin(boolean muteOnJoin) {
        this.muteOnJoin = muteOnJoin;
    }

    public void setAllowUnmuteSelf(boolean allowUnmuteSelf) {
        this.allowUnmuteSelf = allowUnmuteSelf;
    }

    public void setSpeakingMode(MeetingSpeakMode speakingMode) {
        this.speakingMode = speakingMode;
    }
}
