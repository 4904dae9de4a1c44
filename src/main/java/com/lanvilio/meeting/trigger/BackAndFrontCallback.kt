/*
 * Reacts to the app moving between foreground and background. Coming back to the front makes the
 * current layout manager re-evaluate its layout mode and releases subscribers; going to the back
 * only resets subscribe state.
 */
package com.lanvilio.meeting.trigger

import com.lanvilio.ylmodulemeetinglayout.subscribe.SubscribeManager
import fk.AppActivityManager
import j8.LayoutManagerHolder
import logging.Logger2

internal class BackAndFrontCallback : AppActivityManager.BackAndFrontCallback {
    override fun onBackgroundToFront() {
        val layoutManager = LayoutManagerHolder.getInstance().currentLayoutManager
        // With no registered layout manager the event is logged and dropped, so subscribers are
        // not released either.
        if (layoutManager == null) {
            Logger2.d(
                MeetingLayoutTrigger.getTag(), "onBackGroundToFront",
                "layout manager is null"
            )
            return
        }


        layoutManager.updateCurLayoutMode("onBackGroundToFront")
        SubscribeManager.releaseSubscribers()
    }

    override fun onFrontToBackground() {
        SubscribeManager.resetSubscribeState()
    }
}
