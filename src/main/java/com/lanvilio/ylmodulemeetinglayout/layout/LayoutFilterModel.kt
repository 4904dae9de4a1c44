/*
 * Holds the state of one pass through a layout filter: the intent that started it, an uptime
 * stamp, the page style in effect before it, and the page styles the filter produces.
 * onBeforeFilter is meant to run first, stamping the intent and time. An executor then appends
 * candidates to pendingPageStyles and sets pendingPageStyle to the chosen one. isCanceled and msg
 * let a filter refuse a call and give a reason, and toString dumps every field for logging.
 */
package com.lanvilio.ylmodulemeetinglayout.layout

import android.os.SystemClock

import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle

import pagestyle.LayoutPageStyleWrapper

import layoutcore.LayoutExecutor
import layoutfilter.LayoutFilterAware
import layoutfilter.LayoutLifecycle
import layoutcore.LayoutPageStyle

import java.util.concurrent.CopyOnWriteArrayList

import logging.Logger2

class LayoutFilterModel(
    val layoutExecutor: LayoutExecutor<LayoutFilterModel, LayoutFilterModel>
) : LayoutFilterAware, LayoutLifecycle {
    /**
     * Intent codes passed to onBeforeFilter as filterIntent; within this class only
     * INTENT_LAYOUT_CHANGED and INTENT_PAGE_FORCE_CHANGED get special handling.
     */
    companion object {
        const val INTENT_REFRESH_DATA = 0
        const val INTENT_REFRESH_DATA_BY_SHARE = 1
        const val INTENT_LAYOUT_CHANGED = 2
        const val INTENT_PAGE_FORCE_CHANGED = 3
        const val INTENT_SPEAKER_TURN_PAGE = 4
        const val INTENT_CUSTOM_POLL = 5
        const val INTENT_CHOOSE_MEMBER = 6
        const val INTENT_CANCEL_CHOOSE_MEMBER = 7
    }

    /**
     * 调用过滤器时的时间
     */
    var time: Long = 0

    /**
     * 当前调用的Intent
     */
    var filterIntent: Int = 0

    /**
     * Starts as PageStyle.INVALID; PhoneLayoutExecutor matches candidate wrappers against it to
     * keep the current style when it is still offered.
     */
    var tempCurPageStyle: LayoutPageStyle = PageStyle.INVALID

    /**
     * 经过过滤器之后的Layout
     */
    var pendingPageStyle = LayoutPageStyleWrapper()

    /**
     * Copy-on-write, so a loop over it iterates a snapshot even if another thread adds to the list
     * during the loop.
     */
    var pendingPageStyles = CopyOnWriteArrayList<LayoutPageStyleWrapper>()

    /**
     * 能否响应接口调用参数
     */
    var isCanceled = false

    /**
     * 不能响应接口原因
     */
    var msg = ""

    var isRollCallLayout = false

    /**
     * For example, INTENT_REFRESH_DATA (0) with GALLERY makes GALLERY the new tempCurPageStyle,
     * while INTENT_LAYOUT_CHANGED (2) or INTENT_PAGE_FORCE_CHANGED (3) keep the previous value and
     * ignore pageStyle.
     */
    fun onBeforeFilter(filterIntent: Int, pageStyle: LayoutPageStyle) {
        this.filterIntent = filterIntent
        if(!(filterIntent == INTENT_LAYOUT_CHANGED || filterIntent == INTENT_PAGE_FORCE_CHANGED)) {
            this.tempCurPageStyle = pageStyle
        }
        // Uptime is monotonic and stops during deep sleep, so wall-clock changes do not affect it.
        time = SystemClock.uptimeMillis()
        Logger2.info(
            "LayoutModeManager",
            "onBeforeFilter",
            "time:$time, LayoutMode:${layoutExecutor.mode}, tempCurPageStyle:$tempCurPageStyle, " +
                "layoutIntent:${this.filterIntent}," +
                "isRollCallLayout:${isRollCallLayout}"
        )
    }

    override fun toString(): String {
        return "LayoutFilterModel(layoutMode=${layoutExecutor.mode}, " +
            "time=$time, " +
            "filterIntent=$filterIntent, " +
            "tempCurPageStyle=$tempCurPageStyle, " +
            "pendingPageStyle=$pendingPageStyle, " +
            "pendingPageStyles=$pendingPageStyles, " +
            "isCanceled=$isCanceled, " +
            "msg='$msg'," +
            "isRollCallLayout:$isRollCallLayout)"
    }


}
