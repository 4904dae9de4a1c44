package sn

import android.widget.TextView

/** The texts of a picker's selection bar. */
object SelectionTextUtils {
    /** Shows how many of the allowed total are chosen: (selected/total). */
    @JvmStatic
    fun updateCountText(textView: TextView?, total: Int, selected: Int) {
        textView?.text = "($selected/$total)"
    }
}
