package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

/**
 * The roll call going on in the meeting. The layout only passes it on.
 */
public class RollCallInfoEntity {
}
