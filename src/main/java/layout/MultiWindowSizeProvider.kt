package layout

import android.graphics.Rect
import kotlin.math.ceil

/**
 * A grid of equal windows: columnCount to a row, as many rows as the windows need.
 */
class MultiWindowSizeProvider : WindowSizeProvider {
    override fun provide(count: Int, columnCount: Int, width: Int, height: Int): List<Rect> {
        if (count <= 0) {
            return emptyList()
        }
        val columns = columnCount.coerceIn(1, count)
        val rows = ceil(count / columns.toDouble()).toInt()
        val cellWidth = width / columns
        val cellHeight = height / rows
        return List(count) { index ->
            val left = (index % columns) * cellWidth
            val top = (index / columns) * cellHeight
            Rect(left, top, left + cellWidth, top + cellHeight)
        }
    }
}
