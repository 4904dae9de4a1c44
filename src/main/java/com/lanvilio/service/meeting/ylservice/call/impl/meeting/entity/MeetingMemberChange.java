package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

/**
 * One change to a member list of the meeting. The layout only passes it on.
 */
public class MeetingMemberChange {
}
