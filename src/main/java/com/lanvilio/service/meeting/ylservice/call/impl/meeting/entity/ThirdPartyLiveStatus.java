/*
 * Mixed-stream live states; STARTING is declared last, after PAUSE, so it has the highest ordinal.
 */
package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

/**
 * 混流直播状态
 */
public enum ThirdPartyLiveStatus {
    INVALID,
    START,
    STOP,
    PAUSE,
    STARTING
}
