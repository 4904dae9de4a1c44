package layout

import android.graphics.Rect

/**
 * One window fills the page. In mode 1 every other window is a thumbnail of a quarter of the
 * page's width and height, in a row along the bottom from the right; in mode 0 they fill the page
 * too.
 */
class SingleWindowSizeProvider : WindowSizeProvider {
    private var mode = 0

    fun setMode(mode: Int) {
        this.mode = mode
    }

    override fun provide(count: Int, columnCount: Int, width: Int, height: Int): List<Rect> {
        val thumbWidth = width / 4
        val thumbHeight = height / 4
        return List(count.coerceAtLeast(0)) { index ->
            if (index == 0 || mode != 1) {
                Rect(0, 0, width, height)
            } else {
                val right = width - (index - 1) * thumbWidth
                Rect(right - thumbWidth, height - thumbHeight, right, height)
            }
        }
    }
}
