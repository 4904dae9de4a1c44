/*
 * Builds the free-layout response by choosing a page style for each display and letting page
 * filters fill each display's pending page info. When the component's project is 2, only the
 * combined pip-and-gallery page prepares display 0, and a page style is picked from its pending
 * pages. Otherwise room configs, remembered styles and the member context decide a style per
 * display. A gallery provider splits members across displays when more than one display shows a
 * gallery, and the filters then run display by display. Filters and the provider are fields kept
 * across calls, so the lifecycle overrides pause, resume, reset or clear them.
 */
package com.lanvilio.ylmodulemeetinglayout.newlayout.executor

import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMember
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMemberRole
import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutManager
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutModeEnum
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutRequester
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutResponse
import com.lanvilio.utils.DeviceUtils
import layoutconfig.LayoutPageConfig
import layoutconfig.RoomLayoutConfig
import pagestyle.LayoutPageStyleWrapper
import fj.LayoutMode
import layoutcore.LayoutPageStyle
import pageinfo.PendingPageInfo
import hj.FocusMemberHelper
import hj.LayoutContextHolder
import hj.PageDisplayConfig
import pagefilter.AudioIncentivePage
import pagefilter.BaseFreePageFilter
import pagefilter.GalleryDataProvider
import pagefilter.GalleryPage
import pagefilter.LocalPage
import pagefilter.PipPage
import pagefilter.SingleSharePage
import pagefilter.SpeakerPage
import display.DisplayData
import display.DisplayManager
import logging.Logger2

/**
 * description: 自由布局模式
 */
class FreeLayoutExecutor2(layoutManager: MeetingLayoutManager) : BaseLayoutExecutor(layoutManager) {
    override fun getMode(): LayoutMode<MeetingLayoutRequester, MeetingLayoutResponse> {
        return MeetingLayoutModeEnum.FREE2
    }

    /**
     * Holds member assignments for gallery displays between calls; it is cleared when fewer than
     * two displays show a gallery, and again on release.
     */
    private val galleryDataProvider = GalleryDataProvider()
    private val focusMemberHelper = FocusMemberHelper()

    /**
     * Every page filter is built with the mode's name and the shared layout manager.
     */
    private val pipPage = PipPage(mode.name(), layoutManager)
    private val galleryPage = GalleryPage(mode.name(), layoutManager)
    private val speakerPage = SpeakerPage(mode.name(), layoutManager)
    private val localPage = LocalPage(mode.name(), layoutManager)
    private val audioIncentivePage = AudioIncentivePage(mode.name(), layoutManager)
    private val singleSharePage = SingleSharePage(mode.name(), layoutManager)

    /**
     * Nullable, and used only by the cloud path, which skips preparation through the safe call
     * when the component supplies none.
     */
    private val pipAndGalleryPage = layoutComponent.getPipAndGalleryPage(mode.name(), layoutManager)

    /**
     * Maps a display's configured page id to a page style. PIP, SPEAKER and INCENTIVE each have
     * two ids, and any id not listed gives INVALID, which getCurrentPageFilter later sends to the
     * gallery filter.
     */
    private fun cover(config: Int): PageStyle {
        return when {
            config == LayoutPageConfig.GALLERY -> {
                PageStyle.GALLERY
            }

            config == LayoutPageConfig.LOCAL -> {
                PageStyle.LOCAL
            }

            config == LayoutPageConfig.PIP || config == LayoutPageConfig.PIP_ALT -> {
                PageStyle.PIP
            }

            config == LayoutPageConfig.INCENTIVE -> {
                PageStyle.INCENTIVE
            }

            config == LayoutPageConfig.SINGLE_SHARE -> {
                PageStyle.SINGLE_SHARE
            }

            config == LayoutPageConfig.SPEAKER || config == LayoutPageConfig.SPEAKER_ALT -> {
                PageStyle.SPEAKER
            }

            config == LayoutPageConfig.INCENTIVE_ALT -> {
                PageStyle.INCENTIVE
            }

            else -> {
                PageStyle.INVALID
            }
        }
    }

    /**
     * Cloud path: prepares display 0 only, then picks from its pending pages the wrapper whose
     * style equals the response's tempCurPageStyle.
     */
    private fun executeFilterCloud(response: MeetingLayoutResponse) {
        // prepare
        pipAndGalleryPage?.prepare(response, 0)

        // fin
        val pageInfo = response.pendingPageInfo[0] as PendingPageInfo?
        val pageStyles = pageInfo?.pages

        var target = LayoutPageStyleWrapper()
        // A missing entry for display 0 makes pageStyles null, and an empty list also skips this
        // block; in both cases pendingPageStyle is left untouched.
        if (pageStyles?.size != null && pageStyles.size > 0) {
            for (pageStyle in pageStyles) {
                if (pageStyle.style == response.tempCurPageStyle) {
                    target = pageStyle
                    break
                }
            }
            // If the wrapper held here has style INVALID, the first pending page is used instead.
            if (target.style == PageStyle.INVALID) {
                target = pageStyles[0]
            }
            response.pendingPageStyle = target
        }
    }

    /**
     * Chooses the only filter run on an audience member's display; styles not listed, such as
     * INVALID, fall back to the gallery filter.
     */
    private fun getCurrentPageFilter(currentPoolStyle: LayoutPageStyle): BaseFreePageFilter {
        return when (currentPoolStyle) {
            PageStyle.SPEAKER -> {
                speakerPage
            }

            PageStyle.PIP -> {
                pipPage
            }

            PageStyle.GALLERY -> {
                galleryPage
            }

            PageStyle.INCENTIVE -> {
                audioIncentivePage
            }

            PageStyle.LOCAL -> {
                localPage
            }

            PageStyle.SINGLE_SHARE -> {
                singleSharePage
            }

            else -> {
                galleryPage
            }
        }
    }

    /**
     * Returns a map from display id to page style in display-list order. A remembered style for
     * the current share state wins, and a display without one gets its configured id mapped
     * through cover.
     */
    private fun getPageStyleList(
        layoutMemory: Map<Boolean, Map<Int, LayoutPageStyle>>, roomsLayoutConfig: List<RoomLayoutConfig>, ids: List<DisplayData>,
        memberSize: Int, isShare: Boolean
    ): LinkedHashMap<Int, LayoutPageStyle> {
        val pageStyles = LinkedHashMap<Int, LayoutPageStyle>()
        // Memory is keyed first by whether a share is in progress, so shared and non-shared
        // layouts are remembered separately.
        val memory = layoutMemory[isShare]

        val roomLayoutSize = roomsLayoutConfig.size
        val displaySize = ids.size

        // Picks the room config by display count, clamped to the last entry: with 2 configs and 3
        // displays, index 1 is used; with 3 configs and 2 displays, also index 1; with no
        // displays, index 0. The caller returns earlier when the config list is empty.
        val roomLayoutConfig = if (roomLayoutSize < displaySize) {
            roomsLayoutConfig[roomLayoutSize - 1]
        } else if (displaySize >= 1) {
            roomsLayoutConfig[displaySize - 1]
        } else {
            roomsLayoutConfig[0]
        }

        val defaultPageConfigRequest =
            if (isShare) {
                roomLayoutConfig.shareConfig()
            } else {
                roomLayoutConfig.noShareConfig()
            }

        // 最终决定当前布局的屏幕配置
        val defaultPageConfig =
            if (memberSize >= 3) {
                // The sub-config is chosen by member count, not display count: 3 or more members
                // use threeOrMoreDisplays, 2 use twoDisplays, and 0 or 1 use oneDisplay.
                defaultPageConfigRequest.threeOrMoreDisplays()
            } else if (memberSize == 2) {
                defaultPageConfigRequest.twoDisplays()
            } else {
                defaultPageConfigRequest.oneDisplay()
            }
        // idx follows list order, so the first three displays take firstId, secondId and thirdId,
        // and every later display takes fallbackId.
        var idx = 0
        ids.forEach {
            val pageStyleConfig = when (idx) {
                0 -> {
                    defaultPageConfig.firstId()
                }

                1 -> {
                    defaultPageConfig.secondId()
                }

                2 -> {
                    defaultPageConfig.thirdId()
                }

                else -> {
                    defaultPageConfig.fallbackId()
                }
            }
            var pageStyle: LayoutPageStyle = PageStyle.PIP

            Logger2.log("CoroutineCallback", "getPageStyleList", "displayId:${it.displayId()} ,defaultPageConfig: ${pageStyleConfig}")
            pageStyle = if (memory != null) {
                val memoryPage = memory[it.displayId()]
                Logger2.log("CoroutineCallback", "getPageStyleList", "displayId:${it.displayId()} ,memoryPage: ${memoryPage}")
                memoryPage ?: cover(pageStyleConfig)
            } else {
                cover(pageStyleConfig)
            }
            // Keys are display ids, so repeated ids would collapse into one entry, and the
            // caller's size check would then return early.
            pageStyles[it.displayId()] = pageStyle
            Logger2.log("CoroutineCallback", "getPageStyleList", "displayId:${it.displayId()} ,pageStyle: ${pageStyle}")
            idx++
        }
        return pageStyles
    }

    /**
     * Counts interactive members but skips video-blocked members other than self. It returns at
     * least 1, so no members, or only blocked remote ones, give 1.
     */
    private fun getUserCount(): Int {
        var userCount = 0
        layoutComponent.interactiveMembers.forEach {
            if (it.isVideoBlocked && !layoutComponent.getIsSelf(it.memberId())) {
                eLog("getUserCount", "this member is video blocked, ${it.debugInfo()}")
                return@forEach
            }
            userCount++
        }
        eLog("getUserCount", "userCount:${userCount}")
        if (userCount == 0) userCount = 1
        return userCount
    }

    /**
     * The private path returns the response unfilled when there are no room configs, or when the
     * style map's size differs from the display count.
     */
    override fun executeFilter(requester: MeetingLayoutRequester): MeetingLayoutResponse {
        iLog("executeFilter", "requester:$requester")
        val responser = requester.createResponse()
        // A project value of 2 selects the cloud path; any other value runs the per-display layout
        // below.
        if (layoutComponent.getProject() == 2) {
            // cloud version
            executeFilterCloud(responser)
            if (responser.pendingPageInfo.isNotEmpty()) {
                iLog("executeFilter displayId: 0", "currentPage:${(responser.pendingPageInfo[0] as PendingPageInfo?)?.currentPage}")
            }

        } else {
            // 私有化版本
            // 当前本端角色
            val currentRole = layoutComponent.selfRole
            // 当前本端id
            val currentId = layoutComponent.selfInfo.memberId()
            // 会议计算出的储存的配置
            val roomsLayoutConfig = layoutComponent.roomsLayoutConfigs
            DeviceUtils.refresh()

            iLog("executeFilter", "selfRole：$currentRole")
            if (roomsLayoutConfig.isEmpty()) {
                eLog("executeFilter", "null roomsLayoutConfigs")
                return responser
            }

            // 生成成员分类上下文
            val context = LayoutContextHolder.obtainContext(ArrayList(), layoutManager)

            iLog("executeFilter", "shareMember：${context.shareFocus()}")

            // A share focus marks the whole layout as sharing. This switches both the remembered
            // styles and the room configs to their share variants and sets hasShare on each
            // display's pending info.
            val isShare = context.shareFocus() != null
            val focusedMember = context.shareFocus()?.member?.memberId()
            var focusDisplayId = -1

            // 获取屏幕列表
            val displayIds = DisplayManager.instance().displayDatas()
            val displaySize = displayIds.size
            iLog("executeFilter", "displaySize: $displaySize ,displayIds" + displayIds + " ,memoryLayout: " + requester.layoutMemory)

            // Only logged; getPageStyleList reuses the last room config for the extra displays.
            if (displaySize > roomsLayoutConfig.size) {
                iLog("executeFilter", "warn!! displaySize more then configSize")
            }

            // 根据成员列表和上次的配置以及当前布局开启旧决定当前的屏幕配置列表
            val pageStyleList =
                getPageStyleList(
                    requester.layoutMemory,
                    roomsLayoutConfig,
                    displayIds,
                    context.members().size,
                    isShare
                )
            // Guards against repeated display ids, which leave fewer map entries than displays.
            if (pageStyleList.size != displaySize) {
                // 异常
                eLog("executeFilter", "deny!! display size no equals pageStyle size")
                // 数据错乱，直接返回
                return responser
            }

            // 预判布局是否包含多画廊
            val isMultiGallery = hasMultiGallery(pageStyleList)

            // 锁定焦点
            if (context.focusMember() != null) {
                // focusDisplayId stays -1 without a focus member, so no display gets the focus
                // flag below.
                focusDisplayId = focusMemberHelper.findFocusDisplay(pageStyleList)
            }

            val primaryList = ArrayList<MeetingMember>()
            val extraList = ArrayList<MeetingMember>()

            // With two or more gallery displays, the speaker and extra members form the primary
            // list, and offline and hidden members form the extra list. assignMembers tries the
            // request's layout intent first; when it returns false, fillDefault spreads the
            // primary list over the gallery displays.
            if (isMultiGallery) {
                context.speakerMember()?.let { primaryList.add(it) }
                primaryList.addAll(context.extraMembers())
                extraList.addAll(context.offlineMembers())
                extraList.addAll(context.hiddenMembers())

                // Counts as a non-default focus when any member is pinned to a display or a focus
                // member is set.
                val hasNonDefaultFocus = context.displayMembers().isNotEmpty() || context.focusMember() != null
                val filledByUserProfile = galleryDataProvider.assignMembers(primaryList, extraList, pageStyleList, requester.layoutIntent, hasNonDefaultFocus)
                if (!filledByUserProfile) {
                    galleryDataProvider.fillDefault(pageStyleList, primaryList)
                }
            } else {
                galleryDataProvider.clear()
            }

            //一屏幕一屏幕解决
            displayIds.forEach {
                var pageStyle: LayoutPageStyle? = pageStyleList[it.displayId()]
                val displayFocusMember = it.displayId() == focusDisplayId
                // 分屏参数
                val pageParams = PageDisplayConfig(context, displayFocusMember, context.displayMembers()[it.displayId()] != null, false)
                pageParams.applyPageStyles(pageStyleList)
                // REMOTE is laid out as INCENTIVE, and that substituted style is also what picks
                // the current page below.
                if (pageStyle == PageStyle.REMOTE) {
                    pageStyle = PageStyle.INCENTIVE
                } else if (pageStyle == PageStyle.GALLERY && isMultiGallery) {
                    val fullList = ArrayList<MeetingMember>()
                    fullList.addAll(primaryList)
                    fullList.addAll(extraList)
                    // A gallery display receives the provider's members for it, drawn from the
                    // primary list followed by the extra list, before any filter runs.
                    pageParams.context().setGalleryMembers(galleryDataProvider.membersFor(it.displayId(), fullList))
                }
                // An audience member runs only the filter for the display's style, with LOCAL
                // turned into INCENTIVE first. Sharing is flagged for SINGLE_SHARE, and for
                // SPEAKER or PIP only when there is exactly one display. A null style falls to the
                // branch below.
                if (currentRole == MeetingMemberRole.AUDIENCE && pageStyle != null) {
                    // 观众成员只处理当前屏幕对应的布局
                    if (pageStyle == PageStyle.LOCAL) {
                        pageStyle = PageStyle.INCENTIVE
                    }
                    val currentPoolPageStyle = getCurrentPageFilter(pageStyle)
                    if (isShare) {
                        if (pageStyle == PageStyle.SINGLE_SHARE) {
                            pageParams.setIsSharing(true)
                        } else if (displaySize == 1 && ((pageStyle == PageStyle.SPEAKER || pageStyle == PageStyle.PIP))) {
                            pageParams.setIsSharing(true)
                        }
                    }
                    currentPoolPageStyle.filter(responser, it.displayId(), pageParams)
                } else {
                    // Other roles run several filters on each display. During a share on several
                    // displays, only the single-share filter sees the sharing flag, and it is
                    // reset to false for the rest. On one display, only the single-share, speaker
                    // and pip filters run, each with the flag set.
                    if (isShare) {
                        if (displaySize > 1) {
                            pageParams.setIsSharing(true)
                            singleSharePage.filter(responser, it.displayId(), pageParams)
                            pageParams.setIsSharing(false)
                            speakerPage.filter(responser, it.displayId(), pageParams)
                            pageParams.setIsSharing(false)
                            pipPage.filter(responser, it.displayId(), pageParams)
                            pageParams.setIsSharing(false)
                            galleryPage.filter(responser, it.displayId(), pageParams)
                            pageParams.setIsSharing(false)
                            audioIncentivePage.filter(responser, it.displayId(), pageParams)
                            pageParams.setIsSharing(false)
                            localPage.filter(responser, it.displayId(), pageParams)
                        } else {
                            pageParams.setIsSharing(true)
                            singleSharePage.filter(responser, it.displayId(), pageParams)
                            pageParams.setIsSharing(true)
                            speakerPage.filter(responser, it.displayId(), pageParams)
                            pageParams.setIsSharing(true)
                            pipPage.filter(responser, it.displayId(), pageParams)
                        }

                    } else {
                        speakerPage.filter(responser, it.displayId(), pageParams)
                        pipPage.filter(responser, it.displayId(), pageParams)
                        galleryPage.filter(responser, it.displayId(), pageParams)
                        audioIncentivePage.filter(responser, it.displayId(), pageParams)
                        localPage.filter(responser, it.displayId(), pageParams)
                    }
                }

                // The current page is the pending wrapper whose style equals the style used above;
                // when none matches, currentPage keeps whatever the filters set.
                val pageInfo = responser.pendingPageInfo[it.displayId()] as PendingPageInfo?
                if (pageInfo != null) {
                    for (pageStyleWrapper in pageInfo.pages) {
                        if (pageStyleWrapper.style == pageStyle) {
                            pageInfo.currentPage = pageStyleWrapper
                            break
                        }
                    }
                }
                if (pageInfo != null) {
                    pageInfo.hasShare = isShare
                }
                iLog("executeFilter displayId: ${it.displayId()}", "pageStyle:$pageStyle , currentPage:${pageInfo?.currentPage}")
            }
        }
        return responser
    }

    /**
     * Returns true only when two or more entries are GALLERY: {0: GALLERY, 1: PIP} gives false,
     * while {0: GALLERY, 1: GALLERY} gives true.
     */
    fun hasMultiGallery(pageStyles: HashMap<Int, LayoutPageStyle>): Boolean {
        val galleryPageStyles = LinkedHashMap<Int, LayoutPageStyle>()
        pageStyles.entries.forEach { pageStyle ->
            val isGalleryStyle = pageStyle.value == PageStyle.GALLERY
            if (isGalleryStyle) {
                galleryPageStyles[pageStyle.key] = pageStyle.value!!
            }
        }
        return galleryPageStyles.size > 1
    }


    /**
     * Only the speaker and pip pages take part in pause and resume.
     */
    override fun pause() {
        speakerPage.pause()
        pipPage.pause()
    }

    /**
     * Destroys the speaker page and clears both the pip page and the gallery assignments; reset
     * below keeps the gallery assignments.
     */
    override fun release() {
        speakerPage.destroy()
        pipPage.clear()
        galleryDataProvider.clear()
    }

    override fun reset() {
        speakerPage.reset()
        pipPage.clear()
    }

    override fun resume() {
        speakerPage.resume()
        pipPage.resume()
    }
}
