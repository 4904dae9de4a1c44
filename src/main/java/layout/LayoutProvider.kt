package layout

import android.graphics.Rect
import render.RenderCommitInfo

/**
 * Lays out the windows of one page: the render infos added are placed by the window size
 * provider in a window of the given size, offset by the layout's left and top.
 *
 * @param columnCount the grid's columns until setColumnCount changes them
 */
class LayoutProvider(private var columnCount: Int) {
    private var windowSizeProvider: WindowSizeProvider = MultiWindowSizeProvider()
    private var width = 0
    private var height = 0
    private val items = ArrayList<RenderCommitInfo>()
    private var sizes: List<Rect> = emptyList()

    fun setWindowSizeProvider(provider: WindowSizeProvider) {
        windowSizeProvider = provider
    }

    fun setWindowSize(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    fun setColumnCount(columnCount: Int) {
        this.columnCount = columnCount
    }

    fun clearItems() {
        items.clear()
        sizes = emptyList()
    }

    fun addRenderCommitInfo(info: RenderCommitInfo) {
        items.add(info)
    }

    /** Works out each window's place within the window size set last. */
    fun calculate() {
        sizes = windowSizeProvider.provide(items.size, columnCount, width, height)
    }

    /**
     * Places the calculated windows in the area from (left, top), right being its right edge; the
     * windows are scaled from the calculated size to width x height.
     */
    fun layout(left: Int, top: Int, right: Int, width: Int, height: Int) {
        val scaleX = if (this.width > 0) width.toFloat() / this.width else 1f
        val scaleY = if (this.height > 0) height.toFloat() / this.height else 1f
        for ((index, info) in items.withIndex()) {
            val rect = sizes.getOrNull(index) ?: continue
            info.x = left + (rect.left * scaleX).toInt()
            info.y = top + (rect.top * scaleY).toInt()
            info.width = minOf((rect.width() * scaleX).toInt(), right - left)
            info.height = (rect.height() * scaleY).toInt()
        }
    }

    fun getRenderCommitInfoList(): List<RenderCommitInfo> = ArrayList(items)

    fun getSubWindowSizeList(): List<Rect> = sizes
}
