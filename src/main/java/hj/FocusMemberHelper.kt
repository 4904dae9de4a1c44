package hj

import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle
import layoutcore.LayoutPageStyle

/**
 * Finds the display that shows the member in focus: the first display on a speaker or picture-in-
 * picture page, else the first display.
 */
class FocusMemberHelper {
    fun findFocusDisplay(pageStyles: Map<Int, LayoutPageStyle>): Int {
        return pageStyles.entries.firstOrNull { it.value == PageStyle.SPEAKER || it.value == PageStyle.PIP }?.key
            ?: pageStyles.keys.firstOrNull()
            ?: -1
    }
}
