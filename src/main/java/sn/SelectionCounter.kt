package sn

import com.lanvilio.service.contact.ContactServiceOf10WManager
import contact.R
import selection.SelectableItem
import selection.SelectionCache
import ti.OrgNode
import app.AppContext

/** Counts a picker's chosen entries and names the way (number, e-mail, ...) each is reached by. */
object SelectionCounter {
    /**
     * The chosen entries that count: all of them, or with filterSelected false only those the cache
     * does not hold as already selected (the list shows the same ones). The select mode tells the
     * pickers apart and weighs every entry as one.
     */
    @JvmStatic
    fun count(cache: SelectionCache<SelectableItem>?, selectMode: Int, filterSelected: Boolean): Int {
        val items = cache?.getSelectedList() ?: return 0
        return if (filterSelected) items.size else items.count { !cache.isSelected(it) }
    }

    /** True when the only chosen entry is the signed-in user. */
    @JvmStatic
    fun isOnlyCurrentUser(cache: SelectionCache<SelectableItem>?): Boolean {
        val items = cache?.getSelectedList() ?: return false
        val userId = ContactServiceOf10WManager.getInstance().accountRouter?.curUserId ?: return false
        if (items.size != 1) return false
        val only = items[0]
        return userId == (if (only is OrgNode) only.userId ?: only.id else only.id)
    }

    /** The label of a way's type (1000 extension, 1001 mobile, 1002 phone, 1003 number, 1004 e-mail); empty for none. */
    @JvmStatic
    fun format(type: Int?): String {
        val res = when (type) {
            1000 -> R.string.selected_way_extension
            1001 -> R.string.selected_way_mobile
            1002 -> R.string.selected_way_phone
            1003 -> R.string.selected_way_number
            1004 -> R.string.selected_way_email
            else -> return ""
        }
        return AppContext.getString(res)
    }
}
