package com.lanvilio.schedule.order;

/**
 * What the booking screen does: book a new meeting, edit all of a repeating series, or edit one
 * meeting (or one occurrence of a series).
 */
public enum ScheduleOrderType {
    add,
    editAll,
    editSingle
}
