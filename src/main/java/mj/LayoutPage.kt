package mj

import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMember
import com.lanvilio.service.meeting.ylservice.model.BaseVideoSession
import com.lanvilio.ylmodulemeetinglayout.CustomWindowModel
import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutManager
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutResponse
import hj.LayoutContextHolder
import hj.PageDisplayConfig
import page.PageBean
import pageinfo.PendingPageInfo
import pagermodel.LayoutPagerModel
import pagestyle.LayoutPageStyleWrapper

/**
 * One page style of a layout mode (gallery, speaker, picture-in-picture, ...). Each layout pass
 * asks the page for its windows and adds the page to a display of the response: the page's
 * windows go into pagers of at most windowsPerPager windows each (the pages the user swipes
 * through), and the page joins the display's pages. A page with nothing to show (no windows
 * list) is not added.
 *
 * @param layoutModeName the name of the layout mode the page belongs to
 */
abstract class LayoutPage(val layoutModeName: String, val layoutManager: MeetingLayoutManager) {
    abstract val pageStyle: PageStyle

    /** The pagers' layout mode: 2 one main window, 3 a grid, 4 windows placed by the page. */
    protected open val pagerType: Int = 2

    protected open val windowsPerPager: Int = Int.MAX_VALUE

    /** The page's windows in this pass, or null when the page has nothing to show. */
    protected abstract fun windows(context: LayoutContextHolder, config: PageDisplayConfig?): List<CustomWindowModel>?

    fun addPage(response: MeetingLayoutResponse, displayId: Int) = filter(response, displayId)

    fun prepare(response: MeetingLayoutResponse, displayId: Int) = filter(response, displayId)

    fun fillResponse(response: MeetingLayoutResponse, displayId: Int) = filter(response, displayId)

    /**
     * Adds this page to the display's pages in the response. The display's first page is its
     * current page, unless a later one has the style the display showed before (tempCurPageStyle).
     */
    open fun filter(response: MeetingLayoutResponse, displayId: Int, config: PageDisplayConfig? = null) {
        val context = config?.context() ?: LayoutContextHolder.createContext(emptyList(), layoutManager)
        val windows = windows(context, config) ?: return
        val wrapper = LayoutPageStyleWrapper()
        wrapper.style = pageStyle
        wrapper.displayId = displayId
        wrapper.hasShare = context.focusInfo != null
        val chunks = if (windows.isEmpty()) listOf(emptyList()) else windows.chunked(windowsPerPager)
        chunks.forEachIndexed { index, chunk ->
            val pager = LayoutPagerModel()
            pager.initialize()
            pager.pagePosition = index
            pager.type = pagerType
            pager.layoutType = pageStyle.name
            chunk.forEach { pager.addUnitVideoModel(it) }
            wrapper.pagers.add(pager)
        }
        wrapper.pageBean = PageBean(listOf(pageStyle, displayId, windows.map { "${it.videoType}:${it.sourceId}" }))
        val info = response.pendingPageInfo.getOrPut(displayId) { PendingPageInfo() }
        wrapper.order = info.pages.size
        info.pages.add(wrapper)
        info.hasShare = wrapper.hasShare
        if (info.pages.size == 1 || response.tempCurPageStyle[displayId] == pageStyle) {
            info.currentPage = wrapper
        }
        response.pendingPageStyles.add(wrapper)
    }

    protected fun memberWindow(context: LayoutContextHolder, member: MeetingMember): CustomWindowModel {
        val type = if (context.isSelf(member)) BaseVideoSession.VideoType.LOCAL else BaseVideoSession.VideoType.REMOTE
        return CustomWindowModel(member.memberId(), member.memberId(), type, member)
    }

    protected fun shareWindow(context: LayoutContextHolder): CustomWindowModel? {
        val sharer = context.focusInfo?.member ?: return null
        return CustomWindowModel(sharer.memberId(), sharer.memberId(), BaseVideoSession.VideoType.SHARE, sharer)
    }

    open fun resume() {}

    open fun pause() {}

    open fun reset() {}

    open fun release(force: Boolean = false) {}

    open fun destroy() {}

    open fun clear() {}
}
