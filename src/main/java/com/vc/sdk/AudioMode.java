package com.vc.sdk;

/**
 * The values its callers name.
 */
public enum AudioMode {
    HANDSET,
    HANDSET_FREE,
    IDLE,
}
