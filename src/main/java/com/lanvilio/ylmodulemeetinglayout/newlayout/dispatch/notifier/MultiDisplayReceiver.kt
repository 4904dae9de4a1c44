package com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.notifier

import com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.model.DisplayLayoutEntity

/**
 * Receives the pages of every display each time the layout dispatches them, with the reason
 * (DispatchReason), and after one display's page style changed.
 */
interface MultiDisplayReceiver {
    fun onReceive(entity: DisplayLayoutEntity, reason: Int)

    fun onStyleChange(displayId: Int, entity: DisplayLayoutEntity) {
        onReceive(entity, 0)
    }
}
