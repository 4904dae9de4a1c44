/*
 * Holds two vote options, anonymity and whether attendees may vote, both false until set.
 */
package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

import java.io.Serializable;

/**
 * 话题设置
 *
 */
public class VoteSettingEntity implements Serializable {
    private boolean anonymous;//匿名
    private boolean allowAttendeeVote;//允许参会者参与话题

    /**
     * Returns the raw flag, which is false both when set so and when never set.
     */
    public boolean getAllowAttendeeVote() {
        return allowAttendeeVote;
    }

    public boolean getAnonymous() {
        return anonymous;
    }

    public void setAllowAttendeeVote(boolean allowAttendeeVote) {
        this.allowAttendeeVote = allowAttendeeVote;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    @Override
    public String toString() {
        // Prints under the name VoteSetting rather than the class name.
        return "VoteSetting{" +
                "anonymous=" + anonymous +
                ", allowAttendeeVote=" + allowAttendeeVote +
                '}';
    }
}
