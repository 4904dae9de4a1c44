package com.vc.sdk;

/**
 * The values its callers name.
 */
public enum CallDirection {
    CALLRECORD_INCOMING,
}
