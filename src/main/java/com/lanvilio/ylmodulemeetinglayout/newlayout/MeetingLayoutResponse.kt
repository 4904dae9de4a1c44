/*
 * Holds the result of one layout pass: the intent it came from, the styles pending for one or
 * several pages, per-display pending info, and whether the pass was cancelled along with a message
 * string.
 */
package com.lanvilio.ylmodulemeetinglayout.newlayout

import pagestyle.LayoutPageStyleWrapper
import layoutcore.LayoutExecutor
import layoutfilter.LayoutLifecycle
import layoutcore.LayoutPageStyle
import pageinfo.PendingPageInfo
import java.util.LinkedHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The executor may be null, in which case toString prints null for the layout mode.
 */
class MeetingLayoutResponse(
    val executor: LayoutExecutor<MeetingLayoutRequester, MeetingLayoutResponse>? = null
) : LayoutLifecycle {

    // 过滤意图
    var filterIntent: Int = 0

    // 临时的当前页面样式
    var tempCurPageStyle: Map<Int, LayoutPageStyle?> = hashMapOf()

    // 即将神效的布局
    var pendingPageStyle: LayoutPageStyleWrapper = LayoutPageStyleWrapper()

    // 多页的情况
    var pendingPageStyles: CopyOnWriteArrayList<LayoutPageStyleWrapper> = CopyOnWriteArrayList()

    /**
     * Insertion-ordered, so iteration follows the order in which displays were put in.
     */
    var pendingPageInfo: LinkedHashMap<Int, PendingPageInfo> = linkedMapOf()

    // 被filter状态
    var isCanceled: Boolean = false

    var msg: String = ""

    override fun toString(): String {
        return "MeetingLayoutResponse(layoutMode=${executor?.mode}, filterIntent=$filterIntent, tempCurPageStyle=$tempCurPageStyle, pendingPageStyle=$pendingPageStyle, pendingPageStyles=$pendingPageStyles, isCanceled=$isCanceled, msg='$msg')"
    }

}
