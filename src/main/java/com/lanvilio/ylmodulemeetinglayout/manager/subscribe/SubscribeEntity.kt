/*
 * Holds one video type's subscribed items and the ids waiting to be unsubscribed; subscribeIds
 * builds a new list from subscribeList on every read.
 */
package com.lanvilio.ylmodulemeetinglayout.manager.subscribe

import com.lanvilio.service.meeting.ylservice.model.BaseVideoSession.VideoType
import model.SubscribeItem

data class SubscribeEntity(
    val videoType: VideoType,
    var subscribeList: MutableList<SubscribeItem>,
    val pendingUnsubscribeList: MutableList<Int>
) {
    val subscribeIds: MutableList<Int>
        get() = subscribeList.asSequence().map { it.subscribeId }.toMutableList()
}
