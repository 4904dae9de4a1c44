package com.lanvilio.ylmodulemeetinglayout.newlayout.executor

import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutManager
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutModeEnum
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutRequester
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutResponse
import pagestyle.LayoutPageStyleWrapper
import fj.LayoutMode
import pagermodel.LayoutPagerModel
import pageinfo.PendingPageInfo

/**
 * Answers every request with one LOBBY page style at order 0 that holds a single initialized
 * pager, used as both the only pending style and the pending style.
 */
class LobbyLayoutExecutor(layoutManager: MeetingLayoutManager) : BaseLayoutExecutor(layoutManager) {


    override fun executeFilter(requester: MeetingLayoutRequester): MeetingLayoutResponse {
        val result = requester.createResponse()
        val pager = LayoutPagerModel().apply {
                initialize()
        }
        val pageStyle = LayoutPageStyleWrapper().apply {
            this.order=0
            this.pagers.add(pager)
            this.style = PageStyle.LOBBY
        }
        result.pendingPageStyles.add(pageStyle)
        result.pendingPageStyle = pageStyle
        // Also records per-display info under the wrapper's own displayId, which is not set here,
        // listing the wrapper as its only page and its current page.
        result.pendingPageInfo[pageStyle.displayId] = PendingPageInfo().apply { pages.add(pageStyle); currentPage = pageStyle }
        return result
    }


    /***  ********************* 基础配置  *****************/
    override fun getMode(): LayoutMode<MeetingLayoutRequester, MeetingLayoutResponse> {
        return MeetingLayoutModeEnum.LOBBY
    }

    /**
     * Prints as the mode's name.
     */
    override fun toString(): String {
        return mode.name()
    }
}
