package com.vc.sdk;

/**
 * The values its callers name.
 */
public enum PermissionRole {
    CAST_VIEWER,
    ORGANIZER,
    PRESENTER,
}
