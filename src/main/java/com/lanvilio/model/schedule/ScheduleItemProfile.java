/*
 * Four schedule item profile kinds, INVALID listed first.
 */
package com.lanvilio.model.schedule;

public enum ScheduleItemProfile {
    INVALID,
    DEFAULT,
    EDUCATION,
    SEMINAR
}
