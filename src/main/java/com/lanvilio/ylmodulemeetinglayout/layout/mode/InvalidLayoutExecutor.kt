/*
 * Executor for the INVALID mode: it appends one INVALID page style holding a single new pager and
 * makes that style the pending one.
 */
package com.lanvilio.ylmodulemeetinglayout.layout.mode

import com.lanvilio.ylmodulemeetinglayout.layout.LayoutFilterModel
import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle

import pagestyle.LayoutPageStyleWrapper

import fj.LayoutMode

import pagermodel.LayoutPagerModel

open class InvalidLayoutExecutor : BaseLayoutExecutor() {
    override fun executeFilter(layoutFilterModel: LayoutFilterModel): LayoutFilterModel {
        val pager = LayoutPagerModel()
        pager.a()
        val pendingPageStyle = LayoutPageStyleWrapper()
        pendingPageStyle.j(0)
        pendingPageStyle.g().add(pager)
        pendingPageStyle.n(PageStyle.INVALID)

        // Appending keeps any wrappers already in the list; the new wrapper also replaces
        // pendingPageStyle.
        layoutFilterModel.pendingPageStyles.add(pendingPageStyle)
        layoutFilterModel.pendingPageStyle = pendingPageStyle
        return layoutFilterModel
    }

    override val mode: LayoutMode<LayoutFilterModel, LayoutFilterModel>
        get() = LayoutModeEnum.INVALID

    override fun toString(): String {
        return mode.name()
    }
}
