/*
 * Gives a page with at most one window, the first remote member in the context's member order,
 * built by memberWindow as a REMOTE window.
 */
package mj

import com.lanvilio.ylmodulemeetinglayout.CustomWindowModel
import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutManager
import hj.LayoutContextHolder
import hj.PageDisplayConfig

/** The first member other than the local one fills the page. */
class RemotePage(layoutModeName: String, layoutManager: MeetingLayoutManager) :
    LayoutPage(layoutModeName, layoutManager) {
    override val pageStyle = PageStyle.REMOTE

    /**
     * With no remote member the list is empty rather than null, so filter still adds the page with
     * one empty pager.
     */
    override fun windows(context: LayoutContextHolder, config: PageDisplayConfig?): List<CustomWindowModel> =
        listOfNotNull(context.members.firstOrNull { !context.isSelf(it) }?.let { memberWindow(context, it) })
}
