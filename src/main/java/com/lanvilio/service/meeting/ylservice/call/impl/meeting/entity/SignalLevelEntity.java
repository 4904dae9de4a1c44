package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

/**
 * One member's signal level. The layout only passes it on.
 */
public class SignalLevelEntity {
}
