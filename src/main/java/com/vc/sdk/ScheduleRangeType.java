package com.vc.sdk;

/**
 * Values as in com.lanvilio.aqua.schedule.RangeType, in upper case.
 */
public enum ScheduleRangeType {
    INVALID,
    FOREVER,
    TIMES,
    UNTIL,
}
