/*
 * The page holds one window for the layout context's main member, or no window when there is none.
 */
package pagefilter

import com.lanvilio.ylmodulemeetinglayout.CustomWindowModel
import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutManager
import hj.LayoutContextHolder
import hj.PageDisplayConfig

/** Whoever the audio incentive points at (the member speaking) fills the page. */
class AudioIncentivePage(layoutModeName: String, layoutManager: MeetingLayoutManager) :
    BaseFreePageFilter(layoutModeName, layoutManager) {
    override val pageStyle = PageStyle.INCENTIVE

    /**
     * listOfNotNull leaves the list empty, not holding a null, while mainMember is null.
     */
    override fun windows(context: LayoutContextHolder, config: PageDisplayConfig?): List<CustomWindowModel> =
        listOfNotNull(context.mainMember?.let { memberWindow(context, it) })
}
