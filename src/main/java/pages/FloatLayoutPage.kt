package pages

import com.lanvilio.ylmodulemeetinglayout.CustomWindowModel
import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutManager
import hj.LayoutContextHolder
import hj.PageDisplayConfig
import mj.LayoutPage

/** The floating window's page: one window, the share while there is one, else the speaker. */
class FloatLayoutPage(layoutModeName: String, layoutManager: MeetingLayoutManager) :
    LayoutPage(layoutModeName, layoutManager) {
    override val pageStyle = PageStyle.SPEAKER

    override fun windows(context: LayoutContextHolder, config: PageDisplayConfig?): List<CustomWindowModel> =
        listOfNotNull(shareWindow(context) ?: context.mainMember?.let { memberWindow(context, it) })
}
