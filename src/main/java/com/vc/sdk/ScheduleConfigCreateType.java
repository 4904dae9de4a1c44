package com.vc.sdk;

/**
 * How the account that the schedule config belongs to was created; SchedulePlanConfig carries it as
 * the ordinal.
 */
public enum ScheduleConfigCreateType {
    ENTERPRISE,
    PERSONAL,
    ADMIN,
}
