/*
 * Holds two lobby flags that let colleagues and invitees skip the lobby. Each flag has both an is
 * and a get reader returning the same field, so either bean naming style reads it.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

import java.io.Serializable;

/** Who enters the meeting without waiting in the lobby: colleagues, invitees. */
public class MeetingAutoAdmitted implements Serializable {
    private boolean colleague;
    private boolean invitee;

    public boolean isColleague() {
        return colleague;
    }

    public boolean getColleague() {
        return colleague;
    }

    public void setColleague(boolean colleague) {
        this.colleague = colleague;
    }

    public boolean isInvitee() {
        return invitee;
    }

    public boolean getInvitee() {
        return invitee;
    }

    public void setInvitee(boolean invitee) {
        this.invitee = invitee;
    }
}
