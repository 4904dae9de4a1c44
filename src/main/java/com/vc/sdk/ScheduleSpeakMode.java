package com.vc.sdk;

/**
 * Values as in com.lanvilio.aqua.schedule.SpeakMode, in upper case.
 */
public enum ScheduleSpeakMode {
    INVALID,
    FREE,
    HAND_UP,
}
