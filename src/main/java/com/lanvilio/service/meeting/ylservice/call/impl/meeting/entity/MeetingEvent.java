package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

/**
 * The meeting's layout event: the layout the meeting (its host) set. The layout only passes it on.
 */
public class MeetingEvent {
}
