/*
 * Holds the meeting's share options, set field by field: who may share, who may annotate, and
 * whether shared content carries a watermark. MeetingMediaSetting carries it beside the audio
 * setting.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingAnnotationPermission;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingSharePermission;

/** The meeting's share setting: who may share and annotate, and the watermark. */
public class MeetingShareSetting {
    private MeetingSharePermission sharePermission;
    private MeetingAnnotationPermission annotationPermission;
    /**
     * False until set, so an unset setting means no watermark.
     */
    private boolean watermark;

    public void setSharePermission(MeetingSharePermission sharePermission) {
        this.sharePermission = sharePermission;
    }

    public void setAnnotationPermission(MeetingAnnotationPermission annotationPermission) {
        this.annotationPermission = annotationPermission;
    }

    public void setWatermark(boolean watermark) {
        this.watermark = watermark;
    }
}
