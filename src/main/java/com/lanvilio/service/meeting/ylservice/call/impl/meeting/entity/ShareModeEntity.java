package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

/**
 * Two share quality modes with no invalid value, so HighDefinition is ordinal zero.
 */
public enum ShareModeEntity {
    HighDefinition,
    Smooth,
}
