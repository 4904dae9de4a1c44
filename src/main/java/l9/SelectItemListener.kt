package l9

/** Hears the choice picked in a selection window, and whether it was the current one. */
interface SelectItemListener {
    fun onItemSelected(bean: SelectItemBean, selected: Boolean)
}
