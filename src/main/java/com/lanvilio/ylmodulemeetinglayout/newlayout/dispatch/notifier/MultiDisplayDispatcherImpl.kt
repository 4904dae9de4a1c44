package com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.notifier

import com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.model.DisplayLayoutEntity
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Calls each receiver on the caller's thread, in the order they registered; a receiver
 * registered twice is called once.
 */
class MultiDisplayDispatcherImpl : MultiDisplayDispatcher {
    private val receivers = CopyOnWriteArraySet<MultiDisplayReceiver>()

    override fun dispatch(entity: DisplayLayoutEntity, reason: Int) {
        receivers.forEach { it.onReceive(entity, reason) }
    }

    override fun dispatchStyleChange(displayId: Int, entity: DisplayLayoutEntity) {
        receivers.forEach { it.onStyleChange(displayId, entity) }
    }

    override fun registerReceiver(receiver: MultiDisplayReceiver) {
        receivers.add(receiver)
    }

    override fun unregisterReceiver(receiver: MultiDisplayReceiver) {
        receivers.remove(receiver)
    }
}
