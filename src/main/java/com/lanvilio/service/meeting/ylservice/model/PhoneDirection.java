/*
 * Marks whether a call is incoming or outgoing, with two values.
 */
package com.lanvilio.service.meeting.ylservice.model;

/**
 * 来电类型，打出或者打入
 */
public enum PhoneDirection {
    INCOMING, OUTGOING,
}
