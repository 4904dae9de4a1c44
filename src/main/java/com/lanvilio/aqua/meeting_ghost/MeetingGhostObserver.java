/*
 * Base listener passed to MeetingGhost.addObserver; both callbacks do nothing unless a subclass
 * overrides them.
 */
package com.lanvilio.aqua.meeting_ghost;

import androidx.annotation.Keep;

/**
 * <p>幽灵模式接口</p>
 */
@Keep
public class MeetingGhostObserver {
    @Keep
    public void onConnected(
            int data) {

    }

    @Keep
    public void onFinished(
            int data) {

    }
}
