package pagefilter

import com.lanvilio.core.AppConfig
import com.lanvilio.ylmodulemeetinglayout.CustomWindowModel
import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutManager
import com.lanvilio.ylmodulemeetinglayout.subscribe.SubscribeDefaults
import hj.LayoutContextHolder
import hj.PageDisplayConfig

/**
 * Every member in a grid, as many to a pager as the largest layout square allows (the setting,
 * else nine).
 */
class GalleryPage(layoutModeName: String, layoutManager: MeetingLayoutManager) :
    BaseFreePageFilter(layoutModeName, layoutManager) {
    override val pageStyle = PageStyle.GALLERY
    override val pagerType = 3
    override val windowsPerPager: Int
        get() = AppConfig.getInstance().maxLayoutSquare.takeIf { it > 0 } ?: SubscribeDefaults.defaultMaxLayoutSquare()

    override fun windows(context: LayoutContextHolder, config: PageDisplayConfig?): List<CustomWindowModel> =
        context.galleryMembers().map { memberWindow(context, it) }
}
