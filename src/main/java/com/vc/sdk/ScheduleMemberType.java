package com.vc.sdk;

/**
 * Values as in com.lanvilio.aqua.schedule.MemberType, in upper case.
 */
public enum ScheduleMemberType {
    INVALID,
    INSIDER,
    OUTSIDER,
}
