package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

/**
 * A member with only the fields the member list shows. The layout only passes it on.
 */
public class SimpleMember {
}
