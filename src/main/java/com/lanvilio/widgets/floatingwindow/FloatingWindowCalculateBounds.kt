/*
 * A function object tied to a FloatingWindow of View that maps a width and height pair to an
 * android.util.Size.
 */
package com.lanvilio.widgets.floatingwindow

import android.util.Size
import android.view.View

private class FloatingWindowCalculateBounds(
    private val outer: FloatingWindow<View>
) : (Int, Int) -> Size {
    override fun invoke(width: Int, height: Int): Size {
        TODO()
    }
}
