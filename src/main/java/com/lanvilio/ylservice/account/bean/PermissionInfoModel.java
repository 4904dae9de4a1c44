package com.lanvilio.ylservice.account.bean;

import java.io.Serializable;

/** What the account may do: start a meeting now, schedule one. */
public class PermissionInfoModel implements Serializable {
    private boolean enableMeetingNow;
    private boolean enableMeetingAppointment;

    public void setEnableMeetingNow(boolean enableMeetingNow) {
        this.enableMeetingNow = enableMeetingNow;
    }

    public void setEnableMeetingAppointment(boolean enableMeetingAppointment) {
        this.enableMeetingAppointment = enableMeetingAppointment;
    }
}
