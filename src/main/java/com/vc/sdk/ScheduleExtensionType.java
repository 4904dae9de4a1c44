package com.vc.sdk;

/**
 * Values as in com.lanvilio.aqua.schedule.ExtensionType, in upper case.
 */
public enum ScheduleExtensionType {
    INVALID,
    RTMP,
}
