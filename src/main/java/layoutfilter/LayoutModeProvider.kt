package layoutfilter

/**
 * Works out the layout mode a layout manager switches to. setLayoutMode records that the mode the
 * meeting asks for has changed, until the next mode is worked out.
 */
open class LayoutModeProvider {
    var isLayoutModeChanged = false
        protected set

    fun setLayoutMode(changed: Boolean) {
        isLayoutModeChanged = changed
    }
}
