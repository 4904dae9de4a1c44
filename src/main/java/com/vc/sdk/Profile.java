package com.vc.sdk;

/**
 * The values its callers name.
 */
public enum Profile {
    SEMINAR,
}
