/*
 * Keeps track of which subscriber providers show video on which page, for a normal and an assist
 * display, and turns render updates, page switches and layout changes into remote and share
 * subscribe and unsubscribe calls on the meeting's video subscribe API. Providers are registered
 * per page in one of two wrappers through addSubscriber, updatePage and removeSubscriber, and each
 * wrapper has its own current page, set by changePage or subscribeOnPageChanged.
 * subscribeOnDataUpdate only acts for a provider whose page is its wrapper's current page, so the
 * page must be switched before render data for it arrives. Before an id is unsubscribed, the code
 * checks whether other providers, the other wrapper or the in-use lists still hold it.
 * Unsubscribes for a single provider are batched in a delayed task that merges the posted id lists
 * and filters them again just before sending.
 */
package com.lanvilio.ylmodulemeetinglayout.manager.subscribe

import com.lanvilio.base.utils.TraceLog
import com.lanvilio.ylmodulemeetinglayout.layout.mode.LayoutModeEnum
import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle
import events.MeetingEvents
import com.lanvilio.ylmodulemeetinglayout.new_layout.base.LayoutManager
import y4.LogUtil
import tracelog.MethodLogger
import meeting.MeetingManager
import pagestyle.PageStyleWrapper
import render.RenderCommitInfo
import subscribe.SubscribeItem
import app.meeting.base.task.DelayedTask
import window.SubWindowSize
import kotlin.Pair

object SubscribeManager {

    /**
     * One wrapper per display. The init block sets their isAssist flags, and most methods pick one
     * of them from a provider's isAssistDisplay.
     */
    private val normalWrapper = SubscribeWrapper()
    private val assistWrapper = SubscribeWrapper()
    /**
     * Any remote or share id listed in these two lists is removed from a batched unsubscribe by
     * removeInUse before it is sent.
     */
    private val remoteInUseIds = ArrayList<Int>()
    private val shareInUseIds = ArrayList<Int>()

    /**
     * 空的取消订阅列表
     */
    private val unsubscribeIds = arrayListOf<Int>()

    /**
     * 本次订阅需要下发sdk的队列
     */
    private val subscribeList = ArrayList<SubscribeItem>()

    /** 本地视频订阅信息 */
    private var localVideoSubscribe : SubscribeItem = SubscribeItem(-1, 0,0)

    /**
     * The flags and listeners are set up once, when the object is first used. The layout listener
     * reacts to page style and layout mode changes.
     */
    init {
        normalWrapper.isAssist = false
        assistWrapper.isAssist = true
        LayoutManager.addListener(object : LayoutManager.Listener {
            override fun onBeforeNotifyPageStyleChange(pageStyleWrapper: PageStyleWrapper, needSwitchVideo: Boolean) {
                // If the page style does not change, nothing is collected or unsubscribed.
                if (LayoutManager.currentLayout.pageStyleWrapper.pageStyle == pageStyleWrapper.pageStyle) {
                    return
                }
                // The wrapper chosen here is the one whose current-page subscriptions are
                // protected. Ids are collected from the other wrapper: when needSwitchVideo is
                // true, ids come from normalWrapper and assistWrapper's items are kept.
                val currentWrapper = if (needSwitchVideo) assistWrapper else normalWrapper
                val provideRemoteIds = HashSet<Int>()
                val provideShareIds = HashSet<Int>()
                if (needSwitchVideo) {
                    // collectAllIds clears every provider of the collected wrapper on all pages,
                    // so these ids are that wrapper's full set of subscriptions.
                    collectAllIds(provideRemoteIds, provideShareIds, false)
                } else {
                    collectAllIds(provideRemoteIds, provideShareIds, true)
                }
                // The shared subscribeList is passed as both the remote and the share list. Any
                // item in it with the same id but a lower level than one the protected wrapper
                // holds is dropped, and ids that wrapper still subscribes are taken out of the
                // sets.
                removeInUseFromProviders(
                    currentWrapper,
                    subscribeList,
                    provideRemoteIds,
                    subscribeList,
                    provideShareIds
                )
                // Whatever ids are left are unsubscribed. The subscribe side is the shared
                // subscribeList after the removal step above.
                subscribeRemote(subscribeList, provideRemoteIds.toList(), "onBeforeNotifyPageStyleChange")
                subscribeShare(subscribeList, provideShareIds.toList(), "onBeforeNotifyPageStyleChange")
            }

            override fun onLayoutModeChanged(oldMode: LayoutModeEnum?, newMode: LayoutModeEnum) {
                // A null oldMode also counts as a change, so the first mode reported triggers a
                // full unsubscribe.
                if (newMode != oldMode) {
                    //布局模式变化时，取消全部订阅
                    clearAndUnSubscribeAll("on layoutMode has changed")
                }
            }
        })
        MeetingEvents.getInstance().addListener(object : MeetingEvents.Listener {})
    }

    /**
     * This batches per-provider unsubscribes. Each post passes a pair of (remote ids, share ids).
     * accumulate merges posts into pendingData, and execute filters the merged ids and sends them.
     * The 500 is the task's delay argument.
     */
    private val delayedUnsubscribe: DelayedTask<Pair<List<Int>, List<Int>>> =
        DelayedTask("unSubscribeSomeProvider", 500, object : DelayedTask.Callback<Pair<List<Int>, List<Int>>>() {
            override fun execute(t: Pair<List<Int>, List<Int>>?) {
                // A null batch sends nothing.
                if (t == null) {
                    return
                }
                val remoteUnsubscribeList = mutableListOf<Int>()
                val shareUnsubscribeList = mutableListOf<Int>()
                // distinct removes repeats left by accumulate. For example, merged remote
                // [1,2,2,3] becomes [1,2,3].
                if (t.first.isNotEmpty()) {
                    remoteUnsubscribeList.addAll(t.first.distinct())
                }
                if (t.second.isNotEmpty()) {
                    shareUnsubscribeList.addAll(t.second.distinct())
                }
                // filterSubscribingData edits both lists in place. It removes ids that any
                // provider on any page of that wrapper still subscribes and resubscribes those
                // ids, so an id held by either display survives.
                filterSubscribingData(remoteUnsubscribeList, shareUnsubscribeList, normalWrapper)
                filterSubscribingData(remoteUnsubscribeList, shareUnsubscribeList, assistWrapper)

                // The explicit in-use lists get the last say before sending.
                removeInUse(remoteUnsubscribeList, shareUnsubscribeList)
                val subscribeIds = HashSet<Int>().apply {
                    remoteUnsubscribeList.forEach { add(it) }
                }
                val shareSubscribeIds = HashSet<Int>().apply {
                    shareUnsubscribeList.forEach { add(it) }
                }
                // Only unsubscribes are meant here. The subscribe side is the shared
                // subscribeList.
                subscribeRemote(subscribeList, subscribeIds.toList(), "unSubscribeSomeProvider")
                subscribeShare(subscribeList, shareSubscribeIds.toList(), "unSubscribeSomeProvider")
                // Resetting pendingData makes the next post start a new batch instead of adding to
                // the one just sent.
                pendingData = null
            }

            // The first post is stored as it is. Later posts are appended into its lists through a
            // MutableList cast, so the first pair's lists must support addAll. For example,
            // posting ([1],[]) and then ([1,4],[6]) leaves ([1,1,4],[6]).
            override fun accumulate(t: Pair<List<Int>, List<Int>>?) {
                val tempT = pendingData
                if (tempT == null) {
                    pendingData = t
                } else if (t != null) {
                    val remoteIdList = t.first
                    val shareIdList = t.second
                    (tempT.first as MutableList<Int>).addAll(remoteIdList)
                    (tempT.second as MutableList<Int>).addAll(shareIdList)
                }
            }

            // Works on the already distinct lists, so remove(id) deletes the only copy of each id
            // that is in use.
            private fun removeInUse(
                remoteUnsubscribeList: MutableList<Int>,
                shareUnsubscribeList: MutableList<Int>
            ) {
                remoteInUseIds.forEach { id ->
                    if (id in remoteUnsubscribeList) {
                        MethodLogger.warn(
                            "SubscribeManager",
                            "clearAndUnSubscribe",
                            "unsubscribe <remote> deny, cos of <id:$id> is in use"
                        )
                        remoteUnsubscribeList.remove(id)
                    }
                }
                shareInUseIds.forEach { id ->
                    if (id in shareUnsubscribeList) {
                        MethodLogger.warn(
                            "SubscribeManager",
                            "clearAndUnSubscribe",
                            "unsubscribe <share> deny, cos of <id:$id> is in use"
                        )
                        shareUnsubscribeList.remove(id)
                    }
                }
            }
        })

    /**
     * 本地视频项订阅和取消订阅
     * */
    private fun subscribeLocal(renderInfo: RenderCommitInfo) {
        // The new item copies the source id and the encode settings from the render info. Only its
        // width and level are compared with the cached local item below.
        val videoSubscribe = SubscribeItem(renderInfo.source.id,0,0, videoEncodeType = renderInfo.videoEncodeType, vbrProfileType = renderInfo.vbrProfileType)
        LogUtil.e(
            "SubscribeManager",
            "[subscribeLocal]: mLocalVideoCache：${localVideoSubscribe} videoSubscribe：${videoSubscribe}"
        )
        // The local video is sent again only when width or level changes, so repeated render
        // updates with the same values make no API call.
        if (localVideoSubscribe.width != videoSubscribe.width || localVideoSubscribe.level != videoSubscribe.level) {
            LogUtil.e("SubscribeManager", "[subscribeLocal]: end")
            localVideoSubscribe = videoSubscribe
            // If the subscribe API is null, the call is skipped, but the cache has already been
            // updated.
            val helper = MeetingManager.getInstance().meeting.videoService.subscribeApi
            helper?.subscribeLocal(videoSubscribe)
        }
    }

    /**
     * 根据渲染数据进行订阅
     */
    @JvmOverloads
    fun subscribeOnDataUpdate(
        renderCommitInfoList: List<RenderCommitInfo>,
        subWindowSizes: List<SubWindowSize>,
        subscriberProvider: SubscriberProvider,
        pageStyle: PageStyle,
        isAutoSubscribePage: Boolean = false
    ) {
        // There must be one window size per render item, and the list must not be empty. Otherwise
        // the provider's lists are cleared, the result of clearAndGetUnsubscribeList is not used,
        // and nothing is sent.
        if (renderCommitInfoList.isEmpty() || subWindowSizes.size != renderCommitInfoList.size) {
            subscriberProvider.clearAndGetUnsubscribeList()
            MethodLogger.d("SubscribeManager", "subscribeOnDataUpdate", "Mismatched data list")
            return
        }
        val currentWrapper = if (subscriberProvider.isAssistDisplay) this.assistWrapper else this.normalWrapper
        val currentPage = currentWrapper.currentPage
        // Providers on pages other than the wrapper's current page are ignored. Call
        // subscribeOnPageChanged or changePage first.
        if (subscriberProvider.page != currentPage) {
            MethodLogger.warn(
                "SubscribeManager",
                "subscribeOnDataUpdate",
                "deny! cos of the subscriber's page:${subscriberProvider.page}, not the same to currentPage:$currentPage"
            )
            return
        }
        val pageKey = subscriberProvider.page

        // The provider's page must have a registered, non-empty provider list, as kept by
        // addSubscriber and removeSubscriber.
        val sameSubscribers = currentWrapper.subscribersMap[pageKey]
        if (sameSubscribers.isNullOrEmpty()) {
            MethodLogger.warn("SubscribeManager", "subscribeOnDataUpdate", "deny! cos of the page not in the map")
            return
        }
        MethodLogger.info(
            "SubscribeManager",
            "subscribeOnDataUpdate",
            "begin, currentPageStyle:$pageStyle"
        )
        //拆分为远端与共享订阅项
        val splitArray =  SubscribeVideoUtil.splitScreen(renderCommitInfoList,pageStyle)
        val remoteSubscribeItems = splitArray.first
        val shareSubscribeItems = splitArray.second
        // Each entity holds the items to subscribe and the ids to unsubscribe for this provider.
        // Both lists are trimmed in place below, based on the other providers on the same page.
        val remoteSubEntity =
            subscriberProvider.getPendingSubscribe(remoteSubscribeItems, autoSubscribeHighLevel = isAutoSubscribePage)
        val shareSubEntity = subscriberProvider.getPendingShareSubscribe(shareSubscribeItems)
        kotlin.run {
            // Each other provider on the same page is compared, skipping the caller itself.
            sameSubscribers.forEach { otherProvider ->
                if (otherProvider == subscriberProvider)
                    return@forEach
                if (remoteSubEntity != null) {
                    // For each id another provider still subscribes, its first copy is removed
                    // from this provider's pending unsubscribes, and the same-id item is dropped
                    // if it is smaller in both width and height. For example, if the other
                    // provider holds id 7 at 640x360, id 7 at 320x180 is dropped, but 640x180 is
                    // kept because its width is not smaller.
                    otherProvider.remoteEntity.subscribeList.forEach { otherRemote ->
                        //其他订阅者正在订阅该id时，从待取消订阅中删除
                        var needRemove = true
                        val pendingIterator = remoteSubEntity.pendingUnsubscribeList.iterator()
                        while (needRemove && pendingIterator.hasNext()) {
                            val pendingUnsubscribeId = pendingIterator.next()
                            if (pendingUnsubscribeId == otherRemote.id) {
                                pendingIterator.remove()
                                MethodLogger.d(
                                    "SubscribeManager",
                                    "subscribeOnDataUpdate",
                                    "find other subscriber otherRemote subscribing id:$pendingUnsubscribeId"
                                )
                                needRemove = false
                            }
                        }
                        //判断订阅项大小，只当前视频项大时才需要发
                        var needRemoveSmaller = true
                        val currentIterator = remoteSubEntity.subscribeList.iterator()
                        while (needRemoveSmaller && currentIterator.hasNext()) {
                            val currentRemote = currentIterator.next()
                            if (currentRemote.id == otherRemote.id && currentRemote.height < otherRemote.height && currentRemote.width < otherRemote.width) {
                                currentIterator.remove()
                                MethodLogger.d(
                                    "SubscribeManager",
                                    "subscribeOnDataUpdate",
                                    "find other subscriber and big than current otherRemote:$otherRemote,currentRemote:$currentRemote"
                                )
                                needRemoveSmaller = false
                            }
                        }
                    }
                }
                if (shareSubEntity != null) {
                    // On the share side, only pending unsubscribes are protected. No size
                    // comparison is made.
                    otherProvider.shareEntity.subscribeList.forEach { otherShare ->
                        //其他订阅者正在订阅该id时，从待取消订阅中删除
                        var needRemove = true
                        val pendingIterator = shareSubEntity.pendingUnsubscribeList.iterator()
                        while (needRemove && pendingIterator.hasNext()) {
                            val pendingUnsubscribeId = pendingIterator.next()
                            if (pendingUnsubscribeId == otherShare.id) {
                                pendingIterator.remove()
                                MethodLogger.d(
                                    "SubscribeManager",
                                    "subscribeOnDataUpdate",
                                    "find other subscriber otherShare subscribing id:$pendingUnsubscribeId"
                                )
                                needRemove = false
                            }
                        }
                    }
                }
            }
        }
        // A null entity, or one with nothing to subscribe or unsubscribe, sends no remote call.
        if (remoteSubEntity != null && (remoteSubEntity.subscribeList.isNotEmpty() || remoteSubEntity.pendingUnsubscribeList.isNotEmpty())
        ) {
            subscribeRemote(
                remoteSubEntity.subscribeList,
                remoteSubEntity.pendingUnsubscribeList,
                "subscribeOnDataUpdate"
            )
        }
        LogUtil.e("SubscribeManager", "[subscribeLocal]: start")
        // A source id of -1 marks the local video item, which goes through subscribeLocal instead
        // of the remote or share lists.
        renderCommitInfoList.forEach { renderInfo ->
            if(renderInfo.source.id == -1){
                subscribeLocal(renderInfo)
            }
        }
        if (shareSubEntity != null && (shareSubEntity.subscribeList.isNotEmpty() || shareSubEntity.pendingUnsubscribeList.isNotEmpty())
        ) {
            subscribeShare(
                shareSubEntity.subscribeList,
                shareSubEntity.pendingUnsubscribeList,
                "subscribeOnDataUpdate"
            )
        }
        MethodLogger.info("SubscribeManager", "subscribeOnDataUpdate", "end")
    }

    /**
     * 页码发生变化时调用
     */
    fun subscribeOnPageChanged(page: Int, isAssistDisplay: Boolean) {
        // The page is switched first, so later subscribeOnDataUpdate calls for the new page are
        // accepted even when this method sends nothing.
        val currentWrapper = if (isAssistDisplay) assistWrapper else normalWrapper
        val anotherWrapper = if (isAssistDisplay) normalWrapper else assistWrapper
        currentWrapper.switchPage(page)
        LogUtil.e(
            "SubscribeManager",
            "[subscribeOnPageChanged], page:$page " +
                    " wrapper.subscribersMap.size:${currentWrapper.subscribersMap.size}"
        )
        val provideRemoteIds = HashSet<Int>()
        val provideShareIds = HashSet<Int>()

        //筛选当前页
        val theSamePageList = currentWrapper.subscribersMap.asSequence().filter { (pg, list) ->
            val isSamePage = pg == page
            // This filter has a side effect. Providers on every other page are cleared and their
            // ids collected for unsubscribing. The sequence is lazy, so the clearing happens only
            // when toList runs.
            if (!isSamePage) {
                //收集非当前页所有的ID
                list.forEach {
                    val idsArray = it.clearAndGetUnsubscribeList()
                    val remoteIds = idsArray.first
                    val shareIds = idsArray.second
                    remoteIds.forEach { id -> provideRemoteIds.add(id) }
                    shareIds.forEach { id -> provideShareIds.add(id) }
                }
            }
            // Only the new page's entries reach theSamePageList.
            isSamePage
        }.toList()
        val preRemoteList = arrayListOf<SubscribeItem>()
        val preShareList = arrayListOf<SubscribeItem>()
        //遍历当前页，收集视频订阅
        for (preSub in theSamePageList) {
            // Providers on the new page add their items to subscribe. A null subscribeItems result
            // adds nothing.
            preSub.value.forEach {
                val subscribeItem = it.subscribeItems()
                if (subscribeItem != null) {
                    val remote = subscribeItem.first
                    val share = subscribeItem.second
                    preRemoteList.addAll(remote)
                    preShareList.addAll(share)
                }
            }
        }
        //删除provideRemoteIds中在preRemoteList中已经保存的，
        val unSubRemoteList = provideRemoteIds.iterator()
        // Ids the new page still needs are not unsubscribed. For example, if the old page held
        // {3,5} and the new page wants id 5, only 3 is unsubscribed.
        while (unSubRemoteList.hasNext()) {
            val provideRemoteId = unSubRemoteList.next()
            for (item in preRemoteList) {
                if (item.id == provideRemoteId) {
                    unSubRemoteList.remove()
                    break
                }
            }
        }
        //删除provideShareIds中在preShareList中已经保存的
        val unSubShareList = provideShareIds.iterator()
        while (unSubShareList.hasNext()) {
            val provideShareId = unSubShareList.next()
            for (item in preShareList) {
                if (item.id == provideShareId) {
                    unSubShareList.remove()
                    break
                }
            }
        }
        // The other display's current page is checked too. Its ids stay subscribed, and this
        // page's same-id items at a lower level than that display's are not sent.
        removeInUseFromProviders(anotherWrapper, preRemoteList, provideRemoteIds, preShareList, provideShareIds)
        subscribeRemote(preRemoteList, provideRemoteIds.toList(), "subscribeOnPageChanged")
        subscribeShare(preShareList, provideShareIds.toList(), "subscribeOnPageChanged")
    }

    /**
     * 真正地进行订阅操作
     */
    private fun subscribeRemote(
        subscribeList: List<SubscribeItem>,
        unsubscribeList: List<Int>,
        from: String
    ) {
        // A call with nothing to subscribe and nothing to unsubscribe is skipped. Callers may pass
        // empty lists freely.
        if (subscribeList.isEmpty() && unsubscribeList.isEmpty()) {
            MethodLogger.warn(
                "SubscribeManager",
                "subscribeRemote",
                "deny subscribe, cos of subscribeList and unsubscribeList are all empty"
            )
            return
        }
        MethodLogger.info(
            "SubscribeManager",
            "subscribeRemote",
            "from:$from, subscribe:$subscribeList, unsubscribe:$unsubscribeList"
        )
        val meetingModule = MeetingManager.getInstance().meeting
        // If the meeting, the video service or the subscribe API is null, the safe calls make this
        // a no-op.
        meetingModule?.videoService?.subscribeApi?.subscribeRemote(subscribeList, unsubscribeList, true)
    }

    /**
     * 真正地进行订阅操作
     */
    private fun subscribeShare(
        subscribeList: List<SubscribeItem>,
        unsubscribeList: List<Int>,
        from: String
    ) {
        // Same empty check as subscribeRemote, applied to share streams.
        if (subscribeList.isEmpty() && unsubscribeList.isEmpty()) {
            MethodLogger.warn(
                "SubscribeManager",
                "subscribeShare",
                "deny subscribe, cos of subscribeList and unsubscribeList are all empty"
            )
            return
        }
        MethodLogger.info("SubscribeManager", "subscribeShare", "from:$from, subscribe:${subscribeList}, unsubscribe:${unsubscribeList}")
        val meetingModule = MeetingManager.getInstance().meeting
        // Share streams go through subscribeShare, with the same null-safe chain as
        // subscribeRemote.
        meetingModule?.videoService?.subscribeApi?.subscribeShare(subscribeList, unsubscribeList, true)
    }

    /**
     * 取消全部订阅
     */
    fun unsubscribeAll() {
        //删除全部target
        val remoteSubList = HashSet<Int>()
        // HashSets merge ids that appear on both displays, so each id is sent at most once in this
        // call.
        val shareSubList = HashSet<Int>()
        // This first pass covers only each wrapper's current page and reads ids without clearing
        // providers. clearAndUnSubscribeAll then clears every page, so an id can appear in both
        // unsubscribe calls.
        collectSubscribeIds(true, remoteSubList, shareSubList)
        collectSubscribeIds(false, remoteSubList, shareSubList)

        subscribeRemote(subscribeList, remoteSubList.toList(), "unsubscribeAll")
        subscribeShare(subscribeList, shareSubList.toList(), "unsubscribeAll")
        clearAndUnSubscribeAll("clean")
    }

    // 收集当前页面的订阅ID
    private fun collectSubscribeIds(
        isAssistDisplay: Boolean,
        remoteSubList: HashSet<Int>,
        shareSubList: HashSet<Int>
    ) {
        // Reads the current page only. Other pages' providers are untouched.
        val currentWrapper = if (isAssistDisplay) assistWrapper else normalWrapper
        LogUtil.e("SubscribeManager", "[unsubscribeAll]${currentWrapper.dumpSubscribers()}")
        // If the current page has no provider list, nothing is added.
        val subscribers = currentWrapper.subscribersMap[currentWrapper.currentPage]
        subscribers?.forEach {
            val item = it.subscribedIds()
            remoteSubList.addAll(item.first)
            shareSubList.addAll(item.second)
        }
    }

    /**
     * 单独修改页面
     */
    fun changePage(page: Int, isAssistDisplay: Boolean) {
        // Unlike subscribeOnPageChanged, this only moves the current page and sends no subscribe
        // or unsubscribe.
        val currentWrapper = if (isAssistDisplay) assistWrapper else normalWrapper
        currentWrapper.switchPage(page)
        LogUtil.e("SubscribeManager",
            "[subscribeOnPageChanged], page:$page  wrapper.subscribersMap.size:${currentWrapper.subscribersMap.size}"
        )
    }

    /**
     * 页码发生变化时调用
     */
    fun updatePage(subscriberProvider: SubscriberProvider, page: Int) {
        // No subscribe calls are made. This only moves the provider between page lists in its
        // wrapper.
        val isAssistDisplay = subscriberProvider.isAssistDisplay
        val currentWrapper = if (isAssistDisplay) assistWrapper else normalWrapper
        LogUtil.e("SubscribeManager", "[updatePage]:prePage:${subscriberProvider.page}, newPage:$page")
        // The provider must be removed under its old page before page is reassigned, because the
        // map is keyed by the provider's page.
        currentWrapper.subscribersMap[subscriberProvider.page]?.apply {
            //移除
            LogUtil.e("SubscribeManager", "[updatePage]: preList remove")
            remove(subscriberProvider)
            // Empty page entries are removed. subscribeOnDataUpdate treats a missing entry and an
            // empty one the same way.
            if (this.isEmpty()) {
                LogUtil.e("SubscribeManager", "[updatePage]: subsMap remove this empty page:${subscriberProvider.page}")
                currentWrapper.subscribersMap.remove(subscriberProvider.page)
            }
        }
        // addSubscriber files the provider under this new page.
        subscriberProvider.page = page
        addSubscriber(subscriberProvider)
    }


    /**
     * 添加到订阅关系中
     */
    fun addSubscriber(subscriberProvider: SubscriberProvider) {
        // The wrapper and the page key both come from the provider, so its isAssistDisplay and
        // page must be set before this call.
        val currentWrapper = if (subscriberProvider.isAssistDisplay) assistWrapper else normalWrapper
        // The page list is created and put into the map on first use.
        val subscriberList = currentWrapper.subscribersMap[subscriberProvider.page] ?: let {
            ArrayList<SubscriberProvider>().apply { currentWrapper.subscribersMap[subscriberProvider.page] = this }
        }
        // There is no duplicate check. Adding the same provider twice lists it twice.
        subscriberList.add(subscriberProvider)
        LogUtil.e(
            "SubscribeManager",
            "[addSubscriber]:add to page:${subscriberProvider.page}, subsMap -> ${currentWrapper.dumpSubscribers()}"
        )
    }

    /**
     * This only unregisters the provider. It sends no unsubscribe; clearAndUnSubscribeProvider
     * does that.
     */
    fun removeSubscriber(subscriberProvider: SubscriberProvider) {
        val currentWrapper = if (subscriberProvider.isAssistDisplay) assistWrapper else normalWrapper
        val subscriberList = currentWrapper.subscribersMap[subscriberProvider.page]
        if (subscriberList == null) {
            LogUtil.i(
                "SubscribeManager",
                "[removeSubscriber]:remove to page:${subscriberProvider.page}, " +
                        "but subscriberList == null, subsMap -> ${currentWrapper.dumpSubscribers()}"
            )
            return
        }
        // remove deletes one occurrence of the provider. A page whose list becomes empty is then
        // dropped from the map.
        subscriberList.remove(subscriberProvider)
        if (subscriberList.isEmpty()) {
            //移除
            currentWrapper.subscribersMap.remove(subscriberProvider.page)
        }
        LogUtil.e(
            "SubscribeManager",
            "[removeSubscriber]:remove to page:${subscriberProvider.page}, subsMap -> ${currentWrapper.dumpSubscribers()}"
        )
    }

    // 收集当前页面所有订阅项
    private fun collectSubscribeLists(isAssistDisplay: Boolean): Pair<ArrayList<SubscribeItem>, ArrayList<SubscribeItem>> {
        // Only the wrapper's current page is read. Providers whose subscribeItems returns null add
        // nothing.
        val currentWrapper = if (isAssistDisplay) assistWrapper else normalWrapper
        LogUtil.e("SubscribeManager", "[subscribeAll]${currentWrapper.dumpSubscribers()}")
        val subscribers = currentWrapper.subscribersMap[currentWrapper.currentPage]
        val remoteSubList = ArrayList<SubscribeItem>()
        val shareSubList = ArrayList<SubscribeItem>()
        subscribers?.forEach {
            val item = it.subscribeItems()
            if (item != null) {
                remoteSubList.addAll(item.first)
                shareSubList.addAll(item.second)
            }
        }
        return remoteSubList to shareSubList
    }

    /**
     * 订阅主流和辅流当前页面的所有订阅项
     */
    fun subscribeAll() {
        // Both displays' current pages are collected. The assist display's items are merged into
        // the normal lists by SubscribeVideoUtil.mergeSubscribeItem before one remote call and one
        // share call.
        val normalSubList = collectSubscribeLists(false)
        val assistSubList = collectSubscribeLists(true)

        val remoteSubList = normalSubList.first
        assistSubList.first.forEach { videoSubscribe ->
            SubscribeVideoUtil.mergeSubscribeItem(remoteSubList, videoSubscribe)
        }
        val shareSubList = normalSubList.second
        assistSubList.second.forEach { videoSubscribe ->
            SubscribeVideoUtil.mergeSubscribeItem(shareSubList, videoSubscribe)
        }

        // unsubscribeIds is passed as the unsubscribe side, so this call only subscribes.
        subscribeRemote(remoteSubList, unsubscribeIds, "subscribeAll")
        subscribeShare(shareSubList, unsubscribeIds, "subscribeAll")
    }

    fun clear() {
        // The pending batched unsubscribe is cancelled first, so it cannot fire after the reset.
        delayedUnsubscribe.cancel()
        // Unsubscribing must run before the wrappers are cleared, because the ids are collected
        // from the providers still registered there.
        clearAndUnSubscribeAll("clear")
        normalWrapper.clear()
        assistWrapper.clear()
        // The cached width and level are reset, so the next local item whose width or level is not
        // 0 is sent again.
        localVideoSubscribe.width = 0
        localVideoSubscribe.level = 0
    }

    /**
     * 收集所有订阅者的ID并向sdk取消订阅
     */
    fun clearAndUnSubscribeAll(from: String) {
        // Covers every page of both wrappers, not just the current pages. Collecting also clears
        // each provider.
        MethodLogger.info("SubscribeManager", "clearAndUnSubscribeAll", "from:$from")
        val sdkRemoteSubList = HashSet<Int>()
        val sdkShareSubList = HashSet<Int>()
        // Both wrappers feed the same sets, so an id held on both displays is unsubscribed once.
        collectAllIds(sdkRemoteSubList, sdkShareSubList, false)
        collectAllIds(sdkRemoteSubList, sdkShareSubList, true)
        subscribeRemote(subscribeList, sdkRemoteSubList.toList(), "clearAndUnSubscribeAll")
        subscribeShare(subscribeList, sdkShareSubList.toList(), "clearAndUnSubscribeAll")
    }

    /**
     * Walks every page of the chosen wrapper. clearAndGetUnsubscribeList empties each provider as
     * its ids are taken, so a second call on the same providers collects whatever they have gained
     * since.
     */
    private fun collectAllIds(
        sdkRemoteSubList: HashSet<Int>,
        sdkShareSubList: HashSet<Int>,
        needAssistWrapper: Boolean
    ) {
        val currentWrapper = if (needAssistWrapper) assistWrapper else normalWrapper
        val subsMapValues = currentWrapper.subscribersMap.values.iterator()
        while (subsMapValues.hasNext()) {
            val subscribers = subsMapValues.next()
            subscribers.forEach {
                val provideIds = it.clearAndGetUnsubscribeList()
                val provideRemoteIds = provideIds.first
                val provideShareIds = provideIds.second
                provideRemoteIds.forEach { id ->
                    sdkRemoteSubList.add(id)
                }
                provideShareIds.forEach { id ->
                    sdkShareSubList.add(id)
                }
            }
        }
    }

    /**
     * The provider's lists are cleared now, but its ids are only queued. The delayed task sends
     * them later, after filtering out ids other providers or the in-use lists still hold. The
     * provider stays registered.
     */
    fun clearAndUnSubscribeProvider(subscriber: SubscriberProvider) {
        MethodLogger.info(
            "SubscribeManager",
            "clearAndUnSubscribeProvider",
            "isAssistDisplay:${subscriber.isAssistDisplay}, page:${subscriber.page},id:${subscriber.remoteEntity.id}"
        )
        val pair = subscriber.clearAndGetUnsubscribeList()
        delayedUnsubscribe.post(notification = false, obj = pair, throttleFirst = false)
    }

    /**
     * 在取消订阅前，找到其他provider中仍在订阅且在[unsubscribeList]中的项，
     * 将其id从[unsubscribeList]中移除，并按id取出最大的一项重新向sdk订阅。
     */
    private fun excludeUnSubscribeAndReSubscribe(
        preSdkSubscribeList: ArrayList<SubscribeItem>,
        unsubscribeList: MutableList<Int>,
        isShare: Boolean
    ) {
        // Edits unsubscribeList in place. Callers read the remaining ids afterwards as what may
        // really be unsubscribed.
        TraceLog.log(
            "SubscribeManager",
            "excludeUnSubscribeAndReSubscribe",
            "isShare:$isShare, unsubscribeList:$unsubscribeList"
        )
        val idsCache = HashMap<Int, ArrayList<SubscribeItem>>()
        // For each item held by a provider, the first matching unsubscribe id is recorded in
        // idsCache and removed. The labelled return leaves the inner loop right after the removal,
        // so the changed list is not iterated further.
        preSdkSubscribeList.forEach preList@{ preSdkSub ->
            unsubscribeList.forEach { unSubId ->
                if (unSubId == preSdkSub.id) {
                    MethodLogger.warn(
                        "SubscribeManager",
                        "excludeUnSubscribeAndReSubscribe",
                        "unsubscribe deny, cos of <$preSdkSub> is in use"
                    )
                    var subscribedList = idsCache[unSubId]
                    if (subscribedList == null) {
                        subscribedList = ArrayList()
                        idsCache[unSubId] = subscribedList
                    }
                    subscribedList.add(preSdkSub)

                    // Once an id is removed, later items with the same id no longer match it.
                    unsubscribeList.remove(unSubId)
                    return@preList
                }
            }
        }
        //找到idsCache中分辨率最大的
        val addToSdkSubscribeList = ArrayList<SubscribeItem>()
        // For each recorded id, the highest-level item is picked. The placeholder starts at level
        // 0, so an item only replaces it with a level above 0.
        idsCache.forEach { (id, subList) ->
            var maxCacheSub = SubscribeItem(id, 0,0)
            subList.forEach { sub ->
                if (maxCacheSub.level < sub.level) {
                    TraceLog.log(
                        "SubscribeManager",
                        "excludeUnSubscribeAndReSubscribe",
                        "get bigger:$sub"
                    )
                    maxCacheSub = sub
                }
            }
            // If every recorded item has level 0, nothing is resubscribed, yet the id has still
            // been kept out of unsubscribing.
            if (maxCacheSub.level > 0) {
                addToSdkSubscribeList.add(maxCacheSub)
            }
        }

        if (isShare) {
            // unsubscribeIds is passed as the unsubscribe side, so this only resubscribes the kept
            // items.
            subscribeShare(addToSdkSubscribeList, unsubscribeIds, "excludeUnSubscribeAndReSubscribe")
        } else {
            subscribeRemote(addToSdkSubscribeList, unsubscribeIds, "excludeUnSubscribeAndReSubscribe")
        }
    }

    /**
     * Edits both subscribe lists and both id sets in place. They are filtered against the
     * subscriptions of the given wrapper's current page.
     */
    private fun removeInUseFromProviders(
        currentWrapper: SubscribeWrapper,
        remoteSubList: ArrayList<SubscribeItem>,
        remoteIds: HashSet<Int>,
        shareSubList: ArrayList<SubscribeItem>,
        shareIds: HashSet<Int>
    ) {
        // If the wrapper is inactive or has no current-page subscribers, nothing is filtered and
        // every collected id goes on to be unsubscribed.
        if (currentWrapper.isInactive()) {
            return
        }
        val currentEntities = currentWrapper.currentPageSubscribers() ?: return
        val removeRemoteList = arrayListOf<SubscribeItem>()
        val removeShareList = arrayListOf<SubscribeItem>()
        val removeRemoteIds = arrayListOf<Int>()
        val removeShareIds = arrayListOf<Int>()
        // The remove lists build up across subscribers. Each collectRemovedSubscribers call also
        // applies what has been collected so far.
        currentEntities.forEach {
            collectRemovedSubscribers(it.remoteEntity.subscribeList, remoteSubList, removeRemoteList, remoteIds, removeRemoteIds)
            //双流也这么做
            collectRemovedSubscribers(it.shareEntity.subscribeList, shareSubList, removeShareList, shareIds, removeShareIds)
        }
    }

    /**
     * For each item the provider subscribes, the first lower-level pending item with the same id
     * is dropped, and the id is kept from unsubscribing. For example, holding id 4 at level 2
     * removes a pending id 4 at level 1, and turns ids {4,9} into {9}.
     */
    private fun collectRemovedSubscribers(
        subscribeList: List<SubscribeItem>,
        preSubscribeList: ArrayList<SubscribeItem>,
        removeList: ArrayList<SubscribeItem>,
        provideIds: HashSet<Int>,
        removeIds: ArrayList<Int>
    ) {
        subscribeList.forEach {
            //找到更小的同id项，放入待删除的队列
            findBiggerSubscriber(preSubscribeList, it, removeList)
            findSubscribedId(provideIds, it, removeIds)
        }
        // removeAll deletes every element equal to one in the remove lists, as judged by the
        // items' equals.
        preSubscribeList.removeAll(removeList)
        provideIds.removeAll(removeIds)
    }

    /**
     * 在preSubscribeList中找到第一个与[it]同id且比它小的项，放入removeList
     */
    private fun findBiggerSubscriber(
        preSubscribeList: ArrayList<SubscribeItem>,
        it: SubscribeItem,
        removeList: ArrayList<SubscribeItem>
    ) {
        // Only the first match is taken. A pending item at the same or a higher level is kept.
        for (otherSubscribeItem in preSubscribeList) {
            //找到已订阅项
            if (otherSubscribeItem.id == it.id && otherSubscribeItem.level < it.level) {
                removeList.add(otherSubscribeItem)
                break
            }
        }
    }

    /**
     * Looping over the set and breaking on the first equal id records the id once if the set
     * contains it.
     */
    private fun findSubscribedId(provideIds: HashSet<Int>, subscribeItem: SubscribeItem, removeIds: ArrayList<Int>) {
        for (provideId in provideIds) {
            if (provideId == subscribeItem.id) {
                removeIds.add(provideId)
                break
            }
        }
    }

    /**
     * 找到该wrapper中各provider正在订阅且包含在targetIds中的项，
     * 重新向sdk订阅，并从targetIds中剔除这些id
     */
    fun filterSubscribingData(remoteTargetIds: MutableList<Int>, shareTargetIds: MutableList<Int>, currentWrapper: SubscribeWrapper) {
        // If the wrapper has no providers, or there are no target ids, nothing is resubscribed and
        // the target lists are left as they are.
        if (currentWrapper.subscribersMap.isEmpty()) {
            return
        }
        if (remoteTargetIds.isEmpty() && shareTargetIds.isEmpty()) {
            return
        }
        TraceLog.log("SubscribeManager", "filterSubscribingData", "--BEGIN; isAssist:${currentWrapper.isAssist}")
        val preRemoteSubscribeList = ArrayList<SubscribeItem>()
        val preShareSubscribeList = ArrayList<SubscribeItem>()
        // Items from all pages are gathered, not just the current page, so an id held by any
        // registered provider of this wrapper is protected.
        currentWrapper.subscribersMap.forEach { pageList ->
            pageList.value.forEach { subscriber ->
                preRemoteSubscribeList.addAll(subscriber.remoteEntity.subscribeList)
                preShareSubscribeList.addAll(subscriber.shareEntity.subscribeList)
            }
        }
        // Remote and share are handled separately. Each call removes the ids still in use from its
        // target list and resubscribes them.
        excludeUnSubscribeAndReSubscribe(preRemoteSubscribeList, remoteTargetIds, false)
        excludeUnSubscribeAndReSubscribe(preShareSubscribeList, shareTargetIds, true)
        TraceLog.log("SubscribeManager", "filterSubscribingData", "--END")
    }

    /**
     * This is the page that subscribeOnDataUpdate compares each provider's page against.
     */
    fun currentPageOf(isAssist: Boolean): Int {
        return if (isAssist) assistWrapper.currentPage else normalWrapper.currentPage
    }

    /**
     * Returns the live list used as the subscribe side of the unsubscribe paths, so changes made
     * through it affect those calls.
     */
    fun getSubscribeList(): ArrayList<SubscribeItem> = subscribeList
}
