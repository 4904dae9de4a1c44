/*
 * Builds the local page's window list from the layout context: the single window memberWindow
 * makes for the local member.
 */
package pagefilter

import com.lanvilio.ylmodulemeetinglayout.CustomWindowModel
import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutManager
import hj.LayoutContextHolder
import hj.PageDisplayConfig

/** The local member's own camera alone. */
class LocalPage(layoutModeName: String, layoutManager: MeetingLayoutManager) :
    BaseFreePageFilter(layoutModeName, layoutManager) {
    override val pageStyle = PageStyle.LOCAL

    /**
     * With no local member in the context, the list is empty rather than null.
     */
    override fun windows(context: LayoutContextHolder, config: PageDisplayConfig?): List<CustomWindowModel> =
        listOfNotNull(context.self?.let { memberWindow(context, it) })
}
