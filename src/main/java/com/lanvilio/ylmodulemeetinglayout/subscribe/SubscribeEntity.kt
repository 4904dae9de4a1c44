/*
 * Holds one video type's pending subscribe list and the ids waiting to be unsubscribed.
 * subscribeIds builds a new id set on every read.
 */
package com.lanvilio.ylmodulemeetinglayout.subscribe

import com.lanvilio.service.meeting.ylservice.model.BaseVideoSession
import videosubscribe.SubscribeInfo

data class SubscribeEntity(
    val videoType: BaseVideoSession.VideoType,
    var subscribeList: MutableList<SubscribeInfo>,
    val pendingUnsubscribeList: MutableList<Int>
) {
    val subscribeIds
        get() = subscribeList.asSequence().map { it.id }.toHashSet()
}
