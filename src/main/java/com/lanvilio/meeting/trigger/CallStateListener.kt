/*
 * Forwards each call UI state change to the current layout manager, which re-evaluates its layout
 * mode. The reason string names the new state; with no layout manager registered, the change is
 * only logged.
 */
package com.lanvilio.meeting.trigger

import com.lanvilio.yltvcommon.abs.call.model.CallUiState
import j8.LayoutManagerHolder
import logging.Logger2
import app.callstate.EmptyCallStateListener

internal class CallStateListener : EmptyCallStateListener() {
    override fun onCallUiStateChanged(state: CallUiState) {
        val layoutManager = LayoutManagerHolder.getInstance().currentLayoutManager
        if (layoutManager == null) {
            Logger2.d(
                MeetingLayoutTrigger.getTag(), "onCallStateChange",
                "deny! cos of layoutManager is null"
            )
            return
        }
        layoutManager.updateCurLayoutMode("onCallStateChange[$state]")
    }
}
