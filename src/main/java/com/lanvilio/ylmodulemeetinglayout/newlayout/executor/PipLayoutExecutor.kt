/*
 * Builds the picture-in-picture layout response by running a PipPage filter for the display that
 * hosts the meeting and, in some cases, an AssistFlowPage filter for the other display. The target
 * comes from LayoutState: display id 0 when the meeting is on the main display, the assist display
 * when it is not but that display is available, and 0 otherwise. The first pending page style left
 * by the PipPage filter becomes the response's pendingPageStyle, with an EMPTY style as fallback.
 */
package com.lanvilio.ylmodulemeetinglayout.newlayout.executor

import com.lanvilio.ylannotate.service.AnnotateManager
import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutManager
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutModeEnum
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutRequester
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutResponse
import fj.LayoutMode
import fj.LayoutState
import pagefilter.AssistFlowPage
import pagefilter.PipPage
import pagestyle.LayoutPageStyleWrapper

class PipLayoutExecutor(layoutManager: MeetingLayoutManager) : BaseLayoutExecutor(layoutManager) {
    /**
     * Both filters get the PIP mode name and the shared layout manager, and are created once and
     * reused on every executeFilter call.
     */
    private val pipFilter = PipPage(mode.name(), layoutManager)

    override fun getMode(): LayoutMode<MeetingLayoutRequester, MeetingLayoutResponse> =
        MeetingLayoutModeEnum.PIP

    private val assistFlowPage = AssistFlowPage(mode.name(), layoutManager)

    override fun executeFilter(requester: MeetingLayoutRequester): MeetingLayoutResponse {
        val response: MeetingLayoutResponse = requester.createResponse()

        // The assist filter runs when the local user is not an audience member, when annotation is
        // active, or when a share source exists. Example: an audience member with no share and no
        // annotation gets only the PipPage layout.
        val hasShareSource = layoutComponent.shareSize > 0
        val isAnnotating = AnnotateManager.getInstance().isAnnotating()
        val selfIsAudience = layoutComponent?.selfIsAudience ?: false
        if (LayoutState.getInstance().isMeetingInMainDisplay() == true) { // 入会显示在主屏
            pipFilter.filter(response, 0)
            // pendingPageStyle is chosen before the assist filter runs, so it comes from what the
            // PipPage filter put in pendingPageStyles. When that list is empty, a new wrapper set
            // to PageStyle.EMPTY is used so the response still carries a style.
            if (response.pendingPageStyles.size > 0) {
                response.pendingPageStyle = response.pendingPageStyles[0]
            } else {
                eLog(
                    "executeFilter",
                    "no available layout, give it EMPTY pageStyle"
                )
                response.pendingPageStyle = LayoutPageStyleWrapper()
                response.pendingPageStyle.setPageStyle(PageStyle.EMPTY)
            }

            // PIP重点处理assist
            if (!selfIsAudience || isAnnotating || hasShareSource) {
                val assistDisplayId = LayoutState.getInstance().getAssistDisplayId()
                if (LayoutState.getInstance().isDisplayAvailable(assistDisplayId)) {
                    assistFlowPage.filter(response, assistDisplayId)
                }
            }
        } else {
            val assistDisplayId = LayoutState.getInstance().getAssistDisplayId()
            if (LayoutState.getInstance().isDisplayAvailable(assistDisplayId) == true) { // 入会显示在辅屏幕
                // When the meeting is on the assist display, the PipPage layout targets the assist
                // id and the assist flow goes to display id 0. Display 0 is filtered without an
                // availability check.
                pipFilter.filter(response, assistDisplayId)
                if (response.pendingPageStyles.size > 0) {
                    response.pendingPageStyle = response.pendingPageStyles[0]
                } else {
                    eLog(
                        "executeFilter",
                        "no available layout, give it EMPTY pageStyle"
                    )
                    response.pendingPageStyle = LayoutPageStyleWrapper()
                    response.pendingPageStyle.setPageStyle(PageStyle.EMPTY)
                }

                // PIP重点处理assist
                if (!selfIsAudience || isAnnotating || hasShareSource) {
                    assistFlowPage.filter(response, 0)
                }
            } else {
                // When the meeting is not on the main display and no assist display is available,
                // only the PipPage layout for display id 0 is produced and no assist filter runs.
                pipFilter.filter(response, 0)
                if (response.pendingPageStyles.size > 0) {
                    response.pendingPageStyle = response.pendingPageStyles[0]
                } else {
                    eLog(
                        "executeFilter",
                        "no available layout, give it EMPTY pageStyle"
                    )
                    response.pendingPageStyle = LayoutPageStyleWrapper()
                    response.pendingPageStyle.setPageStyle(PageStyle.EMPTY)
                }
            }
        }
        return response
    }

}
