package com.vc.sdk;

/**
 * The values its callers name.
 */
public enum CallStatus {
    CALLRECORD_MISSED,
    CALLRECORD_REFUSED,
}
