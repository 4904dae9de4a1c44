package com.vc.sdk;

/**
 * The values its callers name.
 */
public enum CallMedia {
    CALLRECORD_VIDEO,
}
