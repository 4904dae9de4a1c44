/*
 * Lists the kinds of change an answer event can carry, Invalid first.
 */
package com.lanvilio.service.meeting.ylservice.call.impl.qa.entity;

public enum QAAnswerEventType {
    Invalid, Add, Delete
}
