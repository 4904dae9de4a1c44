package com.vc.sdk;

/**
 * Values as in com.lanvilio.aqua.schedule.Profile, in upper case.
 */
public enum ScheduleItemProfile {
    INVALID,
    NORMAL,
    EDUCATION,
    SEMINAR,
    DEFAULT,
}
