package com.vc.sdk;

/**
 * The values its callers name.
 */
public enum RoomSharerType {
    APPLICATION_SHARE,
    COOP_SHARE,
}
