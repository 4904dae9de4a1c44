/*
 * Choices for how getMeetingRoomChildNodeInfoList orders meeting rooms.
 */
package com.vc.sdk;

public enum CloudContactMeetingRoomSortRule {
    NONE,
    /** 按会议室类型排序 */
    ROOM_TYPE,
}
