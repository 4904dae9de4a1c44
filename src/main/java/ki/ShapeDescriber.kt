package ki

import android.graphics.Path
import android.graphics.RectF

/**
 * Describes a shape inside a box of width x height: adds its outline to path (when path is given)
 * and writes into contentRect the insets of the shape's content from each side of the box.
 */
interface ShapeDescriber {
    fun describe(width: Int, height: Int, shadowRadius: Int, path: Path?, contentRect: RectF)
}
