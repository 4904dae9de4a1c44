/*
 * Builds a SimpleLayoutEntity from each display's PendingPageInfo. The mode is read once from the
 * layout component and shared by all displays. Each display then gets a SimpleDisplayLayoutEntity
 * holding its styles in page order and the style that is selected.
 */
package com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch

import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutModeEnum
import com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.model.DisplayInformationEntity
import com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.model.SimpleDisplayLayoutEntity
import com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.model.SimpleLayoutEntity
import com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.model.SimpleLayoutMode
import com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.model.SimpleLayoutStyleEntity
import component.ComponentProvider
import pageinfo.PendingPageInfo

/**
 * Reduces the displays' pages to what the layout menu shows: the layout mode as free or custom,
 * and for each display its page styles, which one is current and which can't be chosen.
 */
object SimpleLayoutBuilder {
    fun build(data: Map<Int, PendingPageInfo>): SimpleLayoutEntity {
        // FREE and FREE2 fold into Free, and CUSTOM and CUSTOM2 into Custom. A missing layout
        // component, or any other mode, gives Invalid.
        val mode = when (ComponentProvider.getInstance().layoutComponent?.currentLayoutMode) {
            MeetingLayoutModeEnum.FREE, MeetingLayoutModeEnum.FREE2 -> SimpleLayoutMode.Free
            MeetingLayoutModeEnum.CUSTOM, MeetingLayoutModeEnum.CUSTOM2 -> SimpleLayoutMode.Custom
            else -> SimpleLayoutMode.Invalid
        }
        val entity = SimpleLayoutEntity(mode)
        for ((displayId, info) in data) {
            val current = info.currentPage
            // A page counts as selected when its style equals the current page's style, so two
            // pages of one style are both marked. Only canSelected == false marks a style
            // unselectable; a null style, or one that isn't a PageStyle, counts as selectable.
            val styles = info.pages.map { page ->
                SimpleLayoutStyleEntity(
                    displayId,
                    page.pageStyle ?: PageStyle.INVALID,
                    (page.pageStyle as? PageStyle)?.canSelected == false,
                    page.pageStyle == current.pageStyle,
                    page.pageBean
                )
            }
            // firstOrNull takes the first selected style when several match. With none, the
            // display gets an empty SimpleLayoutStyleEntity for its id.
            entity.displayLayoutInfo[displayId] = SimpleDisplayLayoutEntity(
                mode,
                DisplayInformationEntity(displayId, info.hasShare),
                styles.firstOrNull { it.selected } ?: SimpleLayoutStyleEntity(displayId),
                styles
            )
        }
        return entity
    }
}
