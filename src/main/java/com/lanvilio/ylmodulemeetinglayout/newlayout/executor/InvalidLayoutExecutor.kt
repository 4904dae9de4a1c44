/*
 * Answers every request with a single INVALID page style at order 0 that holds one initialized
 * pager. The response gets it as its only pending style and as its pending style. No per-display
 * page info is added, unlike the lobby executor. The class is open, so subclasses may override
 * this behavior.
 */
package com.lanvilio.ylmodulemeetinglayout.newlayout.executor

import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutManager
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutModeEnum
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutRequester
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutResponse
import pagestyle.LayoutPageStyleWrapper
import fj.LayoutMode
import pagermodel.LayoutPagerModel

/**
 * description: 空布局：什么都不处理
 */
open class InvalidLayoutExecutor(layoutManager: MeetingLayoutManager) : BaseLayoutExecutor(layoutManager) {
    override fun getMode(): LayoutMode<MeetingLayoutRequester, MeetingLayoutResponse> {
        return MeetingLayoutModeEnum.INVALID
    }

    /**
     * Prints as the mode's name.
     */
    override fun toString(): String {
        return mode.name()
    }

    override fun executeFilter(requester: MeetingLayoutRequester): MeetingLayoutResponse {
        val result = requester.createResponse()
        val pager = LayoutPagerModel().apply {
            initialize()
        }
        val pageStyle = LayoutPageStyleWrapper().apply {
            this.order = 0
            this.pagers.add(pager)
            this.style = PageStyle.INVALID
        }
        result.pendingPageStyles.add(pageStyle)
        result.pendingPageStyle = pageStyle
        return result
    }
}
