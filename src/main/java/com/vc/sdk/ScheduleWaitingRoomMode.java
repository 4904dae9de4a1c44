package com.vc.sdk;

/**
 * Values as in com.lanvilio.aqua.schedule.WaitingRoomMode, in upper case.
 */
public enum ScheduleWaitingRoomMode {
    INVALID,
    ALL,
    HOST,
    ALL_INVITED,
    INVITED,
}
