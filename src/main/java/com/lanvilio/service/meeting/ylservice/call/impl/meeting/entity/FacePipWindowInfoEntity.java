package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

/**
 * Where the face picture-in-picture window sits. The layout only passes it on.
 */
public class FacePipWindowInfoEntity {
}
