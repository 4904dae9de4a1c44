/*
 * A ViewGroup that frames its first child inside a shape whose outline and content insets come
 * from a ShapeDescriber. onMeasure calls the describer with a null path only to learn the insets
 * in contentRect, then sizes the child to fit inside padding plus those insets. onLayout calls it
 * again with the real path, which fills both path and contentRect, and places the child at the
 * inset origin. onDraw then paints that path, with an optional shadow pass first. Geometry setters
 * trigger a relayout because they change the path, while colour setters only repaint.
 */
package com.lanvilio.widgets.shape

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import ki.ShapeDescriber
import ki.ShapeDescribers
import kotlin.math.max

class ShapeView(
    context: Context,
    attrs: AttributeSet?
) : ViewGroup(context, attrs) {

    init {
        // ViewGroups skip onDraw by default, so without this the shape would never be painted.
        setWillNotDraw(false)
    }

    private var _shadowRadius: Int =0
    private var _shapeDescriber: ShapeDescriber =ShapeDescribers.Rectangle
    private var _shapeColor: Int =-1
    private var _shadowColor: Int =0xFF000000.toInt()

    /**
     * Both are overwritten on every describe call, and onDraw always paints whatever path the most
     * recent onLayout built.
     */
    private val path = Path()
    private val contentRect: RectF = RectF()

    var shadowRadius: Int
        get() = _shadowRadius
        set(value) {
            // Radius and describer change the path and the insets, so a new measure and layout is
            // needed; the equality check avoids needless passes.
            if (_shadowRadius != value) {
                _shadowRadius = value
                requestLayout()
            }
        }

    var shapeDescriber: ShapeDescriber
        get() = _shapeDescriber
        set(value) {
            if (_shapeDescriber != value) {
                _shapeDescriber = value
                requestLayout()
            }
        }

    var shapeColor: Int
        get() = _shapeColor
        set(value) {
            // Colour only affects painting, so a redraw is enough.
            if (_shapeColor != value) {
                this._shapeColor = value
                invalidate()
            }
        }

    var shadowColor: Int
        get() = _shadowColor
        set(value) {
            if (_shadowColor != value) {
                this._shadowColor = value
                invalidate()
            }
        }

    /**
     * Shared by both drawing passes and reset before each one, so no setting leaks between the
     * shadow and fill passes.
     */
    private val paint = Paint()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas?.apply {
            val clipOffsetX = paddingLeft.toFloat()
            val clipOffsetY = paddingTop.toFloat()

            val layoutBlock: Canvas.() -> Unit = {
                if (shadowRadius > 0) {
                    //draw shadow
                    paint.reset()
                    // Shadow pass: the path is stroked with a blurred shadow layer, drawn into an
                    // offscreen layer before the fill goes on top.
                    paint.style = Paint.Style.STROKE
                    paint.color = shapeColor
                    paint.isAntiAlias = true
                    paint.setShadowLayer(shadowRadius.toFloat(), 0f, 0f, shadowColor)

                    val layer = saveLayer(0f, 0f, width.toFloat(), height.toFloat(), paint)
                    drawPath(path, paint)
                    restoreToCount(layer)
                }

                //draw shape
                paint.reset()
                paint.style = Paint.Style.FILL
                paint.color = shapeColor
                paint.isAntiAlias = true
                drawPath(path, paint)
            }

            // The path is built in coordinates that start at the padded corner, so the canvas is
            // shifted by the padding; finally restores the save even if drawing throws.
            var count = save()
            translate(clipOffsetX, clipOffsetY)

            try {
                layoutBlock()
            } finally {
                restoreToCount(count)
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Only child 0 is positioned; any further children are never laid out.
        getChildAt(0)?.also { child ->
            if (child.visibility != View.GONE) {
                path.reset()

                // Space left inside the padding, clamped at zero; for example r - l = 100 with 10
                // padding on each side gives 80.
                val borderWidth = max(r - l - paddingLeft - paddingRight, 0)
                val borderHeight = max(b - t - paddingTop - paddingBottom, 0)

                shapeDescriber.describe(
                    borderWidth,
                    borderHeight,
                    shadowRadius,
                    path,
                    contentRect
                )

                // The child sits at padding plus the describer's inset; for example padding 8 and
                // an inset of 12.5 truncate to 20.
                val childLeft: Int = (paddingLeft + contentRect.left).toInt()
                val childTop: Int = (paddingTop + contentRect.top).toInt()
                // The child keeps its measured size; it is not resized to contentRect.
                val childRight: Int = childLeft + child.measuredWidth
                val childBottom: Int = childTop + child.measuredHeight
                child.layout(childLeft, childTop, childRight, childBottom)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        val borderWidth = max(widthSize - paddingLeft - paddingRight, 0)
        val borderHeight = max(heightSize - paddingTop - paddingBottom, 0)

        // The null path means only contentRect is filled here, giving the insets for the child's
        // spec.
        shapeDescriber.describe(
            borderWidth,
            borderHeight,
            shadowRadius,
            null,
            contentRect
        )

        val child = getChildAt(0)
        if (child != null && child.visibility != GONE) {
            // Throws IllegalStateException when the child has no layout params.
            val lp = child.layoutParams ?: error("Required value was null.")

            // contentRect.right and bottom are added as extra used space, so here they act as
            // right and bottom inset amounts; getChildMeasureSpec takes this total away from the
            // parent's size.
            val childWidthMeasureSpec: Int = getChildMeasureSpec(
                widthMeasureSpec,
                (paddingLeft + contentRect.left + contentRect.right + paddingRight).toInt(),
                lp.width
            )
            val childHeightMeasureSpec: Int = getChildMeasureSpec(
                heightMeasureSpec,
                (paddingTop + contentRect.top + contentRect.bottom + paddingBottom).toInt(),
                lp.height
            )

            child.measure(childWidthMeasureSpec, childHeightMeasureSpec)


            // Desired size is padding plus insets plus the child, reconciled with the parent spec;
            // the child's state carries any too-small flag upward.
            setMeasuredDimension(
                resolveSizeAndState(
                    (paddingLeft + contentRect.left + child.measuredWidth + contentRect.right + paddingRight).toInt(),
                    widthMeasureSpec,
                    child.measuredWidthAndState
                ),
                resolveSizeAndState(
                    (paddingTop + contentRect.top + child.measuredHeight + contentRect.bottom + paddingBottom).toInt(),
                    heightMeasureSpec,
                    child.measuredHeightAndState
                )
            )
        } else {
            // With no visible child, the view asks only for its padding.
            setMeasuredDimension(
                resolveSize(paddingLeft + paddingRight, widthMeasureSpec),
                resolveSize(paddingTop + paddingBottom, heightMeasureSpec)
            )
        }
    }

}
