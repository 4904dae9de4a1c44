/*
 * Callback contract for layout events on pager models and page style wrappers; the page and member
 * callbacks have empty defaults, while the mode and style callbacks must be implemented.
 */
package com.lanvilio.ylmodulemeetinglayout.newlayout

import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMemberEntity
import pagestyle.LayoutPageStyleWrapper
import layoutfilter.LayoutListener
import fj.LayoutMode
import layoutpage.PageStyleGroupBase
import pagermodel.LayoutPagerModel

interface MeetingLayoutListener : LayoutListener<LayoutPagerModel, LayoutPageStyleWrapper> {

    /**
     * 布局页面更新回调
     * @param layoutResultModel [LayoutPageStyleWrapper] 布局结果 包含布局方式和页面样式
     * @param index [Int] 用于多页面布局时，表示当前展示的是第几页
     */
    fun onPageChanged(layoutResultModel: LayoutPageStyleWrapper, index: Int) {}

    /**
     * Empty by default, so implementers override it only when they react to member choice; it
     * receives the intent code and the full member list.
     */
    fun onChooseMemberChanged(
        intent: Int, totalIds: List<MeetingMemberEntity>
    ) {
    }

    /**
     * 布局模式更新回到
     */
    fun onLayoutModeChangedBeforeUpdate(oldMode: LayoutMode<*, *>, newMode: LayoutMode<*, *>)

    /**
     * 布局样式更新前回调
     */
    fun onBeforeNotifyPageStyleChange(
        pageStyleGroup: PageStyleGroupBase<LayoutPagerModel>, force: Boolean
    )
}
