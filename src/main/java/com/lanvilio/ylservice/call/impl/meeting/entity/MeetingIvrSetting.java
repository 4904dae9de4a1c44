/*
 * Wraps the meeting's voice-prompt options in a serializable holder whose only field is the chime
 * setting, which is null until set.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingChimeSetting;
import java.io.Serializable;

/** The voice prompts of a meeting: its chime setting. */
public class MeetingIvrSetting implements Serializable {
    private MeetingChimeSetting chimeSetting;

    public MeetingChimeSetting getChimeSetting() {
        return chimeSetting;
    }

    public void setChimeSetting(MeetingChimeSetting chimeSetting) {
        this.chimeSetting = chimeSetting;
    }
}
