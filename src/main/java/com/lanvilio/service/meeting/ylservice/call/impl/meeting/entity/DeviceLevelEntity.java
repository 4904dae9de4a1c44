/*
 * Device levels from VeryLow up to High, with Invalid first.
 */
package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

public enum DeviceLevelEntity {
    Invalid,
    VeryLow,
    Low,
    Medium,
    High;
}
