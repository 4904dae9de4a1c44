/*
 * Resolution caps for a schedule, with INVALID first at ordinal zero.
 */
package com.lanvilio.service.entranceservice.loginService.bean;

public enum ScheduleConfigModel$ScheduleVideoResolutionLimit {
        INVALID,
        RESOLUTION_1080P,
        RESOLUTION_720P
    }
