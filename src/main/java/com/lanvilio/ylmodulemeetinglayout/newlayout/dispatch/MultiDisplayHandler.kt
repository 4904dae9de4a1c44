/*
 * Keeps a map from the display each block of content is shown on to the display its page data was
 * built for, and turns incoming per-display page data into a DisplayLayoutEntity.
 * handleDisplayData and exchangeDisplayContent first bring displayOrder in line with the incoming
 * display ids. buildDisplayEntity then re-keys the data through displayOrder into displayPages and
 * rebuilds simpleDisplayLayout from it. handlePageStyleChange edits displayPages in place, so it
 * only finds pages after a build has filled it. On a non-master device the incoming data is
 * returned as-is and displayOrder, displayPages and simpleDisplayLayout are left untouched.
 */
package com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch

import com.lanvilio.utils.DeviceUtils
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutModeEnum
import com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.launch.WindowLauncher
import com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.model.DisplayExchangeModel
import com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.model.DisplayLayoutEntity
import com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.model.MultiDisplayLayoutInfo
import com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.model.SimpleLayoutEntity
import component.ComponentProvider
import dispatchers.AppDispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import meetinglog.MeetingLogger
import display.DisplayManager
import pageinfo.PendingPageInfo
import pagestyle.LayoutPageStyleWrapper

/**
 * 提供创建窗口、分屏后LayoutPageInfo处理方法类（内部使用，无需外部使用）
 */
class MultiDisplayHandler {

    /** 由于界面layout xml布局中存在uuid，但不能保证所有内容所在屏幕顺序一直不变，因此该map保存变化后【key:currentDisplayId， value:originDisplayId】 */
    private val displayOrder = linkedMapOf<Int, Int>()

    /** 会议布局mode，用以判断layout是否切换 */
    private var layoutMode: MeetingLayoutModeEnum = MeetingLayoutModeEnum.INVALID

    /** 多屏数据Map, 用来修改其中数据内容，下一次生成layout数据时不用从头生成 */
    private val displayPages = linkedMapOf<Int, PendingPageInfo>()

    /** 针对辅流插拔简化的多屏分屏信息 */
    private val simpleDisplayLayout = SimpleLayoutEntity()

    /** 用以对数据计算的异步job */
    private val scope = MainScope()

    /** 异步计算job引用，便于随时cancel */
    private var dataJob: Job? = null

    /**
     * 初始化多屏，并给展示内容排序
     */
    fun handleDisplayData(
        data: Map<Int, PendingPageInfo>
    ): DisplayLayoutEntity {
        // Runs before the master check, so a slave device also launches assist windows. Any
        // earlier launch job is cancelled first, so only the latest display set is launched.
        if (needLaunch(data.size)) {
            dataJob?.cancel()
            dataJob = scope.launch(AppDispatchers.background()) {
                val assistClsName = ComponentProvider.getInstance().layoutComponent?.assistDisplayClsName
                // The launcher gets every incoming display id, including ones that have no content
                // change.
                WindowLauncher.launchAssistMeeting(data.keys.toMutableList(), assistClsName)
            }
        }
        // 在非主设备上，多屏数据在生成后直接返回，由master保证数据相同
        if (!DeviceUtils.isMaster()) {
            MeetingLogger.info(
                tag, "handleDisplayData",
                "current is slave device. No need process data. =>\n$data"
            )
            // The incoming map is wrapped directly with no reordering, so a slave shows whatever
            // order the master produced.
            return DisplayLayoutEntity(data)
        }

        val newLayoutMode = ComponentProvider.getInstance().layoutComponent.currentLayoutMode
        // A changed layout mode resets the order to identity, because display ids usually differ
        // after a switch. Otherwise the order is only reset when the set of ids no longer matches.
        if (newLayoutMode != layoutMode) {
            // layoutMode starts as INVALID, so the first call takes this branch unless the current
            // mode is also INVALID.
            layoutMode = newLayoutMode as MeetingLayoutModeEnum
            // 切换布局后displayId基本上都会变化，直接重新指定
            resetDisplayOrderWithDefined(data.keys.toList(), "handleDisplayData")
        } else {
            checkDisplayOrder(data.keys.toList(), "handleDisplayData")
        }

        val solvedDisplayPages = buildDisplayEntity(data)
        MeetingLogger.info(
            tag, "handleDisplayData",
            "displayPageSize=${solvedDisplayPages.displayPages}\n, simpleDisplayPageSize=${solvedDisplayPages.simpleDisplayLayoutInfo}"
        )
        return solvedDisplayPages
    }

    /**
     * 检查当前内容的display与整体次序数据是否相同，不同的时候重新指定
     */
    fun checkDisplayOrder(
        data: List<Int>,
        cause: String
    ) {
        // With no order yet, each display simply maps to itself.
        if (displayOrder.isEmpty()) {
            resetDisplayOrderWithDefined(data, cause)
            return
        }

        // After this reset there is no return; the loop below then finds every id present and logs
        // that the order matches.
        if (displayOrder.size != data.size) {
            resetDisplayOrderWithDefined(data, cause)
        }

        // Any id missing from displayOrder resets everything to identity. For example, with order
        // {0:1, 1:0} and data [0, 2], the result is {0:0, 2:2}. The same ids in any order keep the
        // existing swaps.
        for (currentDisplayId in data) {
            // 若尚未包含displayId，直接将顺序置为默认状态
            if (!displayOrder.containsKey(currentDisplayId)) {
                resetDisplayOrderWithDefined(data, cause)
                return
            }
        }
        MeetingLogger.info(
            tag, "checkDisplayOrder-$cause",
            "order: [$displayOrder] equals data: [$data]"
        )
    }

    /**
     * 是否需要launch辅流（不考虑master还是slave，多屏在灌入数据之后就应该启动辅流【包括屏幕数量变化】）
     */
    fun needLaunch(displayDataSize: Int): Boolean {
        val hasMultiDisplay = DisplayManager.getInstance().hasMultiDisplay()
        // On master, more than one content entry is also needed, so a single entry never launches.
        // On slave, having several physical displays is enough.
        val launch = if (DeviceUtils.isMaster()) hasMultiDisplay && displayDataSize > 1 else hasMultiDisplay
        MeetingLogger.info(tag, "needLaunch", "hasMultiDisplay=$hasMultiDisplay, displayDataSize=$displayDataSize")
        return launch
    }

    /**
     * 设置内容displayId默认排序状态
     */
    fun resetDisplayOrderWithDefined(
        data: List<Int>,
        cause: String
    ) {
        // Clearing first drops every earlier exchange, so the result is a pure identity map over
        // data.
        displayOrder.clear()
        MeetingLogger.info(tag, "resetDisplayOrderWithDefined-$cause", data)
        data.forEach {
            displayOrder[it] = it
        }
    }

    /**
     * 推算出当前内容在真实布局中的displayId
     *
     * @param displayId 要分发的currentDisplayId
     * @return 计算出来的originDisplayId
     */
    fun traceOriginDisplayId(displayId: Int): Int {
        // An id with no entry falls back to itself, so callers always get a usable id.
        val originDisplayId = displayOrder[displayId] ?: run {
            MeetingLogger.info(tag, "traceOriginDisplayId", "not found originDisplayId. change currentDisplayId")
            displayId
        }
        MeetingLogger.info(
            tag, "traceOriginDisplayId",
            "currentDisplayId=$displayId, originDisplayId=$originDisplayId, mCurOrder=$displayOrder"
        )
        return originDisplayId
    }

    /**
     * 交换指定displayId的内容，并返回排序后数据
     *
     * @param exchangeModel 交换model
     * @return 返回交换后各屏的内容
     */
    fun exchangeDisplayContent(exchangeModel: DisplayExchangeModel): DisplayLayoutEntity? {
        // 在非主设备上，多屏数据在生成后直接返回，由master保证数据相同
        if (!DeviceUtils.isMaster()) {
            MeetingLogger.info(
                tag, "exchangeDisplayContent", "current is slave device. No need process data"
            )
            return DisplayLayoutEntity(exchangeModel.displayPages)
        }
        MeetingLogger.info(
            tag, "exchangeDisplayContent-start",
            "displayId1=${exchangeModel.displayId1}, displayId2=${exchangeModel.displayId2}"
        )
        // Identical ids return null without touching displayOrder or displayPages.
        if (exchangeModel.displayId1 == exchangeModel.displayId2) {
            MeetingLogger.info(tag, "exchangeDisplayContent", "displayId identical")
            return null
        }
        // 交换前检查目前内容是否与数据完视顺序相符合
        checkDisplayOrder(exchangeModel.displayPages.keys.toList(), "exchangeDisplayContent")

        val contains1 = displayOrder[exchangeModel.displayId1]
        val contains2 = displayOrder[exchangeModel.displayId2]
        if (contains1 == null || contains2 == null) {
            MeetingLogger.warn(
                tag, "exchangeDisplayContent", "not found display1 or display2: " +
                    "contains1=$contains1, contains2=$contains2"
            )
            return null
        }
        // Only the origin values are swapped. For example, {0:0, 1:1} with ids 0 and 1 becomes
        // {0:1, 1:0}, and buildDisplayEntity then stores the data for display 1 under key 0.
        displayOrder[exchangeModel.displayId1] = contains2
        displayOrder[exchangeModel.displayId2] = contains1
        val solvedDisplayPages = buildDisplayEntity(exchangeModel.displayPages)
        MeetingLogger.info(
            tag, "exchangeDisplayContent-end",
            "displayPage=${solvedDisplayPages.displayPages}\n, simpleDisplayPage=${solvedDisplayPages.simpleDisplayLayoutInfo}"
        )
        return solvedDisplayPages
    }

    /**
     * 样式发生变化后，数据重新刷新修改
     */
    fun handlePageStyleChange(
        currentDisplayId: Int,
        newPageStyleWrapper: LayoutPageStyleWrapper
    ): DisplayLayoutEntity? {
        // 推算出样式变更原始页面。原始displayPageInfo的key需要等于这个id，而不一定要等于传入的currentDisplayId
        val originDisplayId = traceOriginDisplayId(currentDisplayId)
        // displayPages is keyed by current display id after sorting, while the pages inside it
        // still carry the origin id that is matched below.
        val targetDisplayId = displayPages[currentDisplayId] ?: run {
            MeetingLogger.warn(tag, "handlePageStyleChange", "not found targetDisplayId")
            return null
        }

        // 原style在targetDisplayId中的位置
        val position = run {
            var pos = -1
            val appDisplayPageInfo = targetDisplayId
            for (index in 0 until appDisplayPageInfo.pages.size) {
                // 匹配条件：displayId和style相同
                val appDisplayInfo = appDisplayPageInfo.pages[index] as LayoutPageStyleWrapper
                // A page matches only when both its displayId equals the origin id and its
                // pageStyle equals the new one; the first match wins.
                if (appDisplayInfo.displayId == originDisplayId &&
                    appDisplayInfo.pageStyle == newPageStyleWrapper.pageStyle
                ) {
                    pos = index
                    break
                }
            }
            pos
        }
        if (position < 0) {
            MeetingLogger.warn(tag, "handlePageStyleChange", "not found originDisplayId or newPageStyle")
            return null
        }

        // 2、修改目标目标newStyle
        val newWrapper = LayoutPageStyleWrapper().apply {
            // A fresh wrapper filled by copyFrom is stored, rather than the caller's instance.
            copyFrom(newPageStyleWrapper)
        }
        targetDisplayId.pages[position] = newWrapper
        // The replaced page also becomes the display's currentPage.
        targetDisplayId.currentPage = newWrapper

        // 3、重新生成layoutSimpleConfigModel
        simplifyDisplayPagesData(displayPages)

        // displayPages is not re-sorted here, and the entity is given the handler's own
        // displayPages map.
        val solvedDisplayPages = DisplayLayoutEntity(displayPages, simpleDisplayLayout.displayLayoutInfo)
        MeetingLogger.info(
            tag, "handlePageStyleChange", "displayPageSize=${solvedDisplayPages.displayPages}\n, simpleDisplayPageSize=${solvedDisplayPages.simpleDisplayLayoutInfo}"
        )
        return solvedDisplayPages
    }

    /**
     * 获取针对辅流插拔简化的多屏分屏信息
     */
    fun getSimpleDisplayLayoutInfo(): SimpleLayoutEntity {
        MeetingLogger.info(tag, "getSimpleDisplayLayoutInfo", "data=$simpleDisplayLayout")
        // Returns the live instance, which each later simplifyDisplayPagesData call clears and
        // refills.
        return simpleDisplayLayout
    }

    /**
     * 对数据根据当前的displayPageInfo
     */
    fun buildDisplayEntity(data: Map<Int, PendingPageInfo>): DisplayLayoutEntity {
        // 1、根据displayOrder排序多屏内容
        sortDisplayOrder(data)

        // 2、根据当前displayPageInfo封装辅流需要的DisplayLayoutSimpleConfigModel
        simplifyDisplayPagesData(displayPages)

        // 3、封装数据
        return DisplayLayoutEntity(displayPages, simpleDisplayLayout.displayLayoutInfo)
    }

    /**
     * 对新生成的内容，根据当前的displayOrder进行排序
     *
     * @param allNewData 除去已经存在的内容，其他新生成的内容集合
     */
    fun sortDisplayOrder(
        allNewData: Map<Int, PendingPageInfo>
    ) {
        // There must be exactly one entry per displayOrder key. On a mismatch, displayPages keeps
        // its previous content, and buildDisplayEntity still returns it along with a freshly
        // simplified layout.
        if (allNewData.size != displayOrder.size) {
            MeetingLogger.warn(
                tag, "sortDisplayOrder",
                "size not equals, return. curOrder=$displayOrder"
            )
            return
        }
        MeetingLogger.info(
            tag, "sortDisplayOrder-start",
            "curContentOrderSize=$displayOrder\n, dataKeys=${allNewData.keys}"
        )
        // 清理所有old数据
        displayPages.clear()
        // 根据displayOrder顺序存放数据
        for ((key, value) in displayOrder) {
            // key is the current display and value is the origin whose data is placed there. An
            // origin with no data is skipped, leaving that display without an entry.
            val appDisplayPageInfo = allNewData[value] ?: continue
            // Each page info is copied into a new MultiDisplayLayoutInfo, so later edits to
            // displayPages do not reach the caller's map.
            displayPages[key] = MultiDisplayLayoutInfo().apply { copyData(appDisplayPageInfo) }
        }
        MeetingLogger.info(tag, "sortDisplayOrder-end", "sorted=$displayPages")
    }

    /**
     * 简化多屏各个页面信息，封装成枚举类型，给辅流插拔时使用
     */
    fun simplifyDisplayPagesData(
        data: Map<Int, PendingPageInfo>
    ) {
        // The simplified info is rebuilt from scratch each time and replaces the previous contents
        // entirely.
        val layoutInfo = SimpleLayoutBuilder.build(data)
        MeetingLogger.info(tag, "simplifyDisplayPagesData", layoutInfo)

        simpleDisplayLayout.clear()
        simpleDisplayLayout.addAll(layoutInfo)
    }

    companion object {
        /**
         * Master or slave is read once when the class is loaded, so the tag does not follow later
         * role changes.
         */
        private val tag = "MultiDisplayHandler#${if (DeviceUtils.isMaster()) "master" else "slave"}"
    }
}
