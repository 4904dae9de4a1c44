package com.vc.sdk;

/**
 * Values as in com.lanvilio.aqua.schedule.MemberRole, in upper case.
 */
public enum ScheduleMemberRole {
    INVALID,
    ORGANIZER,
    PRESENTER,
    ATTENDEE,
    CAST_VIEWER,
    PARTICIPANT,
}
