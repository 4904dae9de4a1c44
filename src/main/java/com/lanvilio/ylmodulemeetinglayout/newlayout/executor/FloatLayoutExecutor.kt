/*
 * Builds the page list for the FLOAT mode: a single float page from layoutComponent is added to
 * one display, and the first pending style becomes the response's pending style.
 */
package com.lanvilio.ylmodulemeetinglayout.newlayout.executor

import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutManager
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutModeEnum
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutRequester
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutResponse
import fj.LayoutMode
import fj.LayoutState
import mj.LayoutPage

/**
 * 悬浮布局
 */
class FloatLayoutExecutor(layoutManager: MeetingLayoutManager) :
    BaseLayoutExecutor(layoutManager) {
    /**
     * 悬浮布局
     */
    private val floatPage: LayoutPage?

    init {
        // The float page may be null, in which case no page is added and the response stays empty.
        floatPage = layoutComponent.getFloatPage(getMode().name(), layoutManager)
    }

    override fun executeFilter(requester: MeetingLayoutRequester): MeetingLayoutResponse {
        val response = requester.createResponse()
        // The page goes on display 0 when the first display is the main control; otherwise it goes
        // on the display index if that index is valid, and back on 0 if not.
        if (LayoutState.getInstance().isFirstDisplayMainControl()) {
            //主屏
            floatPage?.addPage(response, 0)
        } else {
            //副屏
            val displayIndex = LayoutState.getInstance().getDisplayIndex()
            if (LayoutState.getInstance().isDisplayValid(displayIndex)) {   //副屏有效
                floatPage?.addPage(response, displayIndex)
            } else {  //副屏无效
                floatPage?.addPage(response, 0)
            }
        }
        // The guard covers a null float page or an addPage call that added nothing; the first
        // pending style is chosen only when one exists.
        if (response.pendingPageStyles.isNotEmpty()) {
            val pageStyleWrapper = response.pendingPageStyles[0]
            response.pendingPageStyle = pageStyleWrapper
        }
        return response
    }

    override fun getMode(): LayoutMode<MeetingLayoutRequester, MeetingLayoutResponse> =
        MeetingLayoutModeEnum.FLOAT

}
