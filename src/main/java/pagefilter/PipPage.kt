package pagefilter

import com.lanvilio.ylmodulemeetinglayout.CustomWindowModel
import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutManager
import hj.LayoutContextHolder
import hj.PageDisplayConfig

/**
 * Picture in picture: the share (while there is one and the display shows it; without a display
 * config, whenever there is one) or else the speaker fills the page, the local member in a small
 * window over it.
 */
class PipPage(layoutModeName: String, layoutManager: MeetingLayoutManager) :
    BaseFreePageFilter(layoutModeName, layoutManager) {
    override val pageStyle = PageStyle.PIP

    override fun windows(context: LayoutContextHolder, config: PageDisplayConfig?): List<CustomWindowModel> {
        val showShare = config?.isSharing ?: true
        val main = (if (showShare) shareWindow(context) else null)
            ?: context.mainMember?.let { memberWindow(context, it) }
        val selfWindow = context.members.firstOrNull { context.isSelf(it) }?.let { memberWindow(context, it) }
        return listOfNotNull(main, selfWindow).distinctBy { "${it.videoType}:${it.sourceId}" }
    }
}
