package com.lanvilio.ylmodulemeetinglayout.subscribe

import component.ComponentProvider
import logging.Logger2
import videosubscribe.SubscribeInfo

/**
 * Sends the providers' subscription changes to the meeting (through its LayoutComponent) and
 * remembers which providers hold subscriptions, so that they can be dropped together.
 */
class SubscribeDispatcher {
    private val subscribedProviders = LinkedHashSet<SubscriberProvider>()

    fun subscribeProvider(provider: SubscriberProvider, remote: SubscribeEntity?, share: SubscribeEntity?) {
        subscribedProviders.add(provider)
        remote?.let { send(it.pendingUnsubscribeList, it.subscribeList, false) }
        share?.let { send(it.pendingUnsubscribeList, it.subscribeList, true) }
    }

    /** Drops the streams of the ids, then asks for the streams of the list. */
    private fun send(unsubscribeIds: List<Int>, subscribeList: List<SubscribeInfo>, isShare: Boolean) {
        val component = ComponentProvider.getInstance().layoutComponent ?: return
        if (unsubscribeIds.isNotEmpty()) {
            if (isShare) {
                component.setShareSubscribe(emptyList(), unsubscribeIds, false)
            } else {
                component.setVideoSubscribe(emptyList(), unsubscribeIds, false)
            }
        }
        if (subscribeList.isNotEmpty()) {
            val ids = subscribeList.map { it.id }
            if (isShare) {
                component.setShareSubscribe(subscribeList, ids, true)
            } else {
                component.setVideoSubscribe(subscribeList, ids, true)
            }
        }
    }

    fun unsubscribeProvider(provider: SubscriberProvider) {
        subscribedProviders.remove(provider)
        val ids = provider.clearAndGetUnsubscribeList()
        send(ids.first.sorted(), emptyList(), false)
        send(ids.second.sorted(), emptyList(), true)
    }

    fun unsubscribeProviders(providers: List<SubscriberProvider>) {
        ArrayList(providers).forEach { unsubscribeProvider(it) }
    }

    /** A display's page style changes: what its providers subscribed no longer fits. */
    fun notifyPageStyleChange(displaySubscriber: DisplaySubscriber) {
        displaySubscriber.subscribersMap.values.forEach { unsubscribeProviders(it) }
    }

    fun clearAll(from: String) {
        Logger2.debug(TAG, "clearAll", "from:$from, providers:${subscribedProviders.size}")
        unsubscribeProviders(ArrayList(subscribedProviders))
    }

    /** Forgets the providers without sending anything, as after a reconnect. */
    fun resetState() {
        subscribedProviders.clear()
    }

    fun releaseAll() {
        clearAll("releaseAll")
    }

    companion object {
        private const val TAG = "SubscribeDispatcher"
    }
}
