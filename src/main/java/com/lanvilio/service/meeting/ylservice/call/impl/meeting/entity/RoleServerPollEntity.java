package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

/**
 * The members the server polls through for the local member's role. The layout only passes it on.
 */
public class RoleServerPollEntity {
}
