/*
 * Builds the response for the custom layout mode by letting share, custom and assist-flow page
 * builders fill it for chosen displays, then picks one pending page style. Which display gets
 * which page depends on whether the first display is the main control and whether the current
 * display is available. A canceled response is returned before any style is picked. Lifecycle
 * calls are passed only to the custom page builder, and release passes true.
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
import mj.CustomPage
import mj.SharePage

class CustomLayoutExecutor(layoutManager: MeetingLayoutManager) : BaseLayoutExecutor(layoutManager) {

    private val sharePage = SharePage(getMode().name(), layoutManager)
    private val customPage = CustomPage(getMode().name(), layoutManager)
    private val assistFlowPage = AssistFlowPage(getMode().name(), layoutManager)

    override fun resume() {
        customPage.resume()
    }

    override fun reset() {
        customPage.reset()
    }

    override fun release() {
        customPage.release(true)
    }

    override fun pause() {
        customPage.pause()
    }

    override fun getMode(): LayoutMode<MeetingLayoutRequester, MeetingLayoutResponse> = MeetingLayoutModeEnum.CUSTOM

    override fun executeFilter(requester: MeetingLayoutRequester): MeetingLayoutResponse {
        var hasShare = layoutComponent.shareSize > 0
        var hasWhiteboard : Boolean = AnnotateManager.getInstance().hasWhiteboard()
        var needSharePage = hasShare || hasWhiteboard
        // A missing layout component is read as not being an audience member.
        var selfIsAudience = layoutComponent?.selfIsAudience ?: false
        val firstDisplayIsMainControl = LayoutState.instance.firstDisplayIsMainControl

        iLog(
            "executeFilter", "hasShare:$hasShare" +
                    ", hasWhiteboard:$hasWhiteboard"+
                    ", selfIsAudience:$selfIsAudience"+
                    ", isFirstDisplayIsMainControl:$firstDisplayIsMainControl"
        )
        val response = requester.createResponse()
        if (firstDisplayIsMainControl) {

            if (needSharePage) {
                sharePage.fillResponse(response, 0)
            }
            customPage.fillResponse(response, 0)

            // The assist page is added unless this user is an audience member with nothing shared
            // and no whiteboard.
            if (!selfIsAudience || hasWhiteboard || hasShare) {
                // Assist goes to the current display, but only when that display is available.
                val seedAssistDisplayId = LayoutState.instance.currentDisplayId
                if (LayoutState.instance.isDisplayAvailable(seedAssistDisplayId)) {
                    assistFlowPage.fillResponse(response, seedAssistDisplayId)
                }

            }
        } else {
            // When the first display is not the main control, pages go to the current display and
            // assist goes to display 0; if the current display is unavailable, everything goes to
            // display 0 and no assist page is added.
            val currentDisplayId = LayoutState.instance.currentDisplayId
            if (LayoutState.instance.isDisplayAvailable(currentDisplayId)) {
                if (needSharePage) {
                    sharePage.fillResponse(response, currentDisplayId)
                }
                customPage.fillResponse(response, currentDisplayId)
                if (!selfIsAudience || hasWhiteboard || hasShare) {
                    assistFlowPage.fillResponse(response, 0)
                }
            } else {
                if (needSharePage) {
                    sharePage.fillResponse(response, 0)
                }
                customPage.fillResponse(response, 0)
            }
        }
        if (response.isCanceled) {
            return response
        }
        // pick the pending page style
        val builder = StringBuilder()
        var selectPageMode = LayoutPageStyleWrapper()
        val pendingPageStyles = response.pendingPageStyles
        // The special branches apply only when a second pending style exists and it is the CUSTOM
        // instance itself.
        if (pendingPageStyles.size >= 2 && pendingPageStyles[1].pageStyle === PageStyle.CUSTOM) {

            if (response.filterIntent == 9) {
                // show roll call layout
                selectPageMode = pendingPageStyles[1]
                builder.append(", pending to roll call layout")
            } else if (response.filterIntent == 1 || response.filterIntent == 2) {
                // share intent
                builder.append("has share intent")
                selectPageMode = pendingPageStyles[1]
                // Example: with pending styles [share style, CUSTOM], intent 1, CUSTOM without a
                // share picture and no ready share picture, the share style at index 0 is chosen;
                // once either condition holds, CUSTOM is kept.
                if (selectPageMode.pageStyle.hasSharePic || LayoutState.instance.isSharePicReady()) {
                    builder.append(", pending to customPage")
                }else{
                    builder.append(", pending to sharePage")
                    selectPageMode = pendingPageStyles[0]
                }

            } else {
                for (pageMode in pendingPageStyles) {
                    // Prefers the style the response held before this pass, so the shown page
                    // stays unchanged when it is still a candidate.
                    if (pageMode.pageStyle == response.tempCurPageStyle) { // prefer keeping origin page style
                        builder.append(", keep origin pageStyle")
                        selectPageMode = pageMode
                        break
                    }
                }


                // INVALID here means no pending style matched the previous one.
                if (selectPageMode.pageStyle === PageStyle.INVALID) { // no suitable pageStyle, get it first
                    builder.append(", no suitable pageStyle, git it first pageStyle")
                    selectPageMode = pendingPageStyles[0]
                }
            }
            iLog("executeFilter", builder.toString())

        } else if (pendingPageStyles.size > 0) {
            // With fewer than two styles, or a second one that is not CUSTOM, the first pending
            // style wins.
            selectPageMode = pendingPageStyles[0]
        } else {
            eLog("executeFilter", "no available layout, give it EMPTY pageStyle")
            // Only reached with an empty pending list; the fresh wrapper is marked EMPTY and still
            // returned as the pending style.
            selectPageMode.pageStyle = PageStyle.EMPTY
        }
        response.pendingPageStyle = selectPageMode
        return response
    }
}
