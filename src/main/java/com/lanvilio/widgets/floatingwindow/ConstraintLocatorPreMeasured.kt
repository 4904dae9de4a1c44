/*
 * Holds a ConstraintLocator, display metrics, margined bounds and a width-and-height pre-measure
 * function behind a no-argument function that returns a Size.
 */
package com.lanvilio.widgets.floatingwindow

import ab.Size
import android.util.DisplayMetrics
import ji.Bounds

private class ConstraintLocatorPreMeasured(
    private val outer: ConstraintLocator,
    private val displayMetrics: DisplayMetrics,
    private val marginedBounds: Bounds,
    private val preMeasure: (width: Int, height: Int) -> Size
) : () -> Size {

    override fun invoke(): Size {
       TODO()

    }
}
