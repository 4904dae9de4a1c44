/*
 * Keeps the remote and share subscription lists for one page of subscribed video and turns each
 * new list into the changes to apply. getPendingSubscribe, reached through remotePendingSubscribe
 * or sharePendingSubscribe, compares a new list with the stored one. It then stores the new list
 * and returns what to subscribe and which ids to drop. getReSubscribeList returns the full stored
 * lists, but only while SubscribeManager reports this provider's page as current for managerPage.
 * clearAndGetUnsubscribeList empties both lists after reading their ids, and page changes are
 * passed to SubscribeManager.updatePage.
 */
package com.lanvilio.ylmodulemeetinglayout.subscribe

import com.lanvilio.service.meeting.ylservice.model.BaseVideoSession
import logging.Logger2
import videosubscribe.SubscribeInfo

class SubscriberProvider() {

    /**
     * Key passed to SubscribeManager.getCurPage; it is 0 unless the secondary constructor sets it.
     */
    var managerPage: Int = 0
    /**
     * Page this provider serves; getReSubscribeList answers only while it equals the manager's
     * current page for managerPage.
     */
    var page: Int = 0

    val remoteEntity = SubscribeEntity(BaseVideoSession.VideoType.REMOTE, mutableListOf(), mutableListOf())
    val shareEntity = SubscribeEntity(BaseVideoSession.VideoType.SHARE, mutableListOf(), mutableListOf())
    private val tag = "SubscribeManager_Provider@${hashCode()}"

    constructor(managerPage: Int) : this() {
        this.managerPage = managerPage
    }

    fun clearAndGetUnsubscribeList(): Pair<HashSet<Int>, HashSet<Int>> {
        Logger2.info(tag, "#${page}[clearAndGetUnsubscribeList]")
        // The id pair is read before the lists are cleared, so it holds the subscriptions that are
        // being dropped.
        val pair = getUnsubscribeList()
        remoteEntity.subscribeList.clear()
        shareEntity.subscribeList.clear()
        return pair
    }

    /**
     * Compares the new list with the current one: new entries are subscribed, dropped ids are
     * unsubscribed unless the same id is subscribed again.
     */
    fun getPendingSubscribe(newSubscribeList: MutableList<SubscribeInfo>, isShare: Boolean): SubscribeEntity? {
        val sb = StringBuilder()
        // The stored list of the chosen kind is the baseline; remote and share are compared
        // separately and never mixed.
        val preSubscribeList = (if (isShare) shareEntity else remoteEntity).subscribeList
        val typeName = if (isShare) "<share>" else "<remote>"
        sb.append("#${page}[getPendingSubscribe] ${typeName},subscriber:${hashCode()} current has subscribeList:${preSubscribeList}\n")
        sb.append("pending subscribe:{")
        // Entries are matched with SubscribeInfo equality, not by id alone; toList runs the lazy
        // sequence at once, so its log text is written before the unsubscribe part.
        val toSubscribeList = newSubscribeList.asSequence().filter {
            val isNew = !preSubscribeList.contains(it)
            if (isNew) {
                sb.append("(${it.id}-${it.resolution}-${it.frameRate}), ")
            }
            isNew
        }.toList()
        sb.append("}, unSubscribe:{")
        val toUnSubscribeList = preSubscribeList.asSequence().filter {
            val isRemoved = !newSubscribeList.contains(it)
            if (isRemoved) {
                sb.append("(${it.id}), ")
            }
            isRemoved
        }.map { it.id }.filter { id ->
            var keep = true
            // An id that the new list subscribes again is not unsubscribed. For example, if the
            // old entry (id 1, resolution A) is replaced by (id 1, resolution B), B is subscribed
            // and the old entry counts as removed, but id 1 is excepted, so no unsubscribe is
            // produced for it.
            for (info in toSubscribeList) {
                if (info.id == id) {
                    sb.append("exceptId:${id}, ")
                    keep = false
                }
            }
            keep
        }.toHashSet().toSortedSet().toList()
        val log = sb.append("}")
        if (isShare) {
            // The caller's list object itself becomes the stored list, so later changes to it
            // alter what the next comparison uses.
            shareEntity.subscribeList = newSubscribeList
        } else {
            remoteEntity.subscribeList = newSubscribeList
        }
        Logger2.info(tag, log.toString())
        // Null means nothing to do, for example when the new list equals the stored one or both
        // lists are empty; the stored list has still been replaced.
        if (toSubscribeList.isEmpty() && toUnSubscribeList.isEmpty()) {
            return null
        }
        val type = if (isShare) BaseVideoSession.VideoType.SHARE else BaseVideoSession.VideoType.REMOTE
        return SubscribeEntity(type, toSubscribeList.toMutableList(), toUnSubscribeList.toMutableList())
    }

    fun getReSubscribeList(): Pair<MutableList<SubscribeInfo>, MutableList<SubscribeInfo>>? {
        // A provider whose page is not the manager's current page gets null instead of its lists.
        if (SubscribeManager.getCurPage(managerPage) != page) {
            Logger2.warn(tag, "#${page},[getReSubscribeList] deny! not the same to SubscribeManager's page:${SubscribeManager.getCurPage(managerPage)}")
            return null
        }
        val sb = StringBuilder()
        sb.append("[getReSubscribeList] ")
        sb.append("[remote-subscribe]:{")
        for (info in remoteEntity.subscribeList) {
            sb.append("(")
            sb.append(info.id)
            sb.append("-")
            sb.append(info.resolution)
            sb.append("-")
            sb.append(info.frameRate)
            sb.append("), ")
        }
        sb.append("}, [share-subscribe]:{")
        for (info in shareEntity.subscribeList) {
            sb.append("(")
            sb.append(info.id)
            sb.append("-")
            sb.append(info.resolution)
            sb.append("-")
            sb.append(info.frameRate)
            sb.append("), ")
        }
        val log = sb.append("}")
        Logger2.info(tag, "#${page},${log}")
        return Pair(remoteEntity.subscribeList, shareEntity.subscribeList)
    }

    fun getUnsubscribeList(): Pair<HashSet<Int>, HashSet<Int>> {
        return Pair(remoteEntity.subscribeIds, shareEntity.subscribeIds)
    }

    fun updatePage(page: Int) {
        // For the same page it only logs and returns, so SubscribeManager is not asked to move
        // this provider.
        if (this.page == page) {
            if (SubscribeManager.containThisProvider(this)) {
                Logger2.warn(tag, "#${this.page},[updatePage] deny! cos of the same page")
            } else {
                Logger2.debug(tag, "#${this.page},[updatePage] the same page, but not in the map")
            }
            return
        }
        SubscribeManager.updatePage(this, page)
    }

    fun remotePendingSubscribe(newSubscribeList: MutableList<SubscribeInfo>): SubscribeEntity? {
        return getPendingSubscribe(newSubscribeList, false)
    }

    fun sharePendingSubscribe(newSubscribeList: MutableList<SubscribeInfo>): SubscribeEntity? {
        return getPendingSubscribe(newSubscribeList, true)
    }

}
