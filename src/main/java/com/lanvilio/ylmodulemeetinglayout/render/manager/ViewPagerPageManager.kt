/*
 * Keeps one page record per display id, holding the current page, the total pages and the
 * registered listeners, and passes page changes on to those listeners. A record is created only by
 * addPageListener. The other methods treat an unknown display id as a no-op or return a sentinel.
 * onPageChanged updates the record and notifies SubscribeManager before running the listener
 * lifecycle in three ordered passes.
 */
package com.lanvilio.ylmodulemeetinglayout.render.manager

import com.lanvilio.ylmodulemeetinglayout.subscribe.SubscribeManager
import displaycheck.AssistDisplayChecker
import fj.LayoutState
import lib.common.base.log.Logger
import logging.Logger2

object ViewPagerPageManager {
    private const val tag = "ViewPagerPageManager"
    private val pageWrappers = HashMap<Int, PageWrapper>()

    fun addPageListener(listener: PageChangeListener, displayId: Int) {
        // Reuses the existing record for displayId or starts a new one, so several listeners share
        // one display's page state.
        val pageWrapper = pageWrappers[displayId] ?: PageWrapper()
        pageWrapper.listeners.add(listener)
        pageWrappers[displayId] = pageWrapper
        Logger.log(
            tag,
            "[addPageListener]displayId:" + displayId + "  size:" + pageWrapper.listeners.size
        )
    }

    fun clear() {
        Logger2.logInfo(tag,"clear")
        pageWrappers.clear()
    }

    fun getCurrentPage(displayId: Int): Int {
        val pageWrapper = pageWrappers[displayId]
        if (pageWrapper == null) {
            Logger.log(tag,"[getCurrentPage] deny! pageWrapper is none")
            // -1 means no listener was ever added for this display, or clear has run since.
            return -1
        }
        return pageWrapper.currentPage
    }

    fun isTheSamePageToCurrent(position: Int, displayId: Int): Boolean {
        val pageWrapper = pageWrappers[displayId]
        if (pageWrapper == null) {
            Logger.log(tag,"[isTheSamePageToCurrent] deny! pageWrapper is none")
            return false
        }
        return if (position == pageWrapper.currentPage) {
            true
        } else {
            false
        }
    }

    fun onPageChanged(newPage: Int, totalPage: Int, displayId: Int) {
        val pageWrapper = pageWrappers[displayId]
        if (pageWrapper == null) {
            Logger.log(tag,"[onPageChanged] deny! pageWrapper is none")
            return
        }
        val isAssistDisplay = AssistDisplayChecker.isAssistDisplay(displayId)
        val meetingInMainDisplay = LayoutState.getInstance().isMeetingInMainDisplay()
        // True only when the meeting is on the main display and this display is not the assist
        // one. Example: with the meeting on main and displayId being the assist display, the
        // result is false.
        val isMeetingMainDisplay = if (meetingInMainDisplay && !isAssistDisplay) {
            true
        } else {
            false
        }
        val prePage = pageWrapper.currentPage
        val listeners = pageWrapper.listeners
        Logger.log(
            tag,
            "[onPageChanged] newPage:" + newPage + ", prePage:" + prePage +
                ", totalPage:" + totalPage + ", isMeetingMainDisplay:" +
                isMeetingMainDisplay + ", meetingInMainDisplay:" + meetingInMainDisplay +
                ",  isAssistDisplay:" + isAssistDisplay
        )
        pageWrapper.setCurrentPage(newPage)
        pageWrapper.setTotalPage(totalPage)
        // The current and total page are stored before any listener runs, so a listener calling
        // getCurrentPage sees newPage.
        SubscribeManager.subscribeOnPageChanged(newPage, displayId)
        // toList forces the lazy sequence, so every listener's handlePage runs once, in order,
        // before any onPageChanged. Example: if A handles the page and B does not, B gets
        // onPageUnhandled, then A and B get onPageChanged, then only A gets onPageFetched.
        val fetchedList = listeners.asSequence().filter {
            val fetched = it.handlePage(newPage)
            if (!fetched) {
                // 走到第newPage页失败
                it.onPageUnhandled(newPage)
            }
            fetched
        }.toList()

        listeners.forEach {
            it.onPageChanged(newPage, totalPage, isMeetingMainDisplay)
        }

        // 只要有处理了newPage的ok的listener
        fetchedList.forEach {
            it.onPageFetched(newPage)
        }
    }

    fun removePageListener(listener: PageChangeListener, displayId: Int) {
        val pageWrapper = pageWrappers[displayId]
        if (pageWrapper == null) {
            Logger.log(tag,"[removePageListener] deny! pageWrapper is none")
            return
        }
        // The record stays in the map even after its last listener is removed, and it keeps its
        // current page for later lookups.
        pageWrapper.listeners.remove(listener)
        Logger.log(
            tag,
            "[removePageListener] displayId " + displayId + " size:" + pageWrapper.listeners.size
        )
    }

    fun updateCurrentPage(displayId: Int, page: Int) {
        val pageWrapper = pageWrappers[displayId]
        if (pageWrapper == null) {
            Logger.log(tag,"[updateCurrentPage] deny! pageWrapper is none")
            return
        }
        // Only the stored page changes here; the total page, SubscribeManager and listeners are
        // left untouched.
        pageWrapper.setCurrentPage(page)
    }

    /**
     * 页变更生命周期
     */
    interface PageChangeListener {
        /**
         * 处理第`page`页
         * @return true指代对第`page`页的处理成功(走到)
         */
        fun handlePage(page: Int): Boolean = false
        fun onPageUnhandled(page: Int) {}
        fun onPageChanged(page: Int, totalPage: Int, isMeetingMainDisplay: Boolean) {}

        fun onPageFetched(page: Int) {}
    }

    /**
     * Inherits every default. A subclass that keeps handlePage returns false, so it is reported
     * unhandled on every page change and never receives onPageFetched.
     */
    open class PageChangeAdapter : PageChangeListener
}
