/*
 * Three constants separating calendar, event and reminder failures; no fields or behaviour.
 */
package com.lanvilio.service.meeting.ylservice.call.calendar;

public enum CalendarUtils$onCalendarRemindListener$Status {
    CALENDAR_ERROR,
    EVENT_ERROR,
    REMIND_ERROR;

    CalendarUtils$onCalendarRemindListener$Status() {
    }
}
