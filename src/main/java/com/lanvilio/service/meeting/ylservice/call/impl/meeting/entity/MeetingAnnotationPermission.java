/*
 * Who may annotate shared content, with INVALID as the unset value.
 */
package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

public enum MeetingAnnotationPermission {
    INVALID,
    ALL,//成员和观众均可标注
    SHARER_HOST,//共享者和主持人可标注
}
