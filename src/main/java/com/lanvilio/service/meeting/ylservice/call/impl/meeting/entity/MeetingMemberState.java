package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

/**
 * A member's state in the meeting before a change. The layout only passes it on.
 */
public class MeetingMemberState {
}
