package pages

import com.lanvilio.ylmodulemeetinglayout.CustomWindowModel
import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutManager
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutResponse
import hj.LayoutContextHolder
import hj.PageDisplayConfig
import mj.LayoutPage
import pagefilter.GalleryPage
import pagefilter.PipPage

/**
 * The free layout's two pages on one display: picture in picture first, then the gallery of every
 * member; the display shows the one it showed before.
 */
class PipGalleryPage(layoutModeName: String, layoutManager: MeetingLayoutManager) :
    LayoutPage(layoutModeName, layoutManager) {
    private val pipPage = PipPage(layoutModeName, layoutManager)
    private val galleryPage = GalleryPage(layoutModeName, layoutManager)

    override val pageStyle = PageStyle.PIP

    override fun windows(context: LayoutContextHolder, config: PageDisplayConfig?): List<CustomWindowModel>? = null

    override fun filter(response: MeetingLayoutResponse, displayId: Int, config: PageDisplayConfig?) {
        pipPage.filter(response, displayId, config)
        galleryPage.filter(response, displayId, config)
    }
}
