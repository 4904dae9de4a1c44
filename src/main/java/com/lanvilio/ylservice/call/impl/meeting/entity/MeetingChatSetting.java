/*
 * Holds the meeting's chat permissions in two fields, one for the audience and one for the
 * attendees. Each is a MeetingChatPermission that stays null until set, so readers must allow for
 * an unset permission on either side.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingChatPermission;
import java.io.Serializable;

/** Who may chat in a meeting: the audience and the attendees. */
public class MeetingChatSetting implements Serializable {
    private MeetingChatPermission audiencePermission;
    private MeetingChatPermission attendeePermission;

    public MeetingChatPermission getAudiencePermission() {
        return audiencePermission;
    }

    public void setAudiencePermission(MeetingChatPermission audiencePermission) {
        this.audiencePermission = audiencePermission;
    }

    public MeetingChatPermission getAttendeePermission() {
        return attendeePermission;
    }

    public void setAttendeePermission(MeetingChatPermission attendeePermission) {
        this.attendeePermission = attendeePermission;
    }
}
