package com.lanvilio.ylmodulemeetinglayout.subscribe

/**
 * The subscribers of one display: for each page of the display the providers that subscribe its
 * windows, and the page the display shows now.
 */
class DisplaySubscriber {
    val subscribersMap = HashMap<Int, ArrayList<SubscriberProvider>>()
    var currentPage = 0

    fun clear() {
        subscribersMap.clear()
        currentPage = 0
    }

    fun describe(): String {
        return "currentPage:$currentPage, pages:" + subscribersMap.map { "${it.key}=${it.value.size}" }
    }
}
