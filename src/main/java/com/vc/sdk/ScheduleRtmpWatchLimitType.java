package com.vc.sdk;

/**
 * Values as in com.lanvilio.aqua.schedule.RtmpWatchLimitType, in upper case.
 */
public enum ScheduleRtmpWatchLimitType {
    INVALID,
    BY_ALL,
    BY_PASSWORD,
}
