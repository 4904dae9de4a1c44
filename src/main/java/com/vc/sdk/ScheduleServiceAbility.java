package com.vc.sdk;

/**
 * Values as in com.lanvilio.aqua.schedule.ServiceAbility, in upper case.
 */
public enum ScheduleServiceAbility {
    INVALID,
    TRAVERSAL,
    HARDWARE_PORT,
    SOFTWARE_PORT,
    VMR,
    SEMINAR,
    THIRD_PARTY,
    PSTN,
    CLOUD_STORAGE,
    RTMP,
}
