/*
 * Keeps, for one page, the remote and share items currently subscribed, and turns each new wanted
 * list into a change set. getPendingSubscribe compares the new list with the stored one, yields
 * items to subscribe and ids to unsubscribe, then stores the new list in place of the old.
 * clearAndGetUnsubscribeList hands back every stored id and empties both lists. getReSubscribeList
 * returns the stored lists only while SubscribeManager reports this provider's page. updatePage
 * passes page changes to SubscribeManager.
 */
package com.lanvilio.ylmodulemeetinglayout.manager.subscribe

import com.lanvilio.service.meeting.ylservice.model.BaseVideoSession.VideoType
import model.SubscribeItem
import y4.LogUtil

class SubscriberProvider {
    var page: Int = 0
    var enabled: Boolean = false
    /**
     * The hash code sets apart the log lines of separate provider instances.
     */
    val logTag = "SubscribeManager_Provider@${hashCode()}"

    val remoteEntity = SubscribeEntity(VideoType.REMOTE, mutableListOf(), mutableListOf())

    val shareEntity = SubscribeEntity(VideoType.SHARE, mutableListOf(), mutableListOf())

    fun clearAndGetUnsubscribeList(): Pair<List<Int>, List<Int>> {
        LogUtil.e(logTag, "#$page[clearAndGetUnsubscribeList]")
        // The ids must be read before the lists are cleared; subscribeIds returns new lists, so
        // clearing does not empty the returned pair.
        val subscribeIdPair = getSubscribeIdPair()
        remoteEntity.subscribeList.clear()
        shareEntity.subscribeList.clear()
        return subscribeIdPair
    }

    /**
     * Remote lists can be forced, which subscribes every new item again even if it is unchanged;
     * share lists never are.
     */
    fun getPendingRemoteSubscribe(newSubscribeList: MutableList<SubscribeItem>, force: Boolean): SubscribeEntity? {
        return getPendingSubscribe(newSubscribeList, false, force)
    }

    fun getPendingShareSubscribe(newSubscribeList: MutableList<SubscribeItem>): SubscribeEntity? {
        return getPendingSubscribe(newSubscribeList, true, false)
    }

    private fun getPendingSubscribe(
        newSubscribeList: MutableList<SubscribeItem>,
        isShare: Boolean,
        force: Boolean
    ): SubscribeEntity? {
        val debugLogBuilder = StringBuilder()
        debugLogBuilder.append("force :").append(force).append(" ")
        debugLogBuilder.append("#").append(page).append("[getPendingSubscribe] ")
            .append(if (isShare) "[share-" else "[remote-").append("subscribe]:{")
        val subscribeList = if (isShare) {
            shareEntity.subscribeList
        } else {
            remoteEntity.subscribeList
        }
        // An item is kept if force is set or the stored list has no equal item. For example, with
        // stored [A] and new [A, B], the result is [B]; with force it is [A, B].
        val toSubscribeList = newSubscribeList.asSequence().filter { item ->
            val result = !(subscribeList.contains(item) && !force)
            if (result) {
                debugLogBuilder.append(
                    "(${item.subscribeId}-${item.streamType}-${item.resolution}-${item.frameRate}-${item.bandwidth}), "
                )
            }
            result
        }.toList()
        debugLogBuilder.append("}, unSubscribe:{")
        // Stored items with no equal item in the new list give unsubscribe ids. Ids that also
        // appear in toSubscribeList are dropped, and the rest are deduplicated and sorted
        // ascending. For example, with stored ids 3 and 5 and a new list holding only an unequal
        // item with id 3, the result is [5].
        val toUnSubscribeList = subscribeList.asSequence().filter {
            val result = !newSubscribeList.contains(it)
            if (result) {
                debugLogBuilder.append("(").append(it.subscribeId).append("), ")
            }
            result
        }.map {
            it.subscribeId
        }.filter { unSubscribeId ->
            // ids that are subscribed again in this round are kept off the unsubscribe list
            var result = true
            toSubscribeList.forEach {
                if (it.subscribeId == unSubscribeId) {
                    debugLogBuilder.append("exceptId:").append(unSubscribeId).append(", ")
                    result = false
                }
            }
            result
        }.toHashSet().toSortedSet().toList()
        debugLogBuilder.append("}")
        // The caller's list object becomes the stored state, so later changes to it change this
        // provider's state.
        if (isShare) {
            shareEntity.subscribeList = newSubscribeList
        } else {
            remoteEntity.subscribeList = newSubscribeList
        }
        LogUtil.e(logTag, "#$page[getPendingSubscribe]$debugLogBuilder")
        // The new list has already been stored, so a null result still updates state.
        if (toSubscribeList.isEmpty() && toUnSubscribeList.isEmpty()) {
            LogUtil.i(
                logTag,
                "#$page[getPendingSubscribe] ${if (isShare) "[share-" else "[remote-"}subscribe] toSubscribeList and toUnSubscribeList are empty, subscribe deny!"
            )
            return null
        }
        return SubscribeEntity(
            if (isShare) VideoType.SHARE else VideoType.REMOTE,
            toSubscribeList.toMutableList(),
            toUnSubscribeList.toMutableList(),
        )
    }

    fun getReSubscribeList(): Pair<MutableList<SubscribeItem>, MutableList<SubscribeItem>>? {
        // Only the page that SubscribeManager treats as current may resubscribe; any other page
        // gets null.
        if (SubscribeManager.getCurrentPage(enabled) != page) {
            LogUtil.i(
                logTag,
                "#${this.page},[getReSubscribeList] deny! not the same to SubscribeManager's page:${SubscribeManager.getCurrentPage(enabled)}"
            )
            return null
        }
        val stringBuilder = StringBuilder()
        stringBuilder.append("[getReSubscribeList] ")
            .append("[remote-subscribe]:{")
        remoteEntity.subscribeList.forEach {
            stringBuilder.append("(")
            stringBuilder.append(it.subscribeId)
            stringBuilder.append("-")
            stringBuilder.append(it.streamType)
            stringBuilder.append("-")
            stringBuilder.append(it.resolution)
            stringBuilder.append("), ")
        }
        stringBuilder.append("}, [share-subscribe]:{")
        shareEntity.subscribeList.forEach {
            stringBuilder.append("(")
            stringBuilder.append(it.subscribeId)
            stringBuilder.append("-")
            stringBuilder.append(it.streamType)
            stringBuilder.append("-")
            stringBuilder.append(it.resolution)
            stringBuilder.append("), ")
        }
        stringBuilder.append("}")
        LogUtil.e(logTag, "#$page,$stringBuilder")
        // These are the live stored lists, not copies.
        return remoteEntity.subscribeList to shareEntity.subscribeList
    }

    private fun getSubscribeIdPair(): Pair<MutableList<Int>, MutableList<Int>> {
        val remoteSubscribeList = remoteEntity.subscribeIds
        val shareSubscribeList = shareEntity.subscribeIds
        return remoteSubscribeList to shareSubscribeList
    }

    fun updatePage(page: Int) {
        // Asking for the current page is ignored. This method does not change the page itself;
        // SubscribeManager receives this provider and the new page.
        if (this.page == page) {
            LogUtil.i(
                logTag,
                "#${this.page},[updatePage] deny! cos of the same page"
            )
            return
        }
        SubscribeManager.updatePage(this, page)
    }
}
