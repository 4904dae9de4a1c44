/*
 * Builds the page list for the FREE mode. Speaker, picture-in-picture and gallery pages are added
 * together, in that order, on one display, sharing one PageDisplayConfig taken from the layout
 * context. An assist flow page can go on the other display. Which display gets which depends on
 * whether the first display is the main control and whether the stored display index is valid. For
 * audience members the assist flow page also needs an active share or a shown whiteboard.
 * Lifecycle calls reach only the speaker and picture-in-picture pages.
 */
package com.lanvilio.ylmodulemeetinglayout.newlayout.executor

import com.lanvilio.ylannotate.service.AnnotateManager
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutManager
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutModeEnum
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutRequester
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutResponse
import fj.LayoutMode
import fj.LayoutState
import hj.LayoutContextHolder
import hj.PageDisplayConfig
import pagefilter.AssistFlowPage
import pagefilter.GalleryPage
import pagefilter.PipPage
import pagefilter.SpeakerPage

/**
 * 自由布局
 */
class FreeLayoutExecutor(layoutManager: MeetingLayoutManager) :
    BaseLayoutExecutor(layoutManager) {

    /**
     * 画中画布局
     */
    private val pipPage = PipPage(
        getMode().name(),
        layoutManager
    )

    /**
     * 平铺布局
     */
    private val galleryPage = GalleryPage(
        getMode().name(),
        layoutManager
    )

    /**
     * 方法流布局
     */
    private val assistFlowPage = AssistFlowPage(
        getMode().name(),
        layoutManager
    )

    /**
     * 说话人布局
     */
    private val speakerPage =
        SpeakerPage(
            getMode().name(),
            layoutManager
        )


    override fun getMode(): LayoutMode<MeetingLayoutRequester, MeetingLayoutResponse> =
        MeetingLayoutModeEnum.FREE

    override fun executeFilter(requester: MeetingLayoutRequester): MeetingLayoutResponse {
        val response = requester.createResponse()
        // A share exists when shareSize is above zero.
        val hasShare = layoutComponent.shareSize > 0
        //是否有白板
        val hasWhiteboard = AnnotateManager.getInstance().isShowWhiteboard
        val isAudience = layoutComponent?.selfIsAudience ?: false
        val isFirstDisplayIsMainControl = LayoutState.getInstance().isFirstDisplayMainControl()
        iLog(
            "executeFilter",
            "hasShare:$hasShare, hasWhiteboard:$hasWhiteboard, selfIsAudience:$isAudience, isFirstDisplayIsMainControl:$isFirstDisplayIsMainControl"
        )
        val layoutParams = LayoutContextHolder.createContext(arrayListOf(), layoutManager)
        val hasFocusMem = layoutParams.focusInfo != null
        val hasMembers = layoutParams.members.isNotEmpty()
        val hasMainMember = layoutParams.mainMember != null
        // The three flags tell the pages whether the context has a main member, any members and a
        // focus member.
        val pageDisplayConfig =
            PageDisplayConfig(layoutParams, hasMainMember, hasMembers, hasFocusMem)
        // Main control on the first display: the three main pages go on display 0, and the assist
        // flow page goes on the display index only when that index is valid.
        if (isFirstDisplayIsMainControl) {
            speakerPage.addPageWithConfig(response, 0, pageDisplayConfig)
            pipPage.addPageWithConfig(response, 0, pageDisplayConfig)
            galleryPage.addPageWithConfig(response, 0, pageDisplayConfig)
            //非听众，或有共享、白板时，在有效的副屏上增加方法流布局
            if (isAudience) {   //是听众，需要判断有无共享和白板
                if (hasWhiteboard || hasShare) {
                    val displayIndex = LayoutState.getInstance().getDisplayIndex()
                    if (LayoutState.getInstance().isDisplayValid(displayIndex)) {
                        assistFlowPage.addPage(response, displayIndex)
                    }
                }
            } else {
                //副屏有效才添加该页面
                val displayIndex = LayoutState.getInstance().getDisplayIndex()
                if (LayoutState.getInstance().isDisplayValid(displayIndex)) {
                    assistFlowPage.addPage(response, displayIndex)
                }
            }
        } else {
            // Otherwise the three main pages go on the display index when it is valid, and the
            // assist flow page goes on display 0 under the same audience rule.
            val displayIndex = LayoutState.getInstance().getDisplayIndex()
            if (LayoutState.getInstance().isDisplayValid(displayIndex)) {
                speakerPage.addPageWithConfig(response, displayIndex, pageDisplayConfig)
                pipPage.addPageWithConfig(response, displayIndex, pageDisplayConfig)
                galleryPage.addPageWithConfig(response, displayIndex, pageDisplayConfig)
                //方法流布局放在第一屏
                if (isAudience) {   //是听众，需要判断有无共享和白板
                    if (hasWhiteboard || hasShare) {
                        assistFlowPage.addPage(response, 0)
                    }
                } else {
                    assistFlowPage.addPage(response, 0)
                }
            } else {
                speakerPage.addPageWithConfig(response, 0, pageDisplayConfig)
                pipPage.addPageWithConfig(response, 0, pageDisplayConfig)
                galleryPage.addPageWithConfig(response, 0, pageDisplayConfig)
            }
        }

        return response
    }

    override fun resume() {
        speakerPage.resume()
        pipPage.resume()
    }

    override fun pause() {
        speakerPage.pause()
        pipPage.pause()
    }

    /**
     * Reset and release both destroy the picture-in-picture page; the gallery and assist flow
     * pages receive no lifecycle call here.
     */
    override fun reset() {
        speakerPage.reset()
        pipPage.destroy()
    }

    override fun release() {
        speakerPage.release()
        pipPage.destroy()
    }
}
