package mj

import com.lanvilio.ylmodulemeetinglayout.CustomWindowModel
import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutManager
import hj.LayoutContextHolder
import hj.PageDisplayConfig
import kotlin.math.ceil
import kotlin.math.sqrt

/**
 * The custom layout: every member on one pager, each window given its own place, in a near-square
 * arrangement (five members: three columns, two rows).
 */
class CustomPage(layoutModeName: String, layoutManager: MeetingLayoutManager) :
    LayoutPage(layoutModeName, layoutManager) {
    override val pageStyle = PageStyle.CUSTOM
    override val pagerType = 4

    override fun windows(context: LayoutContextHolder, config: PageDisplayConfig?): List<CustomWindowModel> {
        val members = context.members
        if (members.isEmpty()) {
            return emptyList()
        }
        val columns = ceil(sqrt(members.size.toDouble())).toInt()
        val rows = ceil(members.size / columns.toDouble()).toInt()
        return members.mapIndexed { index, member ->
            memberWindow(context, member).apply {
                setArea((index % columns) / columns.toFloat(), (index / columns) / rows.toFloat(), 1f / columns, 1f / rows)
            }
        }
    }
}
