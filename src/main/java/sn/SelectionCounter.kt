package sn

import com.lanvilio.service.contact.ContactServiceOf10WManager
import contact.R
import selection.SelectableItem
import selection.SelectionCache
import ti.OrgNode
import app.AppContext
import chat.ChatInfo
import chat.ChatInfoResult

/** Counts a picker's chosen entries and names the way (number, e-mail, ...) each is reached by. */
object SelectionCounter {
    /**
     * The chosen entries that count: all of them, or with filterSelected false only those the cache
     * does not hold as excluded (the chosen avatars' row shows the same ones). The select mode tells
     * the pickers apart and weighs every entry as one.
     */
    @JvmStatic
    fun count(cache: SelectionCache<SelectableItem>?, selectMode: Int, filterSelected: Boolean): Int {
        val items = cache?.getSelectedList() ?: return 0
        return items.filter { filterSelected || !cache.isExcluded(it) }.sumOf { weight(it) }
    }

    @JvmStatic
    fun countSelected(cache: SelectionCache<SelectableItem>?, selectMode: Int, filterSelected: Boolean): Int =
        count(cache, selectMode, filterSelected)

    /** What checking a node of the organisation adds to the count. */
    @JvmStatic
    fun countOf(item: Any?, selectMode: Int): Int = weight(item)

    /** What picking a recent contact or chat adds to the count: a group chat counts its members. */
    @JvmStatic
    fun countChosen(info: ChatInfoResult, selectMode: Int): Int = weight(info.chatInfo)

    /** How much one entry weighs against a picker's limit. */
    @JvmStatic
    fun getCountOf(item: Any?, selectMode: Int): Int = weight(item)

    /** A group chat (types 2 and 3) or a department counts as its members, anything else as one. */
    private fun weight(item: Any?): Int = when {
        item is ChatInfo && (item.type == 2 || item.type == 3) -> maxOf(item.memberCount, 1)
        item is OrgNode && item.isDepartment -> maxOf(item.memberCount, 1)
        else -> 1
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

    /** The text a row's way icon shows for the way's type. */
    @JvmStatic
    fun getIcon(type: Int?): String = format(type)

    /** The text a row's way icon shows for the way's type. */
    @JvmStatic
    fun getIconText(type: Int?): String = format(type)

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

    /** The label of a way's type; with no type, the given default label (a string resource) when one is given. */
    @JvmStatic
    @JvmOverloads
    fun getTypeText(type: Int?, defaultText: Int = 0): String =
        if (type == null && defaultText != 0) AppContext.getString(defaultText) else format(type)
}
