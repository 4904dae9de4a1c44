/*
 * Builds the page list for the CUSTOM2 layout mode. executeFilter reads the requester's intent,
 * whether a focus member exists and the current displays, then has its page objects append pages
 * into the response. With several displays and a project value other than 2, getPageFilter picks
 * one page per display from the intent or the display's position, and that page's style becomes
 * the display's current page. Otherwise a share page and the grid page go onto the first display,
 * and the current page is chosen from the response's filter intent and the previously shown style.
 * The page objects are created once per executor and reused on every call.
 */
package com.lanvilio.ylmodulemeetinglayout.newlayout.executor

import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMemberRole
import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutManager
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutModeEnum
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutRequester
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutResponse
import com.lanvilio.utils.DeviceUtils
import pagestyle.LayoutPageStyleWrapper
import fj.LayoutMode
import layoutcore.LayoutPageStyle
import fj.LayoutState
import pageinfo.PendingPageInfo
import hj.FocusMemberHelper
import hj.LayoutContextHolder
import hj.PageDisplayConfig
import pagefilter.AudioIncentivePage
import pagefilter.BaseFreePageFilter
import mj.CustomPage
import mj.LayoutPage
import pagefilter.LocalPage
import mj.RemotePage
import mj.SharePage
import pagefilter.SingleSharePage
import display.DisplayManager

class CustomLayoutExecutor2(layoutManager: MeetingLayoutManager) :
    BaseLayoutExecutor(layoutManager) {

    /**
     * 定焦帮助类
     */
    private val focusMemberHelper = FocusMemberHelper()

    /**
     * 宫格 主持人 焦点布局
     */
    private val customPage = CustomPage(
        getMode().name(),
        layoutManager
    )


    /**
     * 共享布局
     */
    private val sharePage = SharePage(
        getMode().name(),
        layoutManager
    )

    /**
     * 自由布局
     */
    private val localPage = LocalPage(
        getMode().name(),
        layoutManager
    )

    /**
     * 宫格
     */
    private val remotePage = RemotePage(
        getMode().name(),
        layoutManager
    )

    /**
     * 激励
     */
    private val audioIncentivePage = AudioIncentivePage(
        getMode().name(),
        layoutManager
    )

    /**
     * 共享单流视频
     */
    private val singleSharePage = SingleSharePage(
        getMode().name(),
        layoutManager
    )

    /**
     * Called while the page fields above are being initialised, so it must stay a plain constant
     * return that reads no instance state.
     */
    override fun getMode(): LayoutMode<MeetingLayoutRequester, MeetingLayoutResponse> =
        MeetingLayoutModeEnum.CUSTOM2

    /**
     * 选取屏幕对应的页面：意图为 0 或 11 且指定了该屏幕的页面样式时，使用指定的页面，
     * 否则按屏幕位置选取
     *
     * @param filterIntent 布局意图
     * @param intentPage   意图指定的各屏幕页面样式
     * @param index        屏幕位置
     * @param displayId    屏幕id，用于从intentPage中获取对应的pageStyle
     * @param hasShare     是否有共享
     * @param hasSharePic  是否有共享画面
     * @return 返回对应的页面
     */
    private fun getPageFilter(
        filterIntent: Int,
        intentPage: Map<Int, LayoutPageStyle>,
        index: Int,
        displayId: Int,
        hasShare: Boolean,
        hasSharePic: Boolean
    ): LayoutPage? {
        var pageFilter: LayoutPage? = null

        // Only intents 0 and 11 honour a per-display style from intentPage. A style other than
        // SINGLE_SHARE, CUSTOM or INCENTIVE maps to localPage, and a display with no entry falls
        // through to the position rule below.
        if (filterIntent == 0 || filterIntent == 11) {
            val pageStyle = intentPage[displayId]
            if (pageStyle != null) {
                pageFilter =
                    if (pageStyle == PageStyle.SINGLE_SHARE) {
                        singleSharePage
                    } else if (pageStyle == PageStyle.CUSTOM) {
                        customPage
                    } else if (pageStyle == PageStyle.INCENTIVE) {
                        audioIncentivePage
                    } else {
                        localPage
                    }
            }
        }

        if (pageFilter == null) {
            // Position rule, traced for four displays: with share and share picture they get
            // single share, grid, incentive, free; without, they get grid, incentive, free, free.
            pageFilter = when (index) {
                0 -> {
                    /**
                     * 有共享且有共享画面时，使用单流视频页面，其他情况使用宫格页面
                     */
                    if (hasShare && hasSharePic) {
                        singleSharePage
                    } else {
                        customPage
                    }
                }
                1 -> {
                    /**
                     * 有共享且有共享画面时，使用宫格页面，其他情况使用激励页面
                     */
                    if (hasShare && hasSharePic) {
                        customPage
                    } else {
                        audioIncentivePage
                    }
                }
                2 -> {
                    if (hasShare && hasSharePic) {
                        audioIncentivePage
                    } else {
                        localPage
                    }
                }
                else -> {
                    localPage
                }
            }
        }

        return pageFilter
    }


    /**
     * 获取未被屏蔽视频的互动成员数，至少为1
     *
     * @return 参会者数量
     */
    private fun getUserCount(): Int {
        var realUserCount = 0
        // Counts interactive members whose video is not blocked. With 3 members and 1 blocked it
        // returns 2; with all blocked or none present it returns 1, so the result is never zero.
        for (member in layoutComponent.getInteractiveMembers()) {
            if (member.isVideoBlocked) {
                eLog("getUserCount", "this member is video blocked, " + member.displayName)
            } else {
                realUserCount++
            }
        }

        eLog("getUserCount", "userCount:$realUserCount")
        return if (realUserCount == 0) 1 else realUserCount
    }


    override fun executeFilter(requester: MeetingLayoutRequester): MeetingLayoutResponse {
        val response = requester.createResponse()
        iLog("executeFilter", "requester:$requester")

        val isMultiDisplay = LayoutState.getInstance().isMultiDisplay()
        val localRole = layoutComponent.selfRole
        // selfInfo and the focus member below are refreshed before any page is built, so the pages
        // see current member data.
        layoutComponent.selfInfo.refresh()
        val meetingProject = layoutComponent.project

        DeviceUtils.init()

        //构建布局上下文
        val context = LayoutContextHolder.createContext(arrayListOf(), layoutManager)
        val hasShare = context.focusInfo != null
        context.focusInfo?.member?.refresh()

        val displays = DisplayManager.getInstance().displayDatas

        /**
         * 多屏且项目类型不为2时，逐屏选择页面
         */
        if (isMultiDisplay && meetingProject != 2) {
            var index = 0
            for (display in displays) {
                // A fresh config for each display keeps a first-page flag set for one display from
                // carrying over to the next.
                val config = PageDisplayConfig(context, false, false, false)

                // hasSharePic is always passed as true here, so under the position rule the first
                // display gets the single share page whenever a focus member exists.
                val pageFilter =
                    getPageFilter(
                        requester.layoutIntent,
                        requester.intentPage,
                        index,
                        display.displayId,
                        hasShare,
                        true
                    )
                // An audience member gets only the chosen page. Every non-CUSTOM page
                // getPageFilter can return must be a BaseFreePageFilter, or the cast below throws
                // ClassCastException. Only the single share page is flagged as the first page.
                if (localRole == MeetingMemberRole.AUDIENCE) {
                    if (pageFilter!!.pageStyle == PageStyle.CUSTOM) {
                        customPage.addPage(response, display.displayId)
                    } else {
                        //单流共享视频页作为首页
                        if (pageFilter.pageStyle == PageStyle.SINGLE_SHARE) {
                            config.setFirstPage(true)
                        }
                        (pageFilter as BaseFreePageFilter).addPageWithConfig(
                            response,
                            display.displayId,
                            config
                        )
                    }
                } else {
                    //非听众，有共享时有共享单流视频页，都有激励和自由布局
                    if (pageFilter!!.pageStyle == PageStyle.CUSTOM) {
                        //宫格页
                        customPage.addPage(response, display.displayId)
                    } else {
                        // For other roles the chosen filter is not added by itself. A fixed set is
                        // added in this order: single share (only with a focus member, and the
                        // only one flagged first), then incentive, then free. The chosen filter's
                        // style then selects which of these becomes current.
                        if (hasShare) {
                            //有共享
                            //共享单流视频页
                            config.setFirstPage(true)
                            singleSharePage.addPageWithConfig(response, display.displayId, config)
                            //激励
                            config.setFirstPage(false)
                            audioIncentivePage.addPageWithConfig(
                                response,
                                display.displayId,
                                config
                            )
                            //自由布局
                            config.setFirstPage(false)
                            localPage.addPageWithConfig(
                                response,
                                display.displayId,
                                config
                            )

                        } else {
                            //激励
                            config.setFirstPage(false)
                            audioIncentivePage.addPageWithConfig(
                                response,
                                display.displayId,
                                config
                            )
                            //自由布局
                            config.setFirstPage(false)
                            localPage.addPageWithConfig(
                                response,
                                display.displayId,
                                config
                            )
                        }

                    }
                }
                // Marks as current the first added page whose style equals the chosen filter's
                // style. If none matches, for example when intent 0 names SINGLE_SHARE for a
                // non-audience display with no focus member, no current page is set here.
                val pendingPageInfo =
                    response.pendingPageInfo[display.displayId] as PendingPageInfo?
                if (pendingPageInfo != null) {
                    for (pageStyle in pendingPageInfo.pages) {
                        if (pageStyle.pageStyle == pageFilter.pageStyle) {
                            pendingPageInfo.setCurrentPage(pageStyle)
                            break
                        }
                    }
                }
                pendingPageInfo?.setHasShare(hasShare)
                iLog(
                    "executeFilter displayId: " + display + ".virtualId",
                    "pageStyle:" + pageFilter.pageStyle + " , currentPage:" + pendingPageInfo?.currentPage
                )
                // index follows the order of displays, so the position rule depends on that list's
                // order.
                index++
            }
        } else {
            //取第一块屏幕的id，没有屏幕时为0
            val displayId = if (displays.isNotEmpty()) displays[0].displayId else 0
            // The share page is added before the grid page, so when both add a page the pending
            // order is share, then grid.
            if (hasShare) {
                sharePage.addPage(response, displayId)
            }
            /**
             * 无论有没有共享，都添加宫格页
             */
            customPage.addPage(response, displayId)
            val builder = StringBuilder()

            var targetPageStyleWrapper = LayoutPageStyleWrapper()
            val pendingPageStyles = response.pendingPageStyles

            // The choice below applies only when exactly two styles are pending and the second is
            // the grid, as when a share page and the grid page were both added.
            if (pendingPageStyles.size == 2 && pendingPageStyles[1].pageStyle == PageStyle.CUSTOM) {
                when (response.filterIntent) {
                    // Intents 9, 3 and 2 go straight to the grid page.
                    9, 3, 2 -> {
                        targetPageStyleWrapper = pendingPageStyles[1]
                        builder.append(", pending to roll call layout")
                    }
                    //共享意图
                    1 -> {
                        // For the share intent, the grid is kept if its style has a share picture;
                        // otherwise the share page at index 0 is used.
                        builder.append("has share intent")
                        targetPageStyleWrapper = pendingPageStyles[1]
                        if (targetPageStyleWrapper.pageStyle.hasSharePic) {
                            builder.append(", pending to customPage")
                        } else {
                            builder.append(", pending to sharePage")
                            targetPageStyleWrapper = pendingPageStyles[0]
                        }
                    }
                    else -> {
                        // For any other intent, the style this display showed before, from
                        // tempCurPageStyle, is kept if it is still pending.
                        for (pageStyle in pendingPageStyles) {
                            if (pageStyle.pageStyle == response.tempCurPageStyle[displayId]) {
                                targetPageStyleWrapper = pageStyle
                                builder.append(", keep origin pageStyle")
                                break
                            }
                        }
                        // The first pending style is used when the wrapper is still INVALID after
                        // the loop, meaning no pending style matched.
                        if (targetPageStyleWrapper.pageStyle == PageStyle.INVALID) {
                            builder.append(", no suitable pageStyle, git it first pageStyle")
                            targetPageStyleWrapper = pendingPageStyles[0]
                        }
                    }
                }
                iLog("executeFilter", builder.toString())
            } else {
                //直接取第一个
                if (pendingPageStyles.size > 0) {
                    // With one pending style, or two whose second is not the grid, the first is
                    // used; with none, the wrapper is given EMPTY so the display still gets a
                    // current page.
                    targetPageStyleWrapper = pendingPageStyles[0]
                } else {
                    eLog("executeFilter", "no available layout, give it EMPTY pageStyle")
                    targetPageStyleWrapper.setPageStyle(PageStyle.EMPTY)
                }
            }
            /**
             * 将获取到的样式设置为当前页
             */
            val pendingPageInfo =
                response.pendingPageInfo[displayId] as PendingPageInfo?
            pendingPageInfo?.setCurrentPage(targetPageStyleWrapper)
            iLog("executeFilter", "response.pendingPageInfo: " + response.pendingPageInfo)
        }

        return response
    }

    /**
     * customPage is the only page these lifecycle calls are forwarded to; the other pages created
     * here are not resumed, paused, reset or released by this executor.
     */
    override fun resume() {
        customPage.resume()
    }

    override fun pause() {
        customPage.pause()
    }

    override fun reset() {
        customPage.reset()
    }

    override fun release() {
        customPage.release(true)
    }
}
