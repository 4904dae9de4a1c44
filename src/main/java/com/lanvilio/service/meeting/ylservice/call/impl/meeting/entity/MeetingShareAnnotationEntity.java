/*
 * Whether annotation on a share is allowed, with INVALID as ordinal zero.
 */
package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

/**
 * 会议共享标注。无效，允许标注，不允许标注
 */
public enum MeetingShareAnnotationEntity {
    INVALID,
    ALLOW,
    DISALLOW,
}
