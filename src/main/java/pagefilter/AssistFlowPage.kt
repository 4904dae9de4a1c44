package pagefilter

import com.lanvilio.ylmodulemeetinglayout.CustomWindowModel
import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutManager
import hj.LayoutContextHolder
import hj.PageDisplayConfig
import mj.LayoutPage

/**
 * The assist stream of a second display: the share while there is one, else an empty page (the
 * whiteboard or annotation draws on it).
 */
class AssistFlowPage(layoutModeName: String, layoutManager: MeetingLayoutManager) :
    LayoutPage(layoutModeName, layoutManager) {
    override val pageStyle = PageStyle.ASSIST

    override fun windows(context: LayoutContextHolder, config: PageDisplayConfig?): List<CustomWindowModel> =
        listOfNotNull(shareWindow(context))
}
