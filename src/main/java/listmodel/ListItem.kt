package listmodel

import selection.SelectableItem

/** A row of the chosen-contacts list: the chosen item and its row type (the list sorts by it). */
class ListItem {
    var data: SelectableItem? = null
    var type: Int = 0

    /** The row's view type is its type. */
    val viewType: Int
        get() = type

    fun setItem(item: SelectableItem?) {
        data = item
    }
}
