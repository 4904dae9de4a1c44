/*
 * Kinds of session: meeting, webinar or audio, with INVALID declared first.
 */
package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

public enum MeetingTypes {
    INVALID,
    MEETING,
    WEBINAR,
    AUDIO,
}
