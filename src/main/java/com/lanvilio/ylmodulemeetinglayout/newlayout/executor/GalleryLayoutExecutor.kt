/*
 * Builds the gallery-mode response. The pip filter prepares a display's pages when a share is
 * received or annotation is active; otherwise the gallery filter does. The first pending page
 * becomes the pending style, or an EMPTY wrapper when there is none. An assist-flow page is also
 * prepared unless self is an audience member with neither a share nor annotation. In assist-flow
 * state the main page uses index 0 and the assist flow uses the current index; outside it, a valid
 * current index swaps them, and an invalid one prepares index 0 without the assist flow.
 */
package com.lanvilio.ylmodulemeetinglayout.newlayout.executor

import com.lanvilio.ylannotate.service.AnnotateManager
import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutManager
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutModeEnum
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutRequester
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutResponse
import pagestyle.LayoutPageStyleWrapper
import fj.LayoutMode
import fj.LayoutState
import pagefilter.AssistFlowPage
import pagefilter.GalleryPage
import pagefilter.PipPage

/**
 *  画廊模式
 */
class GalleryLayoutExecutor(layoutManager: MeetingLayoutManager) : BaseLayoutExecutor(layoutManager) {
    override fun getMode(): LayoutMode<MeetingLayoutRequester, MeetingLayoutResponse> {
        return MeetingLayoutModeEnum.GALLERY
    }

    val galleryPageFilter = GalleryPage(mode.name(), layoutManager)
    val pipPageFilter = PipPage(mode.name(), layoutManager)

    val assistFlowPage = AssistFlowPage(mode.name(), layoutManager)

    override fun executeFilter(requester: MeetingLayoutRequester): MeetingLayoutResponse {
        val response = requester.createResponse()
        // prepare

        val isShare = layoutComponent.isReceivingShare
        val isEnableAnnoatation = AnnotateManager.current().isActive
        // A null component counts as not audience.
        val isAudience = layoutComponent?.selfIsAudience ?: false

        // Assist-flow state: the main page always goes to index 0.
        if (LayoutState.instance().isAssistFlow()) {
            // 次流接收控制
            if (isShare || isEnableAnnoatation) {
                pipPageFilter.prepare(response, 0)
            } else {
                galleryPageFilter.prepare(response, 0)
            }

            // An EMPTY wrapper is substituted so pendingPageStyle is always set on this branch.
            if (response.pendingPageStyles.size > 0) {
                response.pendingPageStyle = response.pendingPageStyles[0]
            } else {
                eLog("executeFilter", "no available layout, give it EMPTY pageStyle")
                val emptyPageStyle = LayoutPageStyleWrapper().apply {
                    this.style = PageStyle.EMPTY
                }
                response.pendingPageStyle = emptyPageStyle
            }

            // 观众只在有人标注或正在接收共享的时候开启次流
            if (!isAudience || isEnableAnnoatation || isShare) {
                val index = LayoutState.instance().currentIndex()
                // The assist flow is prepared at the current index only when LayoutState reports
                // that index as valid; otherwise it is skipped.
                if (LayoutState.instance().isIndexValid(index))
                    assistFlowPage.prepare(response, index)
            }
        } else {
            // 以选择的那个屏幕的位置为布局依据
            val index = LayoutState.instance().currentIndex()
            // A valid selected index hosts the main page, and the assist flow then goes to index
            // 0.
            if (LayoutState.instance().isIndexValid(index)) {

                // 次流接收控制
                if (isShare || isEnableAnnoatation) {
                    pipPageFilter.prepare(response, index)
                } else {
                    galleryPageFilter.prepare(response, index)
                }

                if (response.pendingPageStyles.size > 0) {
                    response.pendingPageStyle = response.pendingPageStyles[0]
                } else {
                    eLog("executeFilter", "no available layout, give it EMPTY pageStyle")
                    response.pendingPageStyle = LayoutPageStyleWrapper().apply {
                        this.style = PageStyle.EMPTY
                    }
                }

                // 观众只在有人标注或正在接收共享时做布局
                if (!isAudience || isEnableAnnoatation || isShare) {
                    assistFlowPage.prepare(response, 0)
                }
            } else {
                // Invalid index: the main page falls back to index 0, and no assist-flow page is
                // prepared.
                if (isShare || isEnableAnnoatation) {
                    pipPageFilter.prepare(response, 0)
                } else {
                    galleryPageFilter.prepare(response, 0)
                }
                if (response.pendingPageStyles.size > 0) {
                    response.pendingPageStyle = response.pendingPageStyles[0]
                } else {
                    eLog("executeFilter", "no available layout, give it EMPTY pageStyle")
                    response.pendingPageStyle = LayoutPageStyleWrapper().apply {
                        this.style = PageStyle.EMPTY
                    }
                }
            }
        }
        return response
    }
}
