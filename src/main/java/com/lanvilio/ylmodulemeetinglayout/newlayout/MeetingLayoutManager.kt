/*
 * Drives meeting layout from a mode request to a per-display page dispatch. Mode requests arrive
 * through updateCurLayoutMode or restoreCurLayoutMode (delayed by layoutUpdater), from the request
 * listener, or from meetingInit. The provider resolves the mode, and switchLayoutMode picks or
 * builds a cached executor and sends a MeetingLayoutRequester to layout(). LayoutThread runs the
 * executor's filter and hands the response to afterFilter, which validates it, replaces
 * currentPageInfo, handles a mode switch, notifies listeners of page changes and calls
 * MultiDisplayManager.performDispatch. The shared state is currentPageInfo, currentFilter,
 * layoutMemory and executorMap; release() undoes the listener registration made in init.
 */
package com.lanvilio.ylmodulemeetinglayout.newlayout

import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMemberEntity
import com.lanvilio.utils.DeviceUtils
import com.lanvilio.ylmodulemeetinglayout.incentive.AudioIncentiveManager
import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle
import com.lanvilio.ylmodulemeetinglayout.new_layout.base.LayoutManager
import com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.MultiDisplayManager
import com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.model.DisplayExchangeModel
import com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.model.LayoutPageInfoUtil
import com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.model.LayoutPageInfoWrapper
import com.lanvilio.ylmodulemeetinglayout.newlayout.executor.InvalidLayoutExecutor
import com.lanvilio.ylmodulemeetinglayout.subscribe.SubscribeManager
import app.AppContext
import fk.AppActivityManager
import applog.AppLogger
import display.DisplayManager
import layoutapi.LayoutTriggerBinder
import layoutbus.LayoutEventBus
import component.ComponentProvider
import pagermodel.LayoutPagerModel
import layoutcore.LayoutExecutor
import layoutfilter.LayoutLifecycle
import fj.LayoutMode
import layoutcore.LayoutPageStyle
import fj.LayoutState
import layouthelper.ChooseMembersHelper
import layouthelper.LayoutConfig
import layouthelper.LayoutModeResult
import layouthelper.LayoutThread
import layouthelper.MeetingLayoutModeProvider
import layouthub.LayoutNotifyHub
import layouthub.LayoutRequestHub
import layoutpage.LayoutModeInfo
import layoutpage.LayoutPageInfo
import pageinfo.PendingPageInfo
import pagestyle.LayoutPageStyleWrapper
import logging.Logger2
import resource.ToastStrings
import app.meeting.base.task.DelayedTask
import java.util.concurrent.CopyOnWriteArraySet

/**
 * currentPageInfo, currentFilter, currentPageStyles, currentLayoutMode, eventListeners, provider
 * and isDestroyed are not declared here and come from the LayoutManager base; the methods below
 * read and replace them.
 */
class MeetingLayoutManager :
    LayoutManager<MeetingLayoutRequester, MeetingLayoutResponse, LayoutPagerModel, LayoutPageStyleWrapper, MeetingLayoutListener>() {
    /**
     * Holds one executor per mode. switchLayoutMode fills it lazily through constructNewExecutor,
     * and release() frees every entry on the layout thread.
     */
    private val executorMap =
        HashMap<MeetingLayoutModeEnum, LayoutExecutor<MeetingLayoutRequester, MeetingLayoutResponse>>()
    /**
     * Outer key is a display's hasShare flag, inner key is the origin display id, and the value is
     * the page style chosen there. It is written only by changeCurrentPageStyle in FREE or FREE2
     * mode, passed into every requester, and emptied by cleanLayoutMemory.
     */
    var layoutMemory = HashMap<Boolean, HashMap<Int, LayoutPageStyle>>()
    val layoutThread = LayoutThread()
    private val layoutComponent = ComponentProvider.getInstance().layoutComponent
    val layoutConfig = LayoutConfig()
    val chooseMembersHelper = ChooseMembersHelper(this)
    /**
     * updateCurLayoutMode(String) and restoreCurLayoutMode post a LayoutModeInfo here with a 500
     * delay. The callback ignores a null payload and otherwise runs the real mode update.
     */
    private val layoutUpdater: DelayedTask<LayoutModeInfo> = DelayedTask(
            "LayoutUpdater",
            500,
            object : DelayedTask.DelayedTaskCallback<LayoutModeInfo> {
                override fun execute(layoutModeInfo: LayoutModeInfo?) {
                    if (layoutModeInfo != null) {
                        updateCurLayoutMode(layoutModeInfo)
                    }
                }
            })

    /**
     * A copy-on-write set, so turnPage can iterate while other code adds or removes listeners;
     * adding the same listener twice keeps one entry.
     */
    private val innerListeners = CopyOnWriteArraySet<PageTurnListener>()
    /**
     * Registered only when the new layout is enabled. Unlike updateCurLayoutMode(String), it
     * resolves the mode immediately, without going through layoutUpdater.
     */
    private val mLayoutRequestListener: LayoutRequestHub.Listener = object : LayoutRequestHub.Listener {
        override fun onRequest() {
            val layoutModeInfo = LayoutModeInfo("onLayoutPageInfoRequest", null)
            updateCurLayoutMode(layoutModeInfo)
        }
    }

    /**
     * Registered when the new layout is not enabled. Page info is computed elsewhere and pushed in
     * here, and this listener does the same diff and dispatch as the tail of afterFilter.
     */
    private val mLayoutNotifyListener =
        object : LayoutNotifyHub.Listener {
            override fun onLayoutPageInfoChange(layoutPageInfoWrapper: LayoutPageInfoWrapper?) {
                if (layoutPageInfoWrapper != null) {
                    val oldPageInfo = currentPageInfo
                    // currentPageInfo is replaced before the size check, so on a mismatch the new
                    // info is kept but no page-change events fire and nothing is dispatched.
                    currentPageInfo = LayoutPageInfoUtil.convertToLayoutHash(layoutPageInfoWrapper.displayLayoutInfo)
                    val displays = DisplayManager.getInstance().getDisplays(1)
                    if (displays.size != currentPageInfo.size) {
                        Logger2.warn(TAG, "onLayoutPageInfoChange", "display data size not the same display size displaySize:$displays.size ,data size :" + currentPageInfo.size)
                        return
                    }

                    for ((key, value) in currentPageInfo) {
                        val currentPageBean = value.currentPage
                        val oldCurrentPage = oldPageInfo[key]?.currentPage
                        // A display counts as changed when its pageBean differs from the previous
                        // one, including when the key was absent before (previous is null), or
                        // when isChanged is set. The flag is cleared here so the same change is
                        // reported only once.
                        if (currentPageBean.pageBean != oldCurrentPage?.pageBean || currentPageBean.isChanged) {
                            currentPageBean.setIsChanged(false)
                            Logger2.info(TAG, "onLayoutPageInfoChange", "the page has changed, new pageBan:${currentPageBean.pageBean}")
                            onPageChanged(currentPageBean, key)
                        }
                    }
                    Logger2.info(TAG, "onLayoutPageInfoChange", "End -->displaySize:${displays.size},\n currentPageInfo:$currentPageInfo  +\n isPreSubscribe:${AudioIncentiveManager.isPreSubscribe}")
                    // A fixed intent of 2 goes through mapDispatchReason, which gives reason 2
                    // because only intent 11 yields 3.
                    val layoutDisplayReason: Int = mapDispatchReason(2)

                    MultiDisplayManager.getInstance().performDispatch(currentPageInfo as Map<Int, PendingPageInfo>, layoutDisplayReason)
                }
            }
        }

    /**
     * Exactly one of the two listeners is registered, chosen by the same two DeviceUtils checks
     * that release() repeats to unregister it.
     */
    init {
        if (DeviceUtils.isLayoutSupported()) {
            if (DeviceUtils.isNewLayoutEnabled()) {
                LayoutEventBus.getInstance().registerRequestListener(mLayoutRequestListener)
            } else {
                AppLogger.log(TAG, "mListener", "addLayoutNotifyListener:${mLayoutNotifyListener.hashCode()}")
                LayoutEventBus.getInstance().registerNotifyListener(mLayoutNotifyListener)
            }
        }
    }

    override fun getAllPageInfo(): HashMap<Int, LayoutPageInfo<LayoutPagerModel, LayoutPageStyleWrapper>> {
        return currentPageInfo as HashMap<Int, LayoutPageInfo<LayoutPagerModel, LayoutPageStyleWrapper>>
    }

    /**
     * A LinkedHashMap keeps display ids in insertion order when the page info is iterated.
     */
    public override fun createDefaultPageInfo(): LinkedHashMap<Int, LayoutPageInfo<LayoutPagerModel, LayoutPageStyleWrapper>> {
        return LinkedHashMap()
    }

    public override fun createDefaultFilter(): LayoutExecutor<MeetingLayoutRequester, MeetingLayoutResponse> {
        return InvalidLayoutExecutor(this)
    }

    public override fun createTrigger(): LayoutTriggerBinder {
        return ComponentProvider.getInstance().layoutComponent.getMeetingTrigger(this)
    }

    public override fun createProvider(): MeetingLayoutModeProvider {
        return MeetingLayoutModeProvider()
    }

    /**
     * Returns true (skip the refresh) only when hasChanged is true, the intent is not 13, 14 or
     * 15, the sizes match, and every new entry equals the stored one. For example,
     * notifyPageChanged passes hasChanged=false, so its result is never skipped here.
     */
    private fun isTheSamePageInfo(hasChanged: Boolean, newPageMap: LinkedHashMap<Int, PendingPageInfo>, filterIntent: Int): Boolean {
        // intents 13, 14 and 15 always lay out again
        if (!(hasChanged && filterIntent != 13 && filterIntent != 14 && filterIntent != 15)) {
            return false
        }
        // Different display counts mean the layout must be redone, so the method reports "not the
        // same".
        if (currentPageInfo.size != newPageMap.size) {
            Logger2.error(TAG, "afterFilter from:", "pageinfo size wrong")
            return false
        }
        for ((key, value) in newPageMap) {
            // Equality uses the page-info objects' equals; one differing or missing key forces a
            // refresh.
            if (currentPageInfo.containsKey(key) && currentPageInfo[key] != null && currentPageInfo[key] == value) {
                continue
            }
            Logger2.error(TAG, "afterFilter from:", "pageinfo wrong")
            return false
        }
        return true
    }

    /**
     * Drops the work already queued on layoutThread so stale results from an earlier request do
     * not run after a new one.
     */
    private fun clearLayoutTask(from: String) {
        Logger2.info(TAG, "clearLayoutTask", "from:$from")
        layoutThread.clear()
    }

    /**
     * Results are dropped, in this order, when: there is no executor or mode, the result is
     * cancelled, the mode is stale, the app is in the background, or the page info is unchanged.
     * Only after those checks does the result replace currentPageInfo.
     */
    fun afterFilter(
        result: MeetingLayoutResponse,
        from: String,
        layoutHasChanged: Boolean = true,
    ) {
        Logger2.info(TAG, "afterFilter from:$from intent:${result.filterIntent}", "Begin --> " + result.pendingPageInfo)
        val executor = result.executor
        val mode = executor?.mode
        val isProj = layoutComponent.project == 2
        if (executor == null || mode == null) {
            Logger2.warn(TAG, "afterFilter", "executor is null")
            return
        }
        if (result.isCanceled) {
            Logger2.warn(TAG, "afterFilter", "layout cancel, cos of:" + result.msg)
            return
        }
        val curLayoutMode = currentLayoutMode

        //1.base check
        if (curLayoutMode != mode && !MeetingLayoutRequester.isLayoutStateIntent(result.filterIntent)) {
            Logger2.warn(TAG, "afterFilter", "not in the same LayoutMode! " + "executorLayoutMode:" + mode + ", curLayoutMode:" + curLayoutMode)
            return
        }
        if (!AppActivityManager.getInstance().isForeground()) {
            Logger2.warn(TAG, "afterFilter", "deny! cos of app in background!")
            return
        }
        if (isTheSamePageInfo(layoutHasChanged, result.pendingPageInfo, result.filterIntent)) {
            Logger2.error(TAG, "afterFilter from:$from", "no refresh,cos of the same pageInfo")
            return
        }

        // The previous map is kept so each display's page can be compared with what it showed
        // before.
        val pre = currentPageInfo
        currentPageInfo = result.pendingPageInfo
        //基本校验下分屏个数
        val displaySize = DisplayManager.getInstance().displayList.size
        // When project is 2 this count check is skipped. Otherwise a mismatch returns with
        // currentPageInfo already replaced and nothing dispatched.
        if (!isProj && displaySize != currentPageInfo.size) {
            Logger2.warn(TAG, "afterFilter from:$from", "display data size not the same display size displaySize:$displaySize ,data size :" + currentPageInfo.size)
            return
        }
        //layout mode changed
        if (MeetingLayoutRequester.isLayoutStateIntent(result.filterIntent) && curLayoutMode != mode) {
            Logger2.error(TAG, "afterFilter", "layoutMode has changed, preMode:$curLayoutMode, newMode:$mode")
            SubscribeManager.checkLayoutModeChanged(curLayoutMode as MeetingLayoutModeEnum, mode as MeetingLayoutModeEnum)
            notifyLayoutModeChangedBeforeUpdate(curLayoutMode, mode)
            clearLayoutTask("afterFilter")
            val preFilter = currentFilter
            // preFilter is captured before currentFilter is reassigned below, so the posted block
            // pauses the old executor and resumes the new one.
            layoutThread.post {
                Logger2.info(TAG, "afterFilter from:$from", "layoutMode has changed, preMode:${preFilter.mode} reset, newMode:${executor.mode} resume")
                preFilter.pause()
                executor.resume()
            }
            //从FREE切到CUSTOM布局时toast提示
            if (isProj && (curLayoutMode == MeetingLayoutModeEnum.FREE2 || curLayoutMode == MeetingLayoutModeEnum.FREE) && (mode == MeetingLayoutModeEnum.CUSTOM2 || mode == MeetingLayoutModeEnum.CUSTOM)) {
                ToastUtils.showToast(AppContext.getContext(), ToastStrings.layout_custom_layouts_tip)
            }
            // This is set synchronously, so later layout(reason) calls already use the new
            // executor even before its resume has run.
            currentFilter = executor
        }

        //page change
        for ((key, value) in currentPageInfo) {
            val currentPage = value.currentPage
            val preCurrentPage = pre[key]?.currentPage
            if (currentPage.pageBean != preCurrentPage?.pageBean || currentPage.isChanged) {
                currentPage.setIsChanged(false)
                Logger2.info(TAG, "afterFilter from:$from", "the page has changed, new pageBan:${currentPage.pageBean}")
                onPageChanged(currentPage, key)
            }
        }

        // This is reset on every accepted result, so it stays true only until a result with a
        // different intent arrives.
        val isPreSubscribe = result.filterIntent == 11
        AudioIncentiveManager.isPreSubscribe = isPreSubscribe
        Logger2.info(TAG, "afterFilter from:$from", "End -->displaySize:$displaySize,\n currentPageInfo:$currentPageInfo  +\n isPreSubscribe:${AudioIncentiveManager.isPreSubscribe}")
        // For example, intent 11 gives dispatch reason 3, while intents 9, 12 or 15 give 2.
        val layoutDisplayReason: Int = mapDispatchReason(result.filterIntent)

        MultiDisplayManager.getInstance().performDispatch(currentPageInfo as Map<Int, PendingPageInfo>, layoutDisplayReason)
    }

    /**
     * Fired during a mode switch before currentFilter changes and before any page-change events
     * for the new mode.
     */
    fun notifyLayoutModeChangedBeforeUpdate(
        oldMode: MeetingLayoutModeEnum,
        newMode: MeetingLayoutModeEnum,
    ) {
        for (listener in eventListeners) {
            listener.onLayoutModeChangedBeforeUpdate(oldMode, newMode)
        }
    }

    private fun onPageChanged(pageStyle: LayoutPageStyleWrapper, displayId: Int) {
        for (listener in eventListeners) {
            listener.onPageChanged(pageStyle, displayId)
        }
    }

    /**
     * Forgets the styles chosen per display, so later requesters carry an empty memory.
     */
    fun cleanLayoutMemory() {
        Logger2.debug(TAG, "cleanLayoutMemory")
        layoutMemory.clear()
    }

    /**
     * Executor and thread release are posted, so they run after work already queued. layoutUpdater
     * is cancelled so no delayed mode update fires after release.
     */
    override fun release() {
        super.release()
        layoutThread.post {
            for (executor in executorMap.values) {
                executor.release()
            }
            layoutThread.release()
        }
        layoutUpdater.cancel()
        chooseMembersHelper.release()
        if (DeviceUtils.isLayoutSupported()) {
            if (DeviceUtils.isNewLayoutEnabled()) {
                LayoutEventBus.getInstance().unregisterRequestListener(mLayoutRequestListener)
            } else {
                LayoutEventBus.getInstance().unregisterNotifyListener(mLayoutNotifyListener)
            }
        }
    }

    /**
     * Null requesters and calls after destruction are dropped. The filter step runs the
     * requester's own executor, and its response reaches afterFilter with layoutHasChanged left
     * true, so identical page info is skipped.
     */
    override fun layout(requester: MeetingLayoutRequester?) {
        Logger2.info(TAG, "layout", "MeetingLayoutRequester:$requester")
        if (requester == null) {
            Logger2.warn(TAG, "layout", "requester is null")
            return
        }
        if (isDestroyed) {
            Logger2.warn(TAG, "layout", "has destroyed")
            return
        }
        layoutThread.execute(object : LayoutThread.Callback {
            override fun onFinish(result: MeetingLayoutResponse) {
                afterFilter(result, "onFinishInUiThread")
            }

            override fun filter(param: MeetingLayoutRequester): MeetingLayoutResponse {
                return param.executor.filter(param) as MeetingLayoutResponse
            }
        }, requester)
    }

    /**
     * Resolves the mode at once with a LayoutModeInfo carrying null, bypassing the 500 delay of
     * layoutUpdater.
     */
    fun meetingInit(from: String) {
        Logger2.info(TAG, "meetingInit", "no need trigger, from:$from")
        val layoutModeInfo = LayoutModeInfo(from, null)
        updateCurLayoutMode(layoutModeInfo)
    }

    /**
     * Passes false for layoutHasChanged, so isTheSamePageInfo returns false and the result is
     * never dropped as unchanged.
     */
    fun notifyPageChanged(resultModel: MeetingLayoutResponse) {
        layoutThread.runOnUiThread {
            afterFilter(resultModel, "notifyPageChanged", false)
        }
    }

    /**
     * Same as notifyPageChanged, but the lifecycle object must actually be a
     * MeetingLayoutResponse, or the cast throws.
     */
    override fun notifyPollResult(resultModel: LayoutLifecycle) {
        layoutThread.runOnUiThread {
            afterFilter(
                    resultModel as MeetingLayoutResponse,
                    "notifyPollResult",
                    false
            )
        }
    }

    /**
     * Does nothing unless the new layout is enabled and the manager is alive. An INVALID mode from
     * the provider stops the flow before any executor is chosen.
     */
    override fun updateCurLayoutMode(updateParam: LayoutModeInfo) {
        if (!DeviceUtils.isNewLayoutEnabled()) {
            return
        }
        if (isDestroyed) {
            Logger2.warn(TAG, "updateCurLayoutMode", "has destroyed")
            return
        }
        val isRestore = updateParam.isRestore
        Logger2.info(TAG, "updateCurLayoutMode", "actual execute:$updateParam")
        val layoutModeProvider = provider as MeetingLayoutModeProvider
        val result = layoutModeProvider.resolveMode(updateParam, this)
        if (result.mode == MeetingLayoutModeEnum.INVALID) {
            Logger2.warn(TAG, "updateCurLayoutMode", "deny subsequent layout action, cos of invalid mode ")
            return
        }
        switchLayoutMode(result, isRestore)
    }

    /**
     * 切换布局核心处理
     *
     * @param isRestoreLayout 是否切换回之前的布局
     */
    private fun switchLayoutMode(result: LayoutModeResult, isRestoreLayout: Boolean? = false) {
        val newMode = result.mode
        val curMode = currentFilter.mode
        val theSameMode = newMode == curMode
        Logger2.info(
                TAG,
                "switchLayoutMode",
                "theSameMode:$theSameMode, newMode:$newMode, curMode:$curMode, tempCurPageStyle:${result.tempPageStyle}, isRestoreLayout:$isRestoreLayout"
        )
        var map = HashMap<Int, LayoutPageStyle>()
        val filter = if (theSameMode) {
            currentFilter
        } else {
            // An executor is built once per mode and reused on later switches back to that mode.
            val layoutProcessor = executorMap[newMode]
            layoutProcessor ?: constructNewExecutor(newMode).apply {
                executorMap[newMode] = this
            }
        }
        var needClearTask = true
        var filterIntent = 0
        val switchBack = result.switchBack
        if (switchBack != null) {
            filterIntent = if (switchBack) {
                9
            } else {
                10
            }
        } else {
            if (isRestoreLayout != null && !isRestoreLayout) {
                if (theSameMode) {
                    // same mode, keep the current page styles and pending layout tasks
                    map = currentPageStyles
                    needClearTask = false
                } else {
                    filterIntent = 2
                }
            } else {
                filterIntent = 3
            }
        }
        if (needClearTask) {
            clearLayoutTask("switchLayoutMode")
        }
        layout(MeetingLayoutRequester(filterIntent, map, filter, layoutMemory))
    }

    /**
     * Uses isRestore false and goes through layoutUpdater, so the mode is resolved after the 500
     * delay rather than inline.
     */
    override fun updateCurLayoutMode(from: String) {
        Logger2.info(TAG, "updateCurLayoutMode", "before trigger, from:$from")
        val layoutModeInfo = LayoutModeInfo(from, false)
        layoutUpdater.post(false, layoutModeInfo, false)
    }

    /**
     * Same path as updateCurLayoutMode(String), but with isRestore true, which switchLayoutMode
     * turns into intent 3 when no switchBack is set.
     */
    override fun restoreCurLayoutMode(from: String) {
        Logger2.info(TAG, "restoreCurLayoutMode", "before trigger, from:$from")
        val layoutModeInfo = LayoutModeInfo(from, true)
        layoutUpdater.post(true, layoutModeInfo, true)
    }

    /**
     * Intent 15 is one that isTheSamePageInfo never treats as unchanged, so this result is not
     * skipped for identical page info.
     */
    fun update() {
        layout(15)
    }

    /**
     * The provider is cast with as?, so this does nothing when it is not a
     * MeetingLayoutModeProvider.
     */
    fun setProvideLayoutMode(isEnabled: Boolean) {
        val provider = provider as? MeetingLayoutModeProvider
        provider?.setLayoutModeEnabled(isEnabled)
    }

    /**
     * Reuses the current filter and page styles with a new intent, without resolving the mode
     * again or clearing queued tasks.
     */
    fun layout(reason: Int) {
        if (!DeviceUtils.isNewLayoutEnabled()) {
            return
        }
        val requester =
            MeetingLayoutRequester(reason, currentPageStyles, currentFilter, layoutMemory)
        Logger2.info(TAG, "layout", "requester : $requester")
        layout(requester)
    }

    fun refresh() {
        layout(0)
    }

    /**
     * The mode's layoutExecutor class needs a public constructor taking a MeetingLayoutManager; if
     * there is none, getConstructor throws NoSuchMethodException.
     */
    private fun constructNewExecutor(mode: LayoutMode<MeetingLayoutRequester, MeetingLayoutResponse>): LayoutExecutor<MeetingLayoutRequester, MeetingLayoutResponse> {
        val newExecutor = mode.layoutExecutor.getConstructor(MeetingLayoutManager::class.java).newInstance(this)
        return newExecutor as LayoutExecutor<MeetingLayoutRequester, MeetingLayoutResponse>
    }

    /**
     * displayId is first traced to its origin display, because page info and layoutMemory are
     * keyed by origin ids. The style must exist among that display's pages before anything
     * changes.
     */
    fun changeCurrentPageStyle(displayId: Int, newPageStyle: LayoutPageStyle) {
        val originDisplayId = MultiDisplayManager.getInstance().traceOriginDisplayId(displayId)
        val layoutInfo = currentPageInfo[originDisplayId]
        if (layoutInfo == null) {
            Logger2.warn(TAG, "changeCurrentPageStyle", "newPage:" + newPageStyle + ", but this display pageInfo is null")
            return
        }

        val isInSelectedDisplay = layoutInfo.pages.any { it.pageStyle == newPageStyle }
        if (!isInSelectedDisplay) {
            Logger2.warn(
                    TAG,
                    "changeCurrentPageStyle",
                "newPage:$newPageStyle, but not in current selected display"
            )
            return
        }

        // The page must match both the origin display id and the style; a style present only on
        // another display's page falls to this warning.
        val newPage = layoutInfo.pages.firstOrNull { it.displayId == originDisplayId && it.pageStyle == newPageStyle } ?: run {
            Logger2.warn(TAG, "changeCurrentPageStyle", "not found newPage:$newPageStyle")
            return
        }
        val curMode = currentLayoutMode
        val curFilter = currentFilter
        if (curMode == MeetingLayoutModeEnum.FREE2 || curMode == MeetingLayoutModeEnum.FREE) {
            val hasShare = layoutInfo.hasShare
            val cache = layoutMemory[hasShare] ?: HashMap()
            cache[originDisplayId] = newPageStyle
            layoutMemory[hasShare] = cache
            // galleryCount counts the styles as they are before this change. With two displays and
            // one gallery, 0 < 1 and 2 > 1 force a full relayout with intent 12. With one display,
            // one gallery and a non-gallery target, all three tests are false, so it falls through
            // to the in-place switch.
            val galleryCount = currentPageStyles.count { it.value == PageStyle.GALLERY }
            val displaySize = MultiDisplayManager.getInstance().getDisplayIds().size
            if (newPageStyle == PageStyle.GALLERY || galleryCount > 1 || (galleryCount > 0 && displaySize > 1)) {
                curFilter.reset()
                layout(12)
                Logger2.info(TAG, "changeCurrentPageStyle", "re layout cos of gallery change")
                return
            }
        }
        Logger2.info(TAG, "changeCurrentPageStyle", "newPage:$newPageStyle, prePage:${getCurrentPageOfDisplay(displayId)}")
        // Queued tasks are cleared before the page switch so a pending result cannot overwrite the
        // new page. The posted reset then runs after the clear.
        clearLayoutTask("changeCurrentPageStyle")
        //执行订阅管理器的方法
        SubscribeManager.executeOnBeforeNotifyPageStyleChange(originDisplayId)
        beforeNotifyPageStyleChange(newPage, LayoutState.getInstance().isPageStyleChanged)
        val listLayout = currentPageInfo[originDisplayId]
        // currentPage is updated synchronously, so turnPage checks against the new style right
        // away.
        listLayout?.currentPage = newPage
        layoutThread.post {
            Logger2.info(TAG, "changeCurrentPageStyle", "reset current Mode:${curFilter.mode}, new current PageStyle:${newPage.pageStyle}")
            curFilter.reset()
            // Only a CUSTOM page triggers a refresh (intent 0) after the reset; other styles just
            // reset the executor.
            if (newPage.pageStyle == PageStyle.CUSTOM) {
                refresh()
            }
        }
        //执行多屏显示风格切换
        MultiDisplayManager.getInstance().performDispatchStyleChange(displayId, newPage)
    }

    fun beforeNotifyPageStyleChange(newPageMode: LayoutPageStyleWrapper, isSyncPageStyle: Boolean) {
        for (listener in eventListeners) {
            listener.onBeforeNotifyPageStyleChange(newPageMode, isSyncPageStyle)
        }
    }

    fun addLayoutInnerListener(listener: PageTurnListener) {
        innerListeners.add(listener)
    }

    fun removeLayoutInnerListener(listener: PageTurnListener) {
        innerListeners.remove(listener)
    }

    /**
     * Page turns are forwarded only when the display's current page style is the same instance
     * (===) as the requested one; otherwise they are only logged.
     */
    fun turnPage(isTurnToNext: Boolean, type: PageStyle, displayId: Int) {
        Logger2.warn(TAG, "turnPage", "isTurnToNext:$isTurnToNext ,pageStyle$type ,displayId :$displayId}")
        if (currentPageInfo[displayId] != null && type === currentPageInfo[displayId]!!.currentPage.pageStyle) {
            for (listener in innerListeners) {
                listener.onTurnPage(isTurnToNext, type, displayId)
            }
        } else {
            Logger2.warn(TAG, "turnPage", "$type is not the to :" + getCurrentPageOfDisplay(displayId))
        }
    }

    /**
     * Unlike changeCurrentPageStyle, this looks up displayId directly without tracing it to an
     * origin display.
     */
    fun turnPage(pageIndex: Int, pageStyle: PageStyle, displayId: Int) {
        val layoutInfo = currentPageInfo[displayId]
        if (layoutInfo != null && pageStyle === layoutInfo.currentPage.pageStyle) {
            for (listener in innerListeners) {
                listener.onTurnPageOfDisplay(pageIndex, pageStyle, displayId)
            }
        } else {
            Logger2.warn(TAG, "turnPage", "$pageStyle is not the to :" + getCurrentPageOfDisplay(displayId))
        }
    }

    /**
     * 多屏之间调换显示风格
     *
     * @param originDisplayId 原来的display id
     * @param targetDisplayId 需要调换的display id
     */
    fun exchangeMultiDisplay(originDisplayId: Int, targetDisplayId: Int) {
        //调换前移除订阅信息
        val amanager = AudioIncentiveManager
        amanager.cleanSubscribe(originDisplayId, TAG)
        amanager.cleanSubscribe(targetDisplayId, TAG)

        val samplePageInfo = currentPageInfo as Map<Int, PendingPageInfo>
        val displayExchangeModel = DisplayExchangeModel(originDisplayId, targetDisplayId, samplePageInfo)

        MultiDisplayManager.getInstance().performExchange(displayExchangeModel)
    }

    /**
     * Maps filter intent 11 to dispatch reason 3 and every other intent to 2; afterFilter and the
     * notify listener both use it.
     */
    private fun mapDispatchReason(filterIntent: Int): Int {
        val reason = if (filterIntent == 11) 3 else 2

        Logger2.info(TAG, "afterFilter-mapDispatchReason", "filterIntent=" + filterIntent + ", reason=" + reason)
        return reason
    }

    /**
     * Receives the page turns that pass the style check in either turnPage overload; register
     * through addLayoutInnerListener.
     */
    open interface PageTurnListener {
        fun onTurnPage(isTurnToNext: Boolean, pageStyle: PageStyle?, displayId: Int)
        fun onTurnPageOfDisplay(pageIndex: Int, pageStyle: PageStyle?, displayId: Int)
    }

    /**
     * Forwards the display id and member list unchanged to every event listener, with no state
     * change here.
     */
    fun notifyChooseMemberChanged(displayId: Int, totalIds: List<MeetingMemberEntity>) {
        for (listener in eventListeners) {
            listener.onChooseMemberChanged(displayId, totalIds)
        }
    }

    companion object {
        const val TAG: String = "MeetingLayoutManager"
    }
}
