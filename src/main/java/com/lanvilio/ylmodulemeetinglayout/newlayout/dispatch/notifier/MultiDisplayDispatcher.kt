/*
 * Passes DisplayLayoutEntity updates to MultiDisplayReceivers: dispatch for every display with a
 * reason code, and dispatchStyleChange for one display whose style changed.
 */
package com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.notifier

import com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.model.DisplayLayoutEntity

/** Hands the displays' pages to the registered receivers. */
interface MultiDisplayDispatcher {
    fun dispatch(entity: DisplayLayoutEntity, reason: Int)

    fun dispatchStyleChange(displayId: Int, entity: DisplayLayoutEntity)

    fun registerReceiver(receiver: MultiDisplayReceiver)

    fun unregisterReceiver(receiver: MultiDisplayReceiver)
}
