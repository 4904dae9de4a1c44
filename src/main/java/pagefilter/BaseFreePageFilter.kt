package pagefilter

import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutManager
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutResponse
import hj.PageDisplayConfig
import mj.LayoutPage

/** A page of the free layouts, built from a display's PageDisplayConfig. */
abstract class BaseFreePageFilter(layoutModeName: String, layoutManager: MeetingLayoutManager) :
    LayoutPage(layoutModeName, layoutManager) {
    fun addPageWithConfig(response: MeetingLayoutResponse, displayId: Int, config: PageDisplayConfig) =
        filter(response, displayId, config)
}
