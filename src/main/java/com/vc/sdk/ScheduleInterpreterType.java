package com.vc.sdk;

/**
 * Values as in com.lanvilio.aqua.schedule.InterpreterType, in upper case.
 */
public enum ScheduleInterpreterType {
    CLOUD,
}
