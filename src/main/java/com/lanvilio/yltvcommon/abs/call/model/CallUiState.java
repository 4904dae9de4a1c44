/*
 * States of the call UI, from IDLE through phone, whiteboard, projection, meeting and share modes.
 */
package com.lanvilio.yltvcommon.abs.call.model;

public enum CallUiState {

    IDLE,
    PHONE,
    WHITEBOARD,
    PROJECTION,
    MEETING,
    SHARE,
}
