/*
 * Lists the kinds of change a question event can carry, Invalid first.
 */
package com.lanvilio.service.meeting.ylservice.call.impl.qa.entity;

public enum QAQuestionEventType {
    Invalid, Add, Delete, Close, Top, UnTop
}
