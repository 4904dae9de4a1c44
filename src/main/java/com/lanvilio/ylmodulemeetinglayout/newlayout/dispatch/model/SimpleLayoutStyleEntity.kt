/*
 * Describes one display's layout style choice, pairing a display id and page style with disabled
 * and selected flags and a page bean; equality and hashing cover all five fields.
 */
package com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.model

import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle
import page.PageBean
import layoutcore.LayoutPageStyle

data class SimpleLayoutStyleEntity(
    var displayId: Int = 0,
    var pageStyleInfo: LayoutPageStyle = PageStyle.INVALID,
    var disabled: Boolean = false,
    var selected: Boolean = false,
    var pageBean: PageBean = PageBean()
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SimpleLayoutStyleEntity) return false

        if (displayId != other.displayId) return false
        if (pageStyleInfo != other.pageStyleInfo) return false
        if (disabled != other.disabled) return false
        if (selected != other.selected) return false
        if (pageBean != other.pageBean) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the fields in the same order as equals with the usual 31 multiplier, booleans
        // counting as 1 or 0, so equal entries hash alike.
        var result = displayId.hashCode()
        result = 31 * result + pageStyleInfo.hashCode()
        result = 31 * result + (if (disabled) 1 else 0)
        result = 31 * result + (if (selected) 1 else 0)
        result = 31 * result + pageBean.hashCode()
        return result
    }

    override fun toString(): String {
        // pageBean is left out of the text though equals compares it, so two entries that print
        // the same may still be unequal.
        return "(displayId=$displayId, disabled=$disabled, pageStyle=$pageStyleInfo, selected=$selected)"
    }
}
