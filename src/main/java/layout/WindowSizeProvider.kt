package layout

import android.graphics.Rect

/**
 * Places count windows in a page of width x height pixels, columnCount to a row where the
 * arrangement is a grid.
 */
interface WindowSizeProvider {
    fun provide(count: Int, columnCount: Int, width: Int, height: Int): List<Rect>
}
