/*
 * Gives the single share page its window list: shareWindow's one window, with the display config
 * left unread.
 */
package pagefilter

import com.lanvilio.ylmodulemeetinglayout.CustomWindowModel
import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutManager
import hj.LayoutContextHolder
import hj.PageDisplayConfig

/** The share alone; there is no such page without a share. */
class SingleSharePage(layoutModeName: String, layoutManager: MeetingLayoutManager) :
    BaseFreePageFilter(layoutModeName, layoutManager) {
    override val pageStyle = PageStyle.SINGLE_SHARE

    /**
     * Returns null, not an empty list, when shareWindow finds no share, so a caller can tell the
     * page should not exist.
     */
    override fun windows(context: LayoutContextHolder, config: PageDisplayConfig?): List<CustomWindowModel>? =
        shareWindow(context)?.let { listOf(it) }
}
