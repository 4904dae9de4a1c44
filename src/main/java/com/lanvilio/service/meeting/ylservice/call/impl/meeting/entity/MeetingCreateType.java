/*
 * How a meeting was created: meet now, scheduled or VMR, after INVALID.
 */
package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

public enum MeetingCreateType {
    INVALID,
    MEET_NOW,
    SCHEDULED,
    VMR
}
