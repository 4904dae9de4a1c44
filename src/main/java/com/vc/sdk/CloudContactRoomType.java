/*
 * Room categories used by CloudNodeInfo and searchContactInfo2 filters.
 */
package com.vc.sdk;

public enum CloudContactRoomType {
    NONE,
    /** 普通会议室 */
    GENERAL_ROOM,
    /** 视频会议室 */
    VIDEO_ROOM,
}
