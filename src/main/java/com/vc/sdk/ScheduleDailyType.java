package com.vc.sdk;

/**
 * Values as in com.lanvilio.aqua.schedule.DailyType, in upper case.
 */
public enum ScheduleDailyType {
    INVALID,
    EACH,
    WEEKDAY,
}
