package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

/**
 * A member's personal layout as the meeting set it. The layout only passes it on.
 */
public class PersonalLayoutEvent {
}
