package customwindow

import android.graphics.Rect
import com.lanvilio.ylmodulemeetinglayout.CustomWindowModel
import layout.WindowSizeProvider

/**
 * Windows placed where a custom layout puts them: each window model gives its place as fractions
 * of the page. Windows beyond the models fill the page.
 */
class CustomWindowSizeProvider : WindowSizeProvider {
    private var windowModels: List<CustomWindowModel> = emptyList()

    fun setWindowModels(models: MutableList<CustomWindowModel>) {
        windowModels = ArrayList(models)
    }

    override fun provide(count: Int, columnCount: Int, width: Int, height: Int): List<Rect> {
        return List(count.coerceAtLeast(0)) { index ->
            val model = windowModels.getOrNull(index)
            if (model == null) {
                Rect(0, 0, width, height)
            } else {
                val left = (model.left * width).toInt()
                val top = (model.top * height).toInt()
                Rect(left, top, left + (model.width * width).toInt(), top + (model.height * height).toInt())
            }
        }
    }
}
