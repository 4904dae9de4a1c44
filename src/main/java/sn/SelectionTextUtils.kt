package sn

import android.widget.TextView
import contact.R

/** The texts of a picker's selection bar. */
object SelectionTextUtils {
    /** Shows how many of the allowed total are chosen: (selected/total). */
    @JvmStatic
    fun updateCountText(textView: TextView?, total: Int, selected: Int) {
        textView?.text = "($selected/$total)"
    }

    /** The confirm button of a picking page: OK with the count; the count type and the search flag do not change its text. */
    @JvmStatic
    fun updateCountText(textView: TextView?, total: Int, selected: Int, countType: Int, searchEnabled: Boolean) {
        textView?.text = textView?.context?.getString(R.string.selecting_sure, selected, total)
    }

    /**
     * The confirm button: its text with the count of the maximum, enabled once something is
     * chosen (or when the picker may confirm an empty choice).
     */
    @JvmStatic
    fun bindSureButton(button: TextView?, max: Int, selected: Int, selectMode: Int, emptyAllowed: Boolean) {
        button ?: return
        button.text = button.context.getString(R.string.selecting_sure, selected, max)
        button.isEnabled = selected > 0 || emptyAllowed
    }
}
