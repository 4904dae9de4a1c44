/*
 * Same constants in the same order as MeetingShareAnnotateType, so their ordinals line up.
 */
package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

public enum MeetingShareCoopType {
    INVALID,
    MIX_ANNOTATE,//混合标注
    SEPARATE_ANNOTATE,//独立标注
    INTERACT_SHARE,//互相标注
    INTERACT_WHITE_BOARD,//互相标注（主）&白板标注（辅）
}
