package com.lanvilio.ylservice.call.impl.meeting.entity;

import java.io.Serializable;

/** The lobby of a meeting: whether it is on and who passes it. */
public class MeetingLobbySetting implements Serializable {
    private boolean enable;
    private MeetingAutoAdmitted autoAdmitted;

    public boolean isEnable() {
        return enable;
    }

    public boolean getEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public MeetingAutoAdmitted getAutoAdmitted() {
        return autoAdmitted;
    }

    public void setAutoAdmitted(MeetingAutoAdmitted autoAdmitted) {
        this.autoAdmitted = autoAdmitted;
    }
}
