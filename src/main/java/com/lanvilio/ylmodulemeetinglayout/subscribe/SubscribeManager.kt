/*
 * Keeps the registered subscriber providers for each display and page, and turns their render data
 * and page changes into subscribe and unsubscribe calls on one SubscribeDispatcher. addSubscriber
 * files each provider under its managerPage, which later methods use as the display id, and then
 * under its page. Each display entry also holds a current page. subscribeOnDataUpdate acts only
 * for providers on that current page, so updateCurrentPage or subscribeOnPageChanged must set the
 * page before data updates take effect. Removing a display, exchanging displays, changing the
 * layout mode and clear each drop every subscription on every display at once.
 */
package com.lanvilio.ylmodulemeetinglayout.subscribe

import com.lanvilio.aqua.meeting_profile.MeetingProfile
import com.lanvilio.aqua.video_profile.VideoProfile
import y4.LogUtil
import com.lanvilio.core.AppConfig
import com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.MultiDisplayManager
import com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.notifier.MultiDisplayListener
import render.RenderCommitInfo
import settings.SettingsObserver
import fj.LayoutMode
import logging.Logger2
import videosubscribe.SubscribeInfo
import logging.Logger2 as MlLogger2
import display.DisplayRegistry
import component.ComponentProvider

object SubscribeManager {

    private const val TAG = "SubscribeManager"

    /**
     * Maps a display id (a provider's managerPage) to its providers, grouped by page, plus that
     * display's current page. Entries are created in addSubscriber, and no code here removes them
     * from this map; clear only empties them.
     */
    private val displaySubscribersMap = hashMapOf<Int, DisplaySubscriber>()

    /**
     * All subscribe and unsubscribe requests made by this object go through this single
     * dispatcher.
     */
    private val subscribeDispatcher = SubscribeDispatcher()

    /**
     * Holds the last local video request sent by subscribeLocal, used to skip resending an
     * unchanged one. It starts with id -1 and zero size, and clear zeroes its size again, so a
     * later request with a non-zero height is resent.
     */
    private var localVideoSubscribe = SubscribeInfo(-1, 0, 0)

    /**
     * Runs once, when the object is first used. Removing any display or exchanging displays drops
     * the subscriptions of every display, not only the affected one.
     */
    init {
        SettingsObserver.addListener(object : SettingsObserver.Listener {})

        DisplayRegistry.getInstance().addListener(object : DisplayRegistry.Listener {
            override fun onDisplayAdd(displayId: Int) {
            }

            override fun onDisplayRemove(displayId: Int) {
                clearAndUnSubscribeAll("onDisplayRemove")
            }
        })

        MultiDisplayManager.getInstance().addListener(object : MultiDisplayListener.Listener {
            override fun onBeforeExchangeDisplay(
                oldOwnerOfPrimary: Int,
                oldOwnerOfSecondary: Int
            ) {
                clearAndUnSubscribeAll("onBeforeExchangeDisplay")
            }
        })
    }

    /**
     * Creates the display level and the page level on first use. The page list is not checked for
     * duplicates, so adding the same provider twice stores it twice, and one removeSubscriber call
     * then takes out one copy. No subscription is made here; that waits for subscribeOnDataUpdate
     * or a page change.
     */
    fun addSubscriber(subscriberProvider: SubscriberProvider) {
        var wrapper =
            displaySubscribersMap[subscriberProvider.managerPage]
        if (wrapper == null) {
            wrapper = DisplaySubscriber()
        }
        var subscriberList = wrapper.subscribersMap[subscriberProvider.page]
        if (subscriberList == null) {
            subscriberList = arrayListOf()
            wrapper.subscribersMap[subscriberProvider.page] = subscriberList
        }
        subscriberList.add(subscriberProvider)
        // Stored every time so that a newly created display entry lands in the map; for an
        // existing entry this reassigns the same object.
        displaySubscribersMap[subscriberProvider.managerPage] = wrapper
        LogUtil.debug(
            TAG,
            "addSubscriber@${subscriberProvider.hashCode()}",
            "add to page:${subscriberProvider.page}, subsMap -> ${wrapper.describe()}"
        )
    }

    /**
     * Unsubscribes everything first, while the providers are still filed, and then clears each
     * display's state. The display entries themselves stay in the map.
     */
    fun clear() {
        clearAndUnSubscribeAll("clear")
        displaySubscribersMap.forEach { (_, value) ->
            value.clear()
        }
        // Only the size is reset; the cached id stays -1, so subscribeLocal's height check decides
        // whether the next local request is sent.
        localVideoSubscribe.width = 0
        localVideoSubscribe.height = 0
    }

    /**
     * Asks every provider of the display to clear its own subscribe state. It makes no dispatcher
     * call; clearAndUnSubscribeAll handles the dispatcher separately.
     */
    private fun unSubscribeAllOfDisplay(displayId: Int) {
        val displayWrapper = displaySubscribersMap[displayId]
        if (displayWrapper == null) {
            LogUtil.warn(
                TAG,
                "clearAndUnSubscribeAll",
                "deny!! this display subscriber none"
            )
            return
        }
        displayWrapper.subscribersMap.values.forEach {
            it.forEach {
                it.clearAndGetUnsubscribeList()
            }
        }
    }

    /**
     * The dispatcher is cleared before the providers, and then each registered display is handled
     * in turn. The from text only goes to the log.
     */
    fun clearAndUnSubscribeAll(from: String) {
        MlLogger2.debug(TAG, "clearAndUnSubscribeAll", "from:$from")
        subscribeDispatcher.clearAll(from)
        displaySubscribersMap.forEach {
            unSubscribeAllOfDisplay(it.key)
        }
    }

    /**
     * Only the dispatcher is told. The provider stays filed in the map and keeps its page.
     */
    fun clearAndUnSubscribeProvider(subscriber: SubscriberProvider) {
        MlLogger2.debug(
            TAG,
            "clearAndUnSubscribeProvider",
            "displayId:${subscriber.managerPage}, page:${subscriber.page}"
        )
        subscribeDispatcher.unsubscribeProvider(subscriber)
    }

    /**
     * Returns true only when the display is registered and the provider's page still has a
     * non-empty provider list. An empty list counts the same as a missing one.
     */
    fun containThisProvider(provider: SubscriberProvider): Boolean {
        val currentDisplaySubscriber =
            displaySubscribersMap[provider.managerPage]
        if (currentDisplaySubscriber == null) {
            Logger2.warn(
                TAG,
                "[updatePage]:deny !! this display subscriber is none"
            )
            return false
        }
        val providerPage = provider.page
        val subList = currentDisplaySubscriber.subscribersMap[providerPage]
        if (subList == null) {
            LogUtil.warn(TAG, "containThisProvider", "provider.page:$providerPage, map dun has this page's providers")
            return false
        } else if (subList.isEmpty()) {
            LogUtil.warn(TAG, "containThisProvider", "provider.page:$providerPage, this page's providers is empty")
            return false
        }
        return true
    }

    /**
     * Passes the whole display entry, with all its pages, to the dispatcher. An unknown display id
     * does nothing beyond the two log lines.
     */
    fun executeOnBeforeNotifyPageStyleChange(displayId: Int) {
        LogUtil.debug(TAG, "executeOnBeforeNotifyPageStyleChange", "--BEGIN")
        displaySubscribersMap[displayId]?.let {
            subscribeDispatcher.notifyPageStyleChange(it)
        }
        LogUtil.debug(TAG, "executeOnBeforeNotifyPageStyleChange", "--END")
    }

    /**
     * The check uses equals, so two distinct but equal mode objects do not clear any
     * subscriptions.
     */
    fun checkLayoutModeChanged(oldMode: LayoutMode<*, *>, newMode: LayoutMode<*, *>) {
        if (newMode != oldMode) {
            clearAndUnSubscribeAll("on layoutMode has changed")
        }
    }

    /**
     * With a positive preSubscribeId, the remote list is cut down to that one stream. For example,
     * id 7 in [3, 7, 9] leaves one new entry with id 7, the same width and height, and 0 for the
     * other two values; if 7 is absent, the list ends up empty. A zero or negative id, such as the
     * -1 from subscribeOnDataUpdateDefault, leaves the list untouched.
     */
    private fun filterPreSubscribe(preSubscribeId: Int, subscribeList: MutableList<SubscribeInfo>) {
        if (preSubscribeId > 0) {
            // The copy is taken before the list is cleared, because clearing first would lose the
            // match.
            val preSubscribe = subscribeList.find {
                preSubscribeId == it.id
            }?.let {
                SubscribeInfo(it.id, 0, 0, it.width, it.height)
            }
            subscribeList.clear()
            MlLogger2.debug(TAG, "filterPreSubscribe", "start preSubscribe : $preSubscribe")
            preSubscribe?.let {
                subscribeList.add(it)
            }
        }
    }

    /**
     * Returns -1 for a display with no entry, and otherwise the page last stored by
     * updateCurrentPage or subscribeOnPageChanged.
     */
    fun getCurPage(displayId: Int): Int {
        val wrapper = displaySubscribersMap[displayId]
        if (wrapper == null) {
            LogUtil.warn(
                TAG,
                "getCurPage",
                "deny!! this display subscriber none"
            )
            return -1
        }
        return wrapper.currentPage
    }

    /**
     * A config value of 0 or less is replaced by the SubscribeDefaults value and written back, so later
     * reads see it. The same score is used for both performance levels.
     */
    fun applyProfileSubscribeLimits() {
        var maxSubscribeScore =
            AppConfig.getInstance().maxSubscribeScore
        if (maxSubscribeScore <= 0) {
            maxSubscribeScore = SubscribeDefaults.defaultSubscribeMaxScore()
            AppConfig.getInstance().maxSubscribeScore = maxSubscribeScore
        }
        Logger2.debug(
            TAG,
            "setHighPerformanceSubscribeMaxScore :$maxSubscribeScore"
        )
        VideoProfile.setHighPerformanceSubscribeMaxScore(maxSubscribeScore)
        VideoProfile.setLowPerformanceSubscribeMaxScore(maxSubscribeScore)

        var maxLayoutSquare = AppConfig.getInstance().maxLayoutSquare
        if (maxLayoutSquare <= 0) {
            maxLayoutSquare = SubscribeDefaults.defaultMaxLayoutSquare()
            AppConfig.getInstance().maxLayoutSquare = maxLayoutSquare
        }
        Logger2.debug(TAG, "setMaxLayoutSquare :$maxLayoutSquare")
        MeetingProfile.setMaxLayoutSquare(maxLayoutSquare)
    }

    /**
     * Removes one occurrence of the provider from its page list and drops the page key once the
     * list is empty, so containThisProvider and subscribeOnDataUpdate then treat that page as
     * having no providers. The dispatcher is not called here.
     */
    fun removeSubscriber(subscriberProvider: SubscriberProvider) {
        val currentDisplaySubscriber =
            displaySubscribersMap[subscriberProvider.managerPage]
        if (currentDisplaySubscriber == null) {
            LogUtil.warn(
                TAG,
                "removeSubscriber",
                "deny!! this display none subscriber"
            )
            return
        }
        val subscriberList = currentDisplaySubscriber.subscribersMap[subscriberProvider.page]
        if (subscriberList == null) {
            Logger2.info(
                TAG,
                "[removeSubscriber]:remove to page:${subscriberProvider.page}, but subscriberList == null, subsMap -> ${currentDisplaySubscriber.describe()}"
            )
        } else {
            subscriberList.remove(subscriberProvider)
            if (subscriberList.isEmpty()) {
                currentDisplaySubscriber.subscribersMap.remove(subscriberProvider.page)
            }
            Logger2.debug(
                TAG,
                "[removeSubscriber@${subscriberProvider.hashCode()}]:remove to page:${subscriberProvider.page}, subsMap -> ${currentDisplaySubscriber.describe()}"
            )
        }
    }

    /**
     * Builds the local request with id -1 from the commit's width and height, and sends it only
     * when id, height or layer differ from the cached request. For example, with a cached height
     * of 720, a new 1280x720 commit with the same layer sends nothing, while 640x360 replaces the
     * cache and calls the layout component. A change in width alone never causes a resend.
     */
    private fun subscribeLocal(videoCommitInfo: RenderCommitInfo) {
        val layoutComponent = ComponentProvider.getInstance().getLayoutComponent()

        val videoSubscribe = SubscribeInfo(
            -1,
            0,
            0,
            videoCommitInfo.width,
            videoCommitInfo.height
        )
        Logger2.debug(
            TAG,
            "[subscribeLocal]: mLocalVideoCache：$localVideoSubscribe videoSubscribe：$videoSubscribe"
        )

        if ((localVideoSubscribe.id != videoSubscribe.id) || (localVideoSubscribe.height != videoSubscribe.height) || localVideoSubscribe.layer != videoSubscribe.layer) {
            Logger2.debug(TAG, "[subscribeLocal]: end")
            localVideoSubscribe = videoSubscribe
            layoutComponent.subscribeLocal(videoSubscribe)
        }
    }

    /**
     * Each guard returns without touching subscriptions. The list must be non-empty and match
     * visibleItemCount (4 visible items with 3 commits is rejected), the display must be
     * registered, the provider must be on the display's current page, and that page must still
     * have providers. Providers on hidden pages are therefore ignored until a page change
     * resubscribes them.
     */
    fun subscribeOnDataUpdate(
        renderCommitInfoList: List<RenderCommitInfo>,
        visibleItemCount: Int,
        subscriberProvider: SubscriberProvider,
        resolutionModel: ResolutionModel,
        preSubscribeId: Int
    ) {
        if (renderCommitInfoList.isEmpty() || visibleItemCount != renderCommitInfoList.size) {
            MlLogger2.error(
                TAG,
                "subscribeOnDataUpdate",
                "Mismatched data list"
            )
            return
        }
        val displayId = subscriberProvider.managerPage
        val currentDisplaySubscriber =
            displaySubscribersMap[displayId]
        if (currentDisplaySubscriber == null) {
            MlLogger2.warn(
                TAG,
                "subscribeOnDataUpdate",
                "deny! cos of the subscriber's none"
            )
            return
        }
        val currentPage = currentDisplaySubscriber.currentPage
        if (subscriberProvider.page != currentPage) {
            MlLogger2.warn(
                TAG,
                "subscribeOnDataUpdate",
                "deny! cos of the subscriber's page:${subscriberProvider.page}, not the same to currentPage:${currentPage}"
            )
            return
        }
        val subList = currentDisplaySubscriber.subscribersMap[subscriberProvider.page]
        if (subList == null || subList.isEmpty()) {
            MlLogger2.warn(
                TAG,
                "subscribeOnDataUpdate",
                "deny! cos of the page not in the map"
            )
            return
        }

        MlLogger2.debug(
            TAG,
            "subscribeOnDataUpdate",
            "--BEGIN; page type:${resolutionModel.pageType}" +
                    "  displayId:$displayId, preSubscribeId:$preSubscribeId" +
                    ",renderCommitInfoList:$renderCommitInfoList"
        )

        // The calls below show that the first list carries the remote streams and the second the
        // shared ones. Only the first is narrowed by preSubscribeId, and that happens before it
        // reaches remotePendingSubscribe.
        val splitRenderCommitInfoPair: Pair<MutableList<SubscribeInfo>, MutableList<SubscribeInfo>> =
            SubscribeCalculator.split(renderCommitInfoList, resolutionModel)

        filterPreSubscribe(preSubscribeId, splitRenderCommitInfoPair.first)
        val subscribeEntity = subscriberProvider.remotePendingSubscribe(splitRenderCommitInfoPair.first)
        val shareEntity = subscriberProvider.sharePendingSubscribe(splitRenderCommitInfoPair.second)

        // Both entities returned by the provider go to the dispatcher together with the provider
        // itself.
        subscribeDispatcher.subscribeProvider(subscriberProvider, subscribeEntity, shareEntity)

        // page type 9 also subscribes the local video
        if (resolutionModel.pageType == 9) {
            // Every local item in the list is offered, and subscribeLocal's cache keeps repeated
            // items from being resent.
            for (videoCommitInfo in renderCommitInfoList) {
                if (videoCommitInfo.isLocalVideo) {
                    subscribeLocal(videoCommitInfo)
                }
            }
        }
        LogUtil.debug(TAG, "subscribeOnDataUpdate", "--END")
    }

    /**
     * Same as subscribeOnDataUpdate with preSubscribeId -1, so the remote list is not narrowed.
     */
    fun subscribeOnDataUpdateDefault(
        renderCommitInfoList: List<RenderCommitInfo>,
        visibleItemCount: Int,
        subscriberProvider: SubscriberProvider,
        resolutionModel: ResolutionModel
    ) {
        subscribeOnDataUpdate(
            renderCommitInfoList,
            visibleItemCount,
            subscriberProvider,
            resolutionModel,
            -1
        )
    }

    /**
     * Snapshots the old page's resubscribe lists and then sets the new current page. It then
     * gathers the new page's lists and returns early if nothing changed. Otherwise it unsubscribes
     * the old page's providers and resubscribes the new page's providers from their stored
     * entities.
     */
    fun subscribeOnPageChanged(newPage: Int, displayId: Int) {
        val currentDisplaySubscriber =
            displaySubscribersMap[displayId]
        if (currentDisplaySubscriber == null) {
            LogUtil.warn(
                TAG,
                "subscribeOnPageChanged",
                "deny!! this display none subscriber"
            )
            return
        }
        val currentPage = currentDisplaySubscriber.currentPage
        LogUtil.debug(
            TAG,
            "subscribeOnPageChanged",
            "--BEGIN newPage:${newPage}, displayId:${displayId}"
        )
        // Snapshot of what the old page's providers would resubscribe, taken before currentPage
        // changes. The first and second lists collect the two halves of each provider's pair.
        val preResultSubscribeGlobalIds = mutableListOf<SubscribeInfo>()
        val preResultSubscribeGlobalIdsSecond = mutableListOf<SubscribeInfo>()
        val preSubscribers = currentDisplaySubscriber.subscribersMap[currentPage]
        preSubscribers?.forEach {
            val subscribedGlobalList = it.getReSubscribeList()
            if (subscribedGlobalList != null) {
                preResultSubscribeGlobalIds.addAll(subscribedGlobalList.first)
                preResultSubscribeGlobalIdsSecond.addAll(subscribedGlobalList.second)
            }
        }

        // Set before the new page's lists are read, and kept even if the method returns early
        // below.
        currentDisplaySubscriber.currentPage = newPage
        val preSubscribeIds = hashSetOf<Int>()
        val preSubscribeIdsSecond = hashSetOf<Int>()
        // collects the subscribed ids of every other page while keeping only the new page
        val newSubscribers =
            currentDisplaySubscriber.subscribersMap.asSequence().filter {
                val contains = it.key == newPage
                if (!contains) {
                    it.value.forEach {
                        val subscribedIds = it.getUnsubscribeList()
                        subscribedIds.first.forEach { id ->
                            preSubscribeIds.add(id)
                        }
                        subscribedIds.second.forEach { id ->
                            preSubscribeIdsSecond.add(id)
                        }
                    }
                }
                contains
            }.asIterable()
        val newPageAllSubscribeGlobalIds = mutableListOf<SubscribeInfo>()
        val newPageAllSubscribeGlobalIdsSecond = mutableListOf<SubscribeInfo>()
        // Iterating here is what runs the lazy filter above. The other pages' getUnsubscribeList
        // calls therefore happen now, once, before the comparison and the early return.
        newSubscribers.forEach {
            it.value.forEach {
                val subscribedGlobalList = it.getReSubscribeList()
                if (subscribedGlobalList != null) {
                    val first = subscribedGlobalList.first
                    newPageAllSubscribeGlobalIds.addAll(first)
                    val second = subscribedGlobalList.second
                    newPageAllSubscribeGlobalIdsSecond.addAll(second)
                }
            }
        }

        // List equality compares element by element and depends on order, so the same streams in a
        // different order count as a change. The early return needs the same page and both lists
        // equal.
        var areSame = preResultSubscribeGlobalIds == newPageAllSubscribeGlobalIds
        var areSameSecond = preResultSubscribeGlobalIdsSecond == newPageAllSubscribeGlobalIdsSecond
        if (currentPage == newPage && areSame && areSameSecond) {
            Logger2.info(
                TAG,
                "[subscribeOnPageChanged] the same page and same subscribe"
            )
            return
        }

        // Keeps only ids from other pages that the new page does not request; for example, {3, 5}
        // with 5 on the new page leaves {3}.
        val iterator = preSubscribeIds.iterator()
        while (iterator.hasNext()) {
            val id = iterator.next()
            val isNotContained = newPageAllSubscribeGlobalIds.none { it.id == id }
            if (!isNotContained) {
                iterator.remove()
            }
        }
        val iteratorSecond = preSubscribeIdsSecond.iterator()
        while (iteratorSecond.hasNext()) {
            val id = iteratorSecond.next()
            val isNotContained = newPageAllSubscribeGlobalIdsSecond.none { it.id == id }
            if (!isNotContained) {
                iteratorSecond.remove()
            }
        }

        // The old page's providers are unsubscribed first. When currentPage equals newPage but the
        // lists differ, the same providers are unsubscribed here and resubscribed below.
        preSubscribers?.let {
            subscribeDispatcher.unsubscribeProviders(it)
        }
        // The new page's providers then ask again for the streams they hold.
        currentDisplaySubscriber.subscribersMap[newPage]?.forEach {
            subscribeDispatcher.subscribeProvider(it, it.remoteEntity, it.shareEntity)
        }

        LogUtil.debug(TAG, "subscribeOnPageChanged", "--END")
    }

    /**
     * Only records the page and makes no subscribe or unsubscribe call; later
     * subscribeOnDataUpdate calls for that page do the subscribing.
     */
    fun updateCurrentPage(page: Int, displayId: Int) {
        val currentDisplaySubscriber =
            displaySubscribersMap[displayId]
        if (currentDisplaySubscriber == null) {
            LogUtil.warn(
                TAG,
                "updateCurrentPage",
                "deny!! this display subscriber none"
            )
            return
        }
        currentDisplaySubscriber.currentPage = page
        Logger2.debug(
            TAG,
            "[subscribeOnPageChanged], page:$page  wrapper.subscribersMap.size:${currentDisplaySubscriber.subscribersMap.size}"
        )
    }

    /**
     * Moves the provider between page lists without calling the dispatcher, and drops the old page
     * key when its list empties. The page must be assigned before addSubscriber, which files the
     * provider under its current page field.
     */
    fun updatePage(subscriberProvider: SubscriberProvider, newPage: Int) {
        val currentDisplaySubscriber =
            displaySubscribersMap[subscriberProvider.managerPage]
        if (currentDisplaySubscriber == null) {
            Logger2.warn(
                TAG,
                "[updatePage]:deny !! this display subscriber is none"
            )
            return
        }
        val prePage = subscriberProvider.page
        Logger2.debug(TAG, "[updatePage]:prePage:${prePage}, newPage:${newPage}")

        val preSubscriberList = currentDisplaySubscriber.subscribersMap[prePage]
        if (preSubscriberList != null) {
            Logger2.debug(TAG, "[updatePage]: preList remove")
            preSubscriberList.remove(subscriberProvider)
            if (preSubscriberList.isEmpty()) {
                Logger2.debug(
                    TAG,
                    "[updatePage]: subsMap remove this empty page:${prePage}"
                )
                currentDisplaySubscriber.subscribersMap.remove(prePage)
            }
        }
        subscriberProvider.page = newPage
        addSubscriber(subscriberProvider)
    }

    /**
     * Same as clear.
     */
    fun reset() {
        clear()
    }

    /**
     * Delegates straight to the dispatcher, as releaseSubscribers does too; the provider map and
     * current pages are left as they are.
     */
    fun resetSubscribeState() {
        subscribeDispatcher.resetState()
    }

    fun releaseSubscribers() {
        subscribeDispatcher.releaseAll()
    }
}
