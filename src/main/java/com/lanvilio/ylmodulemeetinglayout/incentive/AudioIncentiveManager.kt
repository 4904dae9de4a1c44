/*
 * Pre-subscribes video for the page whose member reports isAudioIncentive, per display, and after
 * a delay tells that display's listeners to update the layout. A caller registers a screen size,
 * gets a unit from findPreSubscribeUnit and passes it to startSubscribe. startSubscribe records
 * the unit's source id, cancels the display's previous job and launches a new one. Each job builds
 * render commit info through the shared LayoutProvider, hands it to SubscribeManager and waits
 * subscribeDelay. Then, on the main thread, it either notifies listeners or calls cleanSubscribe.
 * Per-display state lives in maps keyed by displayId, and layout and subscribe work runs on one
 * single-threaded dispatcher.
 */
package com.lanvilio.ylmodulemeetinglayout.incentive

import com.lanvilio.core.AppConfig
import com.lanvilio.service.meeting.ylservice.model.BaseVideoSession
import com.lanvilio.ylmodulemeetinglayout.subscribe.ResolutionModel
import com.lanvilio.ylmodulemeetinglayout.subscribe.SubscribeManager
import com.lanvilio.ylmodulemeetinglayout.subscribe.SubscriberProvider
import aj.LayoutComponent
import customwindow.CustomWindowSizeProvider
import handler.SubscribeRules
import layout.LayoutProvider
import layout.MultiWindowSizeProvider
import layout.ScreenSize
import layout.SingleWindowSizeProvider
import layout.WindowSizeProvider
import logging.Logger2
import tracelog.MethodLogger
import component.ComponentProvider
import com.lanvilio.ylmodulemeetinglayout.CustomWindowModel
import pagermodel.LayoutPagerModel
import render.RenderCommitInfo
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import kotlin.math.ceil
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 音频激励统一管理入口
 */
object AudioIncentiveManager {
    private const val TAG = "AudioIncentiveManager"

    /**
     * 是否开启预加载
     */
    var isPreSubscribe = false

    /**
     * 当前上次激励id
     */
    private var currentIncentiveId = ConcurrentHashMap<Int, Int>()

    /**
     * 开启激励处理任务
     */
    private val subscribeHandlerJobs = ConcurrentHashMap<Int, Job>()

    /**
     * Per-display listeners, called on the main thread when a job's delay ends and its source id
     * is still the display's current incentive id.
     */
    private val handlerListeners = ConcurrentHashMap<Int, MutableList<UpdateLayoutListener>>()

    /**
     * 存放分屏预加载SubscriberProvider
     */
    private val subscribeProviders = ConcurrentHashMap<Int, SubscriberProvider>()

    /**
     * 所有窗口尺寸信息
     */
    private val screenSizes = ConcurrentHashMap<Int, ScreenSize>()

    /**
     * 布局提供者
     */
    private val layoutProvider = LayoutProvider(1)

    /**
     * 延时阈值，默认800ms, 不大于0时关闭预加载功能
     */
    var subscribeDelay = 800L
        /**
         * The init block replaces the 800 default with the AppConfig value when the object first
         * loads; a value of 0 or below makes findPreSubscribeUnit refuse every request.
         */
        private set

    /**
     * 窗口提供者提供窗口所有布局信息
     */
    private val windowSizeProviders = ConcurrentHashMap<Int, WindowSizeProvider>()

    /**
     * 用于处理订阅和窗口布局信息协程
     */
    private val subscribeDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    /**
     * 会议布局组件
     */
    private val layoutComponent: LayoutComponent = ComponentProvider.getInstance().meetingLayoutComponent

    /**
     * Maps layout modes to size providers: 2 gets a SingleWindowSizeProvider in mode 1, 3 a
     * MultiWindowSizeProvider, and 4 and 5 separate CustomWindowSizeProvider instances; getJob
     * stops early for any other mode.
     */
    init {
        subscribeDelay = AppConfig.getInstance().getPreSubscribeDelay()
        (SingleWindowSizeProvider().also { it.setMode(1) }).also {
            windowSizeProviders.put(2, it)
        }
        windowSizeProviders[5] = CustomWindowSizeProvider()
        windowSizeProviders[3] = MultiWindowSizeProvider()
        windowSizeProviders[4] = CustomWindowSizeProvider()

        Logger2.info(
            TAG,
            "init:delayTime:${subscribeDelay}" +
                    " ,windowSizeProvider.size:${windowSizeProviders.size}"
        )
    }

    /**
     * 释放所有订阅者
     */
    fun release() {
        // Clearing runs on subscribeDispatcher, one coroutine per provider; the maps and listener
        // lists are left as they are.
        for (provider in subscribeProviders) {
            CoroutineScope(subscribeDispatcher).launch {
                provider.value.clearAndGetUnsubscribeList()
                SubscribeManager.removeSubscriber(provider.value)
            }
        }
    }

    /**
     * Must run for a display before its jobs can do work, because getJob returns early without
     * that display's screen size or SubscriberProvider; findPreSubscribeUnit also refuses while no
     * display is registered at all.
     */
    fun registerScreenSize(displayId: Int, size: ScreenSize) {
        screenSizes[displayId] = size
        Logger2.info(TAG, "registerScreenSize:displayId:$displayId ,size:$size")
        // 构造SubscriberProvider并注册
        val subscribeProvider = SubscriberProvider(displayId).also {
            subscribeProviders[displayId] = it
        }
        SubscribeManager.addSubscriber(subscribeProvider)
    }

    /**
     * 开启预加载任务
     */
    fun startSubscribe(displayId: Int, pagerModel: LayoutPagerModel, preSubscribeUnit: CustomWindowModel, from: String) {
        // With isSwitch false, the window at index 1 is the one given the 640x360 size in layout
        // mode 2.
        startSubscribe(displayId, pagerModel, false, preSubscribeUnit, from)
    }

    /**
     * 开启预加载任务
     */
    fun startSubscribe(
        displayId: Int,
        pagerModel: LayoutPagerModel,
        isSwitch: Boolean,
        preSubscribeUnit: CustomWindowModel,
        from: String
    ) {
        // The id is stored before the job is created because the job reads it back as
        // preSubscribeId and compares against it after the delay to decide between notifying and
        // cleaning.
        currentIncentiveId[displayId] = preSubscribeUnit.sourceId;
        Logger2.warn(TAG, "startPreSubscribe displayId:$displayId  ,currentSourceId: $currentIncentiveId --from:$from")
        // 激励开始新的任务
        subscribeHandlerJobs[displayId]?.cancel()
        // Cancelling the old job first stops its pending delay, so only the newest source for this
        // display can reach the listener notification.
        subscribeHandlerJobs[displayId] = getJob(displayId, pagerModel, from, isSwitch)
    }

    /**
     * 预订阅条件：已开启预加载 && 已注册屏幕尺寸 && subscribeDelay > 0
     * && 存在需要预订阅的窗口，且与当前激励id不同
     */
    fun findPreSubscribeUnit(from: String, pagerModel: LayoutPagerModel, displayId: Int): CustomWindowModel? {
        if (!isPreSubscribe) {
            MethodLogger.warn(TAG, "isPreSubscribe", "deny! cos of not preSubscribeIntent, from:$from")
            return null
        }

        if (screenSizes.isEmpty()) {
            MethodLogger.warn(TAG, "isPreSubscribe", "deny! cos of no screen, from:$from")
            return null
        }

        // 时长判断
        if (subscribeDelay <= 0) {
            MethodLogger.warn(TAG, "isPreSubscribe", "deny! cos of preSubscribe time <=0, delayTime:$subscribeDelay")
            return null
        }

        // 查找哪个source需要预订阅
        val preSubscribeUnit = pagerModel.getPages().firstOrNull { pageUnit ->
            pageUnit.meetingMemberInfo.isAudioIncentive()
        }

        if (preSubscribeUnit == null) {
            MethodLogger.warn(TAG, "isPreSubscribe", "deny! cos of have no preSubscribe unit, from:$from")
            return null
        }
        val newPreSubscribeId = preSubscribeUnit.sourceId
        val currentPreSubscribeId = currentIncentiveId[displayId]
        // Repeating the current source is refused so a running pre-subscription is not restarted;
        // a display with no stored id accepts any source.
        if (currentPreSubscribeId != null && currentPreSubscribeId == newPreSubscribeId) {
            MethodLogger.warn(
                TAG, "isPreSubscribe",
                "deny! cos of newPreSubscribeId:$newPreSubscribeId is the same to currentPreSubscribeId:$currentPreSubscribeId" +
                        ", from:$from"
            )
            return null
        }

        MethodLogger.info(TAG, "isPreSubscribe", "get new preSubscribeId:$newPreSubscribeId")
        return preSubscribeUnit
    }

    private fun getJob(
        displayId: Int,
        pagerModel: LayoutPagerModel,
        from: String,
        isSwitch: Boolean
    ): Job {
        // The dispatcher has a single thread, and a job does all its layout work before its first
        // suspension, so jobs for different displays never use the shared layoutProvider at the
        // same time.
        return CoroutineScope(subscribeDispatcher)
            .launch {
                val screenSize = screenSizes[displayId] ?: run {
                    Logger2.warn(TAG, "windowSize is null,must register window size")
                    return@launch
                }
                var windowWidth = screenSize.width
                var windowHeight = screenSize.height

                // The provider is chosen by layoutMode from the init table; for example, mode 3
                // uses the MultiWindowSizeProvider, while a mode with no entry ends the job
                // without subscribing.
                val sizeProvider = windowSizeProviders[pagerModel.layoutMode]
                    ?: run {
                        Logger2.warn(TAG, "sizeProvider is null")
                        return@launch
                    }

                val preSubscribeId = currentIncentiveId[displayId] ?: run {
                    Logger2.warn(TAG, "deny!! sourceId is null")
                    return@launch
                }

                val subscribeProvider = subscribeProviders[displayId] ?: run {
                    Logger2.warn(TAG, "deny!! subscriberProvider is null")
                    return@launch
                }

                // The subscriber provider is told the current page before this job's subscriptions
                // are sent.
                subscribeProvider.updatePage(pagerModel.currentPage)

                // 自定义大小窗口
                if (sizeProvider is CustomWindowSizeProvider) {
                    // Custom providers size each window from the page models themselves, so they
                    // receive the current page list before layout.
                    sizeProvider.setWindowModels(pagerModel.getPages() as MutableList<CustomWindowModel>)
                }

                // 设置相关参数
                layoutProvider.setWindowSizeProvider(sizeProvider)
                layoutProvider.setWindowSize(screenSize.width, screenSize.height)
                layoutProvider.clearItems()
                // Columns are the ceiling of the square root of the page count; 5 pages give
                // sqrt(5) ≈ 2.24, so 3 columns, and entries skipped below as null still count.
                layoutProvider.setColumnCount(ceil(sqrt(pagerModel.getPages().size.toDouble())).toInt())

                // 逐个创建item信息
                for ((index, unitVideoModel) in pagerModel.getPages().withIndex()) {
                    if (unitVideoModel == null) {
                        continue
                    }
                    // 渲染信息
                    val commitInfo = RenderCommitInfo()

                    val videoType = unitVideoModel.videoType
                    val sourceId = unitVideoModel.sourceId
                    val isLocal: Boolean = videoType == BaseVideoSession.VideoType.LOCAL
                    val isVp9: Boolean =
                        videoType == BaseVideoSession.VideoType.SHARE
                                || videoType == BaseVideoSession.VideoType.SHARE_SELF_PROJECTION

                    // Whether a window may be subscribed and rendered is decided per member, video
                    // type and source by SubscribeRules.
                    val canSubscribe = SubscribeRules.canSubscribe(unitVideoModel.meetingMemberInfo, videoType, sourceId)
                    val canRender = SubscribeRules.canRender(unitVideoModel.meetingMemberInfo, videoType, sourceId)
                    // Local windows are committed under memberId rather than sourceId, and both
                    // share video types are flagged as VP9.
                    commitInfo.setInfo(
                        layoutComponent.getActiveMeetingId(),
                        if (isLocal) unitVideoModel.memberId else sourceId,
                        isVp9,
                        canSubscribe,
                        canRender,
                        layoutComponent.getIsLocal(unitVideoModel.memberId)
                    )

                    // 只提交预订阅source的窗口
                    if (pagerModel.layoutMode == 2) {
                        // In layout mode 2, only the window showing preSubscribeId is committed,
                        // and the loop stops there; other modes commit every non-null window.
                        if (sourceId == preSubscribeId) {
                            // 切换中的位置
                            if (isSwitch && index == 0 || !isSwitch && index == 1) {
                                // Because && binds tighter than ||, the enclosing check picks
                                // index 0 when isSwitch is true and index 1 otherwise; with
                                // isSwitch false, the window at index 1 is laid out at 640x360
                                // instead of the screen size.
                                layoutProvider.setWindowSize(640, 360)
                                // The local width and height change too, so the layout call below
                                // uses 640x360 as well.
                                windowWidth = 640
                                windowHeight = 360
                            }
                            // 当前窗口位置的信息
                            layoutProvider.addRenderCommitInfo(commitInfo)
                            break
                        }
                    } else {
                        layoutProvider.addRenderCommitInfo(commitInfo)
                    }
                }

                // 渲染信息提交
                layoutProvider.calculate()
                // windowWidth and windowHeight hold the registered screen size unless the
                // switching slot replaced them with 640x360.
                layoutProvider.layout(0, 0, windowWidth, windowWidth, windowHeight)

                val renderCommitInfoList = layoutProvider.getRenderCommitInfoList()
                // The number of sub-window sizes is passed to SubscribeManager together with the
                // commit list.
                val subscribeItemInfos = layoutProvider.getSubWindowSizeList()

                Logger2.info(
                    TAG,
                    "info:${renderCommitInfoList}--from:${from}, displayId: $displayId, currentType:"
                )

                // 订阅
                val resolutionModel = ResolutionModel(
                    pagerModel.layoutMode,
                    pagerModel.windowAreaMap
                )
                // The resolution model carries the layout mode, the window area map and the layout
                // type for SubscribeManager.
                resolutionModel.setLayoutType(pagerModel.layoutType)

                SubscribeManager.subscribeOnDataUpdate(
                    renderCommitInfoList,
                    subscribeItemInfos.size,
                    subscribeProvider,
                    resolutionModel,
                    preSubscribeId
                )

                // 执行布局
                delay(subscribeDelay)
                // The delay above is a cancellation point, so a newer startSubscribe or a
                // cleanSubscribe for this display ends the job before this log and the
                // notification.
                Logger2.info(
                    TAG,
                    "after delay isPreSubscribe:$isPreSubscribe,currentIncentiveId:$currentIncentiveId" +
                            ",subscribe sourceId:$preSubscribeId--from:$from " + handlerListeners.size
                )

                // This check runs on the main thread as a child of the job; listeners fire only if
                // pre-subscribe is still on and the display's id is unchanged, otherwise the
                // subscription is undone.
                launch(Dispatchers.Main) {
                    val currentSubscribeId = currentIncentiveId[displayId]
                    if (isPreSubscribe && currentSubscribeId == preSubscribeId) {
                        MethodLogger.info(TAG, "onUpdateLayout", "subscribeId:$currentSubscribeId")
                        handlerListeners[displayId]?.forEach { it.onUpdateLayout() }
                    } else {
                        MethodLogger.warn(
                            TAG, "cleanSubscribe",
                            "preSubscribeIntent:$isPreSubscribe, currentSubscribeId:$currentSubscribeId" +
                                    ", preSubscribeId:$preSubscribeId"
                        )
                        cleanSubscribe(displayId, from)
                    }
                }
            }
    }

    /**
     * Called from outside and from a job whose incentive became stale; it needs no screen size or
     * provider to be registered.
     */
    fun cleanSubscribe(displayId: Int, from: String) {
        Logger2.info(TAG, "cleanSubscribe success displayId:${displayId}--from:$from")
        // -1 marks that no incentive is active, so any job still waiting fails its id check, and
        // the next findPreSubscribeUnit accepts the same source again.
        currentIncentiveId[displayId] = -1
        val subscriberProvider = subscribeProviders[displayId]
        val job = subscribeHandlerJobs[displayId]
        job?.cancel()
        subscriberProvider?.also {
            // With a single-thread dispatcher, this clear never overlaps a job's layout or
            // subscribe step.
            CoroutineScope(subscribeDispatcher).launch {
                SubscribeManager.clearAndUnSubscribeProvider(it)
            }
        }
    }

    /**
     * Being a fun interface, it can be passed as a lambda.
     */
    fun interface UpdateLayoutListener {
        fun onUpdateLayout()
    }

    fun addUpdateLayoutListener(displayId: Int, updateLayoutListener: UpdateLayoutListener) {
        Logger2.info(
            TAG,
            "addUpdateLayoutListener displayId:$displayId ,updateLayoutListener:${updateLayoutListener.hashCode()}"
        )
        // The first add for a display creates the list and stores it; a duplicate is ignored, so a
        // listener fires once per notification.
        val listeners = handlerListeners[displayId] ?: mutableListOf()
        if (listeners.contains(updateLayoutListener)) {
            return
        }

        listeners.apply {
            add(updateLayoutListener)
        }
        handlerListeners[displayId] = listeners
    }

    fun removeUpdateLayoutListener(displayId: Int, updateLayoutListener: UpdateLayoutListener) {
        val listeners = handlerListeners[displayId]
        // An empty list stays in the map after its last listener is removed; an unknown display is
        // a no-op.
        listeners?.remove(updateLayoutListener)
    }


}
