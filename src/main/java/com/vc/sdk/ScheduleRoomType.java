package com.vc.sdk;

/**
 * Values as in com.lanvilio.aqua.schedule.RoomType, in upper case.
 */
public enum ScheduleRoomType {
    INVALID,
    VMR,
    PHYSICAL,
}
