/*
 * Turns AnnotateManager's per-display listener callbacks into cold flows. Each collector first
 * gets the current value and then later changes, and its listener is removed when collection ends.
 */
package com.lanvilio.ylmodulemeetinglayout.share

import annotate.AnnotateListener
import annotate.AnnotateManager
import annotateinfo.AnnotateInfo
import com.lanvilio.ylmodulemeetinglayout.touchmode.TouchMode
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

internal fun bigPicAnnotateFlow(displayId: Int): Flow<AnnotateInfo> = callbackFlow {
    // The current value is sent before the listener is registered, so it always comes first.
    send(AnnotateManager.getAnnotateInfo(displayId))

    val listener = object : AnnotateListener() {

    }

    AnnotateManager.addListener(listener, displayId)

    // awaitClose keeps the producer running until the collector cancels.
    awaitClose {
        AnnotateManager.removeListener(listener, displayId)
    }
}

internal fun touchModeFlow(displayId: Int): Flow<TouchMode> = callbackFlow {
    send(AnnotateManager.getTouchMode(displayId))

    val listener = object : AnnotateListener() {
        override fun onTouchModeChanged(nextMode: TouchMode) {
            // trySend does not suspend, so it can be called from the plain callback; its result is
            // ignored.
            trySend(nextMode)
        }
    }

    AnnotateManager.addListener(listener, displayId)

    awaitClose {
        AnnotateManager.removeListener(listener, displayId)
    }
}
