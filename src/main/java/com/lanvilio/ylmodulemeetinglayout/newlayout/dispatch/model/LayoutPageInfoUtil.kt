/*
 * Converts per-display page info between the layout library's PendingPageInfo tree and the Bridge
 * model tree, in both directions. Each map entry is rebuilt top-down: page info, then each
 * page-style wrapper, then each pager model, with plain fields copied across. List containers are
 * rebuilt with the same collection types as the source, CopyOnWriteArrayList for pages and
 * ArrayList for pager models. Display keys and their iteration order are carried over unchanged.
 */
package com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.model

import com.lanvilio.ylmodulemeetinglayout.CustomWindowModel
import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle
import layoutinfo.SingleLayoutPageInfo
import pageinfo.PendingPageInfo
import pagermodel.LayoutPagerModel
import pagestyle.LayoutPageStyleWrapper
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Converts page info between the layout model and the bridge model.
 */
object LayoutPageInfoUtil {
    /**
     * Entries whose bridge value is null are skipped, so the result can have fewer keys than the
     * input; for example, {0=info, 1=null} becomes {0=converted}.
     */
    fun convertToLayoutHash(hashPageInfo: Map<Int, BridgePageInfo?>): LinkedHashMap<Int, PendingPageInfo> {
        val map = LinkedHashMap<Int, PendingPageInfo>()
        hashPageInfo.forEach { entry ->
            entry.value?.let { map[entry.key] = convertToLayout(it) }
        }
        return map
    }

    /**
     * Input values are non-null, so every key of the input appears in the result.
     */
    fun convertToBridgeHash(hashPageInfo: LinkedHashMap<Int, PendingPageInfo>): LinkedHashMap<Int, BridgePageInfo> {
        val map = LinkedHashMap<Int, BridgePageInfo>()
        hashPageInfo.forEach { entry ->
            map[entry.key] = convertToBridge(entry.value)
        }
        return map
    }

    private fun convertToLayout(
        info: BridgePageInfo
    ): PendingPageInfo {
        // A SingleLayoutPageInfo is built and returned as PendingPageInfo.
        val layout = SingleLayoutPageInfo()
        layout.descrition = info.descrition
        layout.pages = convertToLayoutPageStyleList(info.pages)
        // currentPage goes through its own conversion call, so it becomes a new wrapper object
        // even if the source pointed at an element of pages.
        layout.currentPage = convertToLayoutPagestyle(info.currentPage)
        layout.hasShare = info.hasShare
        layout.isMasterDevice = info.isMasterDevice
        return layout
    }

    private fun convertToLayoutPageStyleList(list: CopyOnWriteArrayList<BridgePageStyleWrapper>): CopyOnWriteArrayList<LayoutPageStyleWrapper> {
        val layoutList = CopyOnWriteArrayList<LayoutPageStyleWrapper>()
        for (bridge in list) {
            layoutList.add(convertToLayoutPagestyle(bridge))
        }
        return layoutList
    }

    private fun convertToLayoutPagestyle(bridge: BridgePageStyleWrapper): LayoutPageStyleWrapper {
        val layout = LayoutPageStyleWrapper()
        layout.displayId = bridge.displayId
        layout.hasShare = bridge.hasShare
        layout.isPageChanged = bridge.isPageChanged
        layout.pageBean = bridge.pageBean
        // The stored style must be a PageStyle instance, or the cast throws ClassCastException.
        layout.pageStyle = bridge.pageStyle as PageStyle
        layout.pagerModels = convertToLayoutPageModelList(bridge.pagerModels)
        return layout
    }

    private fun convertToLayoutPageModelList(list: java.util.ArrayList<BridgePagerModel>): java.util.ArrayList<LayoutPagerModel> {
        val layoutList = java.util.ArrayList<LayoutPagerModel>()
        for (bridge in list) {
            layoutList.add(convertToLayoutPageModel(bridge))
        }
        return layoutList
    }

    private fun convertToLayoutPageModel(bridge: BridgePagerModel): LayoutPagerModel {
        val layout = LayoutPagerModel()
        // Unit models are added one at a time through addUnitVideoModel rather than by assigning a
        // list.
        bridge.mUnitVideoModelList.forEach {
            layout.addUnitVideoModel(it)
        }
        layout.backgroundPath = bridge.backgroundPath
        layout.layoutType = bridge.layoutType
        // The bridge field mPagePosition maps to pagePosition here; the reverse conversion maps it
        // back.
        layout.pagePosition = bridge.mPagePosition
        layout.type = bridge.type
        layout.windowAreaMap = bridge.windowAreaMap
        return layout
    }

    private fun convertToBridge(
        layout: PendingPageInfo
    ): BridgePageInfo {
        val bridge = BridgePageInfo()
        bridge.descrition = layout.descrition
        bridge.pages = convertToBridgePageStyleList(layout.pages)
        bridge.currentPage = convertToBridgePagestyle(layout.currentPage)
        bridge.hasShare = layout.hasShare
        bridge.isMasterDevice = layout.isMasterDevice
        return bridge
    }

    private fun convertToBridgePageStyleList(list: CopyOnWriteArrayList<LayoutPageStyleWrapper>): CopyOnWriteArrayList<BridgePageStyleWrapper> {
        val layoutList = CopyOnWriteArrayList<BridgePageStyleWrapper>()
        for (bridge in list) {
            layoutList.add(convertToBridgePagestyle(bridge))
        }
        return layoutList
    }

    private fun convertToBridgePagestyle(layout: LayoutPageStyleWrapper): BridgePageStyleWrapper {
        val bridge = BridgePageStyleWrapper()
        bridge.displayId = layout.displayId
        bridge.hasShare = layout.hasShare
        bridge.isPageChanged = layout.isPageChanged
        bridge.pageBean = layout.pageBean
        // As in the other direction, the cast throws ClassCastException unless the style is a
        // PageStyle.
        bridge.pageStyle = layout.pageStyle as PageStyle
        bridge.pagerModels = convertToBridgePageModelList(layout.pagerModels)
        return bridge
    }

    private fun convertToBridgePageModelList(list: java.util.ArrayList<LayoutPagerModel>): java.util.ArrayList<BridgePagerModel> {
        val layoutList = java.util.ArrayList<BridgePagerModel>()
        for (layout in list) {
            layoutList.add(convertToBridgePageModel(layout))
        }
        return layoutList
    }

    @Suppress("UNCHECKED_CAST")
    private fun convertToBridgePageModel(layout: LayoutPagerModel): BridgePagerModel {
        val bridge = BridgePagerModel()
        // Generic type arguments are erased at runtime, so this cast checks only that the value is
        // a List. Element types are checked only when elements are later read as
        // CustomWindowModel.
        bridge.mUnitVideoModelList = layout.unitVideoModelList as List<CustomWindowModel>
        bridge.backgroundPath = layout.backgroundPath
        bridge.layoutType = layout.layoutType
        bridge.mPagePosition = layout.pagePosition
        bridge.type = layout.type
        bridge.windowAreaMap = layout.windowAreaMap
        return bridge
    }
}
