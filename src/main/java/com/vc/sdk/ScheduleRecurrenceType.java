package com.vc.sdk;

/**
 * Values as in com.lanvilio.aqua.schedule.RecurrenceType, in upper case.
 */
public enum ScheduleRecurrenceType {
    INVALID,
    NORMAL,
    DAILY,
    WEEKLY,
    MONTHLY,
}
