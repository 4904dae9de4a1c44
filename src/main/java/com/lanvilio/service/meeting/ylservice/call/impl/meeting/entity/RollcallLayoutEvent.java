package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

/**
 * The roll call's layout as the meeting set it. The layout only passes it on.
 */
public class RollcallLayoutEvent {
}
