package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

/**
 * The layout the local member set for themself. The layout only passes it on.
 */
public class PersonalLayoutEntity {
}
