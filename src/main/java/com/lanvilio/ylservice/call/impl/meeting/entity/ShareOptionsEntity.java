/*
 * Describes how the user shares: the share type, the co-operation type, the annotation setting and
 * the resolution. The class has getters only, and each returns its field as it stands, which is
 * null when never set.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingShareAnnotationEntity;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingShareCoopType;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingShareType;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.ShareResolution;

/** How the user shares: type, co-operation, annotation and resolution. */
public class ShareOptionsEntity {
    private MeetingShareCoopType coopType;
    private MeetingShareType type;
    /**
     * Despite the Enable in its name, this field holds a MeetingShareAnnotationEntity rather than
     * a boolean, so it can be null.
     */
    private MeetingShareAnnotationEntity shareAnnotationEnable;
    private ShareResolution resolution;

    public MeetingShareCoopType getCoopType() {
        return coopType;
    }

    public MeetingShareType getType() {
        return type;
    }

    public MeetingShareAnnotationEntity getShareAnnotationEnable() {
        return shareAnnotationEnable;
    }

    public ShareResolution getResolution() {
        return resolution;
    }
}
