package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

/**
 * The members the meeting's auto-poll shows now. The layout only passes it on.
 */
public class AutoPollUsersEvent {
}
