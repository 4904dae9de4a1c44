package ki

import android.graphics.Path
import android.graphics.RectF

/**
 * The shapes a ShapeView draws.
 */
object ShapeDescribers {

    /** A rectangle filling the box less the shadow radius on each side. */
    object Rectangle : ShapeDescriber {
        override fun describe(width: Int, height: Int, shadowRadius: Int, path: Path?, contentRect: RectF) {
            val inset = shadowRadius.toFloat()
            contentRect.set(inset, inset, inset, inset)
            path?.addRect(inset, inset, width - inset, height - inset, Path.Direction.CW)
        }
    }
}
