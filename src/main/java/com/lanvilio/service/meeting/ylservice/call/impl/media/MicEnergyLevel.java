/*
 * Five microphone energy levels as plain constants, LEVEL_0 through LEVEL_4.
 */
package com.lanvilio.service.meeting.ylservice.call.impl.media;

public enum MicEnergyLevel {
    LEVEL_0,
    LEVEL_1,
    LEVEL_2,
    LEVEL_3,
    LEVEL_4,
}
