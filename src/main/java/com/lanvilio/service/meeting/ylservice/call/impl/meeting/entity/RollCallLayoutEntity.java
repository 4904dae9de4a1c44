package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

/**
 * The layout a roll call shows. The layout only passes it on.
 */
public class RollCallLayoutEntity {
}
