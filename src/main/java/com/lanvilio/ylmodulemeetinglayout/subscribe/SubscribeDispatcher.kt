package com.lanvilio.ylmodulemeetinglayout.subscribe

import component.ComponentProvider
import logging.Logger2

/**
 * Sends the providers' subscription changes to the meeting (through its LayoutComponent) and
 * remembers which providers hold subscriptions, so that they can be dropped together.
 */
class SubscribeDispatcher {
    private val subscribedProviders = LinkedHashSet<SubscriberProvider>()

    fun subscribeProvider(provider: SubscriberProvider, remote: SubscribeEntity?, share: SubscribeEntity?) {
        subscribedProviders.add(provider)
        val component = ComponentProvider.getInstance().layoutComponent ?: return
        remote?.let { component.setVideoSubscribe(it.subscribeList, it.pendingUnsubscribeList, false) }
        share?.let { component.setShareSubscribe(it.subscribeList, it.pendingUnsubscribeList, false) }
    }

    fun unsubscribeProvider(provider: SubscriberProvider) {
        subscribedProviders.remove(provider)
        val ids = provider.clearAndGetUnsubscribeList()
        val component = ComponentProvider.getInstance().layoutComponent ?: return
        if (ids.first.isNotEmpty()) {
            component.setVideoSubscribe(mutableListOf(), ids.first.sorted().toMutableList(), false)
        }
        if (ids.second.isNotEmpty()) {
            component.setShareSubscribe(mutableListOf(), ids.second.sorted().toMutableList(), false)
        }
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
