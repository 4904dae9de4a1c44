/*
 * Picks the speaker page's one window, letting the display config decide whether a share replaces
 * the speaker.
 */
package pagefilter

import com.lanvilio.ylmodulemeetinglayout.CustomWindowModel
import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutManager
import hj.LayoutContextHolder
import hj.PageDisplayConfig

/** The speaker alone, or the share while the display shows it. */
class SpeakerPage(layoutModeName: String, layoutManager: MeetingLayoutManager) :
    BaseFreePageFilter(layoutModeName, layoutManager) {
    override val pageStyle = PageStyle.SPEAKER

    override fun windows(context: LayoutContextHolder, config: PageDisplayConfig?): List<CustomWindowModel> {
        // A null config counts as not sharing, so the speaker shows.
        if (config?.isSharing == true) {
            // If sharing is on but shareWindow finds nothing, control falls through to the
            // speaker.
            shareWindow(context)?.let { return listOf(it) }
        }
        return listOfNotNull(context.mainMember?.let { memberWindow(context, it) })
    }
}
