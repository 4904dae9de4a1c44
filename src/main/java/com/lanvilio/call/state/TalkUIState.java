/*
 * Six named UI states for talk screens; IDLE comes first.
 */
package com.lanvilio.call.state;

public enum TalkUIState {
    IDLE,
    PHONE,
    MEETING,
    WHITEBOARD,
    PROJECTION,
    SHARE
}
