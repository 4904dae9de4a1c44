/*
 * Base for a layout manager that keeps, per display id, the page info currently shown and answers
 * queries about it. Construction creates the trigger, mode provider and default filter through
 * overridable factories, then fills the page info and binds the trigger. Release reverses this by
 * unbinding, dropping listeners and clearing the page info. Display ids are mapped to their origin
 * display through MultiDisplayManager before any page lookup, and after release the isDestroyed
 * flag makes layout and provideLayoutMode return without acting.
 */
package com.lanvilio.ylmodulemeetinglayout.new_layout.base

import layoutapi.LayoutManagerApi
import layoutapi.LayoutTriggerBinder
import com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.MultiDisplayManager
import pagestyle.LayoutPageStyleWrapper
import layoutcore.LayoutExecutor
import layoutfilter.LayoutFilterAware
import layoutfilter.LayoutLifecycle
import layoutfilter.LayoutListener
import fj.LayoutMode
import layoutfilter.LayoutModeProvider
import layoutcore.LayoutPageStyle
import layoutpage.LayoutModeInfo
import layoutpage.LayoutPageInfo
import layoutpage.PageStyleGroupBase
import logging.Logger2
import tracelog.MethodLogger
import pagermodel.LayoutPagerModel
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The abstract factory methods are called from property initializers and the init block, so
 * overrides run before any subclass property is initialized and must not depend on subclass state.
 */
abstract class LayoutManager<
        Request : LayoutFilterAware,
        Response : LayoutLifecycle,
        PageUIModel,
        PageWrapper : PageStyleGroupBase<PageUIModel>,
        Lsn : LayoutListener<PageUIModel, PageWrapper>
        > : LayoutManagerApi<Request, Response, PageUIModel> {

    companion object {
        private const val TAG = "LayoutManager"
    }

    /**
     * Set only by release and never reset here; layout and provideLayoutMode check it to refuse
     * work.
     */
    var isDestroyed = false

    /**
     * Copy-on-write set, so listeners can be added or removed while another thread iterates;
     * adding the same listener twice keeps one entry.
     */
    val eventListeners = CopyOnWriteArraySet<Lsn>()

    // 当前页面信息
    var currentPageInfo: LinkedHashMap<Int, out LayoutPageInfo<PageUIModel, PageWrapper>> = linkedMapOf()

    // 触发入口
    private val trigger = createTrigger()

    // 当前视图模式
    val provider: LayoutModeProvider = createProvider()

    // 当前过滤器
    var currentFilter: LayoutExecutor<Request, Response> = createDefaultFilter()

    /**
     * The mode comes from whichever filter is current, so reassigning currentFilter changes the
     * reported mode.
     */
    override fun getCurrentLayoutMode(): LayoutMode<Request, Response> {
        return currentFilter.mode
    }

    abstract override fun notifyPollResult(response: LayoutLifecycle)

    abstract override fun getAllPageInfo(): HashMap<Int, LayoutPageInfo<LayoutPagerModel, LayoutPageStyleWrapper>>

    open fun createProvider() = LayoutModeProvider()

    abstract fun createDefaultFilter(): LayoutExecutor<Request, Response>

    abstract fun createDefaultPageInfo(): LinkedHashMap<Int, LayoutPageInfo<PageUIModel, PageWrapper>>

    // 初始化
    init {
        // Replaces the empty map from the field initializer; this runs after trigger, provider and
        // currentFilter exist, and the page info is filled before bind is called.
        currentPageInfo = createDefaultPageInfo()
        bind()
    }

    /**
     * The base implementation only rejects calls after release; the request may be null.
     */
    open fun layout(request: Request? = null) {
        if (isDestroyed) {
            Logger2.warn(TAG, "[layout] deny, cos of it has released")
            return
        }
    }

    /**
     * Rebuilt on every read from each display's current page, e.g. {0: styleA, 1: styleB};
     * changing the returned map does not touch currentPageInfo.
     */
    val currentPageStyles: HashMap<Int, LayoutPageStyle>
        get() {
        val map = HashMap<Int, LayoutPageStyle>()
        currentPageInfo.entries.forEach {
            map[it.key] = it.value.currentPage.pageStyle
        }
        return map
    }

    fun getPagesOfDisplay(displayId: Int): CopyOnWriteArrayList<PageWrapper> {
        val originDisplayId =
            MultiDisplayManager.getInstance().traceOriginDisplayId(displayId)
        MethodLogger.info(
            TAG, "getPagesOfDisplay",
            "currentDisplayId=$displayId, originDisplayId=$originDisplayId"
        )
        // A display with no entry yields a new empty list that is not stored, so adding to it
        // changes nothing.
        return currentPageInfo[originDisplayId]?.pages ?: CopyOnWriteArrayList()
    }


    open fun getCurrentPageOfDisplay(displayId: Int): PageStyleGroupBase<PageUIModel>? {
        val originDisplayId =
            MultiDisplayManager.getInstance().traceOriginDisplayId(displayId)
        val layoutPageInfo = currentPageInfo[originDisplayId]
        MethodLogger.info(
            TAG, "getCurrentPageOfDisplay",
            "currentDisplayId=$displayId, originDisplayId=$originDisplayId, layoutPageInfo=$layoutPageInfo"
        )
        // Null when the origin display has no entry, for example after clearCurrentPageInfo.
        return layoutPageInfo?.currentPage
    }

    fun provideLayoutMode(changed: Boolean) {
        if (isDestroyed) {
            Logger2.warn(TAG, "[layoutModeChange] deny, cos of it has released")
            return
        }
        provider.setLayoutMode(changed)
    }

    /**
     * The flag is set first so guarded calls stop, then the trigger is unbound, listeners dropped
     * and page info cleared; a second call unbinds the trigger again.
     */
    open fun release() {
        Logger2.info(TAG, "[release]")
        isDestroyed = true
        unbind()
        eventListeners.clear()
        clearCurrentPageInfo()
    }

    fun clearCurrentPageInfo() {
        Logger2.info(TAG, "[clearCurrentPageInfo]")
        currentPageInfo.clear()
    }

    fun addListener(lsn: Lsn) {
        eventListeners.add(lsn)
        Logger2.info(TAG, "[addListener] eventListeners.size:${eventListeners.size}")
    }

    fun removeListener(lsn: Lsn) {
        eventListeners.remove(lsn)
        Logger2.info(TAG, "[removeListener] eventListeners.size:${eventListeners.size}")
    }

    private fun bind() {
        trigger.bind()
    }

    private fun unbind() {
        trigger.unbind()
    }

    abstract fun createTrigger(): LayoutTriggerBinder

    abstract fun updateCurLayoutMode(modeInfo: LayoutModeInfo)

    abstract fun updateCurLayoutMode(layoutMode: String)

    abstract fun restoreCurLayoutMode(layoutMode: String)

    /**
     * Holds the manager it was created for; subclasses supply bind and unbind, which LayoutManager
     * calls from its init block and from release.
     */
    abstract class LayoutTrigger<
            Request : LayoutFilterAware,
            Response : LayoutLifecycle,
            PageUIModel,
            PageWrapper : PageStyleGroupBase<PageUIModel>,
            Lsn : LayoutListener<PageUIModel, PageWrapper>
            >(val layoutManager: LayoutManagerApi<Request, Response, PageUIModel>) :
        LayoutTriggerBinder {
        /**
         * 绑定事件
         */
        abstract override fun bind()

        /**
         * 解绑事件
         */
        abstract override fun unbind()

    }
}
