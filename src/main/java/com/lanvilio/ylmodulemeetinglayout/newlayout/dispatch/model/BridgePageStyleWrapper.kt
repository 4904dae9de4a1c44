/*
 * Mutable page description for one display: a style starting as INVALID, share and change flags, a
 * page bean and its pager models.
 */
package com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.model

import android.view.Display
import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle
import page.PageBean

class BridgePageStyleWrapper {

    var pageStyle = PageStyle.INVALID

    var hasShare = false

    var isPageChanged = false

    var pageBean = PageBean()

    var pagerModels = arrayListOf<BridgePagerModel>()

    /**
     * Holds the default display until a caller assigns another id.
     */
    var displayId = Display.DEFAULT_DISPLAY
}
