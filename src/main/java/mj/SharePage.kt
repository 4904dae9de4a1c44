package mj

import com.lanvilio.ylmodulemeetinglayout.CustomWindowModel
import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutManager
import hj.LayoutContextHolder
import hj.PageDisplayConfig

/** The share with the speaker beside it; there is no such page without a share. */
class SharePage(layoutModeName: String, layoutManager: MeetingLayoutManager) :
    LayoutPage(layoutModeName, layoutManager) {
    override val pageStyle = PageStyle.SHARE

    override fun windows(context: LayoutContextHolder, config: PageDisplayConfig?): List<CustomWindowModel>? {
        val share = shareWindow(context) ?: return null
        return listOfNotNull(share, context.mainMember?.let { memberWindow(context, it) })
    }
}
