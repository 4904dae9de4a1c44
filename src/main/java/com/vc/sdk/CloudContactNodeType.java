package com.vc.sdk;

/**
 * The values its callers name.
 */
public enum CloudContactNodeType {
    DEPARTMENT,
    DEVICE,
    MEETING_ROOM,
    NONE,
    STAFF,
    THIRD_PARTY,
    VMR,
}
