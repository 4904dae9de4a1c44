package com.vc.sdk;

/**
 * The values its callers name.
 */
public enum MediaFilter {
    BLOCK,
    MEDIA_FILTER_INVALID,
    UNBLOCK,
}
