package com.vc.sdk;

/**
 * The values its callers name.
 */
public enum ConferenceViewSpeakMode {
    HAND_UP,
}
