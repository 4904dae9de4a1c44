/*
 * A process-wide singleton that routes multi-display page data through MultiDisplayHandler and
 * hands the results to listeners and receivers. Each perform method asks the handler for a
 * DisplayLayoutEntity and, when one is produced, passes it to the dispatcher. Full dispatches and
 * exchanges inform the notifier before dispatching. The handler, dispatcher and notifier are
 * created on first use and kept for the singleton's lifetime, so display order and layout state
 * carry over between calls.
 */
package com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch

import applog.AppLogger
import com.lanvilio.utils.DeviceUtils
import com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.model.DispatchReason
import com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.model.DisplayExchangeModel
import com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.model.SimpleLayoutEntity
import com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.notifier.MultiDisplayDispatcher
import com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.notifier.MultiDisplayDispatcherImpl
import com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.notifier.MultiDisplayListener
import com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.notifier.MultiDisplayNotifier
import com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.notifier.MultiDisplayReceiver
import display.DisplayManager
import pageinfo.PendingPageInfo
import pagestyle.LayoutPageStyleWrapper

/**
 * The private constructor limits creation to getInstance.
 */
class MultiDisplayManager private constructor() {

    private val displayLayoutHandler: MultiDisplayHandler by lazy {
        MultiDisplayHandler()
    }
    private val dispatcher: MultiDisplayDispatcher by lazy {
        MultiDisplayDispatcherImpl()
    }
    private val notifier: MultiDisplayNotifier by lazy {
        MultiDisplayNotifier()
    }

    /**
     * 获取当前所有display Id（包括辅流）
     */
    fun getDisplayIds(): MutableList<Int> {
        // Lists every display DisplayManager reports, in its order, not only displays that have
        // content.
        val displays = DisplayManager.getInstance().displayList
        val displayIds = mutableListOf<Int>()
        for (display in displays) {
            displayIds.add(display.displayId)
        }
        AppLogger.info(tag, "getDisplayIds", displayIds)
        return displayIds
    }

    /**
     * 执行多屏分屏展示数据分发
     *
     * @param displayPageInfo 多屏内容数据
     * @param reason          分发原因
     */
    fun performDispatch(
        displayPageInfo: Map<Int, PendingPageInfo>,
        @DispatchReason reason: Int
    ) {
        // Empty data returns before the handler runs, so displayOrder and displayPages keep their
        // previous state.
        if (displayPageInfo.isEmpty()) {
            AppLogger.log(tag, "performDispatch: data is empty. return method, reason=$reason")
            return
        }
        AppLogger.info(tag, "performDispatch", "reason=$reason, displayPageInfoKeys=${displayPageInfo.keys}\n")

        val solvedDisplayPages = displayLayoutHandler.handleDisplayData(displayPageInfo)
        // The notifier sees the result before the receivers registered with the dispatcher do.
        notifier.tryNotifyAssistFinish(solvedDisplayPages)

        dispatcher.dispatch(solvedDisplayPages, reason)
    }

    /**
     * 执行多屏内容样式发生变化的数据分发
     *
     * @param currentDisplayId 修改后的currentDisplayId
     * @param newPageStyleWrapper 修改后的style
     */
    fun performDispatchStyleChange(
        currentDisplayId: Int,
        newPageStyleWrapper: LayoutPageStyleWrapper
    ) {
        val solvedDisplayPages = displayLayoutHandler.handlePageStyleChange(
            currentDisplayId, newPageStyleWrapper
        )
        // Null means the handler found no page for that display and style, so nothing is
        // dispatched.
        if (solvedDisplayPages == null) {
            AppLogger.warn(tag, "performDispatchStyleChange", "solvedDisplayPages is null")
            return
        }
        AppLogger.info(
            tag, "performDispatchStyleChange",
            "currentDisplayId=$currentDisplayId, newPageStyle=${newPageStyleWrapper.pageStyle}\n, solvedDisplayPages=$solvedDisplayPages"
        )

        dispatcher.dispatchStyleChange(currentDisplayId, solvedDisplayPages)
    }

    /**
     * 根据displayId交换两个displayId的内容
     */
    fun performExchange(
        exchangeModel: DisplayExchangeModel
    ) {
        // Also checked here so the notifier is never told about a no-op swap. The handler returns
        // null as well when either id is missing from its order.
        if (exchangeModel.displayId1 == exchangeModel.displayId2) {
            AppLogger.warn(tag, "performExchange", "displayId identical")
            return
        }
        AppLogger.info(tag, "performExchange", "displayId1=${exchangeModel.displayId1}, displayId2=${exchangeModel.displayId2}")
        val solvedDisplayPages = displayLayoutHandler.exchangeDisplayContent(exchangeModel) ?: run {
            AppLogger.info(tag, "performExchange", "displayId not exist")
            return
        }

        // Listeners are told about the swap only after it has succeeded, and before the new layout
        // is dispatched.
        notifier.tryNotifyBeforeExchange(exchangeModel.displayId1, exchangeModel.displayId2)
        // Uses the fixed reason value 1 instead of a reason supplied by the caller.
        dispatcher.dispatch(solvedDisplayPages, 1)
    }

    // ============= 常用数据接口 start ==============

    /**
     * 当前目标displayId在布局上的displayId
     */
    fun traceOriginDisplayId(
        currentDisplayId: Int
    ): Int {
        // An unknown id comes back unchanged.
        val originId = displayLayoutHandler.traceOriginDisplayId(currentDisplayId)
        AppLogger.info(tag, "traceOriginDisplayId", "currentDisplayId=$currentDisplayId, originDisplayId=$originId")
        return originId
    }

    // ============= 常用数据接口 end ==============


    // ============= 监听注册、反注册 start ==============

    /**
     * 添加布局强相关数据回调
     */
    fun addListener(
        listener: MultiDisplayListener
    ) {
        notifier.addListener(listener)
    }

    /**
     * 注册多屏数据监听器
     */
    fun registerReceiver(
        receiver: MultiDisplayReceiver
    ) {
        dispatcher.registerReceiver(receiver)
    }

    /**
     * 解注册布局数据监听器
     */
    fun unregisterReceiver(
        receiver: MultiDisplayReceiver
    ) {
        dispatcher.unregisterReceiver(receiver)
    }

    /**
     * 获取针对辅流插拔简化的多屏分屏信息
     */
    fun getSimpleDisplayLayoutInfo(): SimpleLayoutEntity {
        return displayLayoutHandler.getSimpleDisplayLayoutInfo()
    }

    // ============= 监听注册、反注册 end ==============

    companion object {
        private val tag = "MultiDisplayManager#${if (DeviceUtils.isMaster()) "master" else "slave"}"

        /**
         * Synchronized lazy creation builds exactly one instance even when several threads call
         * getInstance at the same time.
         */
        private val mInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MultiDisplayManager() }

        /**
         * 多实例单例
         * */
        @JvmStatic
        fun getInstance(): MultiDisplayManager = mInstance
    }
}
