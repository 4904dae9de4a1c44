package hj

import layoutcore.LayoutPageStyle

/**
 * What one display's pages are built from in a layout pass: the pass's members, whether this
 * display holds the focus or pinned members, whether its pages show the share, and whether the
 * page being added is the display's first.
 */
class PageDisplayConfig(
    private val context: LayoutContextHolder,
    val isFocusDisplay: Boolean,
    val hasDisplayMembers: Boolean,
    isSharing: Boolean
) {
    var isSharing: Boolean = isSharing
        private set
    var isFirstPage = false
        private set
    var pageStyles: Map<Int, LayoutPageStyle> = emptyMap()
        private set

    fun context(): LayoutContextHolder = context

    fun setIsSharing(sharing: Boolean) {
        isSharing = sharing
    }

    fun setFirstPage(firstPage: Boolean) {
        isFirstPage = firstPage
    }

    /** The page style each display is to show in this pass. */
    fun applyPageStyles(styles: Map<Int, LayoutPageStyle>) {
        pageStyles = HashMap(styles)
    }
}
