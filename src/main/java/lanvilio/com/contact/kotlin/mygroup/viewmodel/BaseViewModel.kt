package lanvilio.com.contact.kotlin.mygroup.viewmodel

import android.app.Application
import selection.SelectableItem
import selection.SelectionCache
import sn.SelectionCounter

/**
 * My groups opened to choose from: the group lists of MyGroupBaseViewModel plus how the opener
 * asked to choose (its select mode, its member limit, whether the file assistant is offered) and
 * the chosen entries, which the opener shares through the selection cache.
 */
open class BaseViewModel(application: Application) : MyGroupBaseViewModel(application) {
    private var selectMode: Int? = null
    /** 100, as GroupMembersActivity takes it, where the opener gives none (My groups from the contacts tab). */
    private var limit = 100
    private var showFileAssist = false

    /** The opener's select mode (key_webselect_mode); null when it gave none. */
    val mode: Int?
        get() = selectMode

    val memberLimit: Int
        get() = limit

    val isShowFileAssist: Boolean
        get() = showFileAssist

    fun setMode(mode: Int?) {
        selectMode = mode
    }

    fun setMemberLimit(limit: Int) {
        this.limit = limit
    }

    fun setShowFileAssist(show: Boolean) {
        showFileAssist = show
    }

    fun selectionCache(): SelectionCache<SelectableItem> = selectionCache

    fun getSelectedMembers(): SelectionCache<SelectableItem> = selectionCache

    /** How many chosen entries count against the limit (a group counts its members). */
    fun getSelectedCount(): Int? = SelectionCounter.count(selectionCache, mode ?: 0, true)

    /** The kind of content a share sends; 0 for none. */
    open fun getContentType(): Int = 0

    /** The chosen entries stand in the shared cache: confirming hands them back to the opener. */
    fun confirmSelection(onConfirmed: () -> Unit) {
        onConfirmed()
    }
}
