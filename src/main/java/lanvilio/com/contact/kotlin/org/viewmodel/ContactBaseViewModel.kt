package lanvilio.com.contact.kotlin.org.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import selection.SelectableItem
import selection.SelectionCache
import selectioncache.DefaultSelectionCache
import ti.ContactCallWay
import xk.ContactInfo2

/**
 * The view model of the phone-contact pickers: the phone's contacts (LocalContactBaseViewModel)
 * and the selection the opener handed in. The selection is the opener's own, so what is chosen
 * here is in the opener's selection when the picker closes.
 */
open class ContactBaseViewModel(application: Application) : LocalContactBaseViewModel(application) {

    private var selectCache: SelectionCache<SelectableItem> = DefaultSelectionCache()

    /** The limit the selection's counts are weighed with (SelectionCounter). */
    var maxSelectCount: Int = 0

    fun restoreSelectCache(cache: SelectionCache<SelectableItem>) {
        selectCache = cache
    }

    fun getSelectCache(): SelectionCache<SelectableItem>? = selectCache

    /** The same selection, under the name the create-group forwarding reads. */
    val selectionCache: SelectionCache<SelectableItem> get() = selectCache

    fun contactsLiveData(): LiveData<List<ContactInfo2>> = getLocalContactsLiveData()

    /** The loaded contacts that are in the selection. */
    fun checkedContacts(): List<ContactInfo2>? =
        getLocalContactsValue()?.filter { selectCache.isSelected(it) }

    /** The contact's e-mail addresses, to pick one of (e-mail picking). */
    fun callWaysOf(info: ContactInfo2): List<ContactCallWay> =
        info.emails.orEmpty().map { ContactCallWay(1004, it) }

    /** The contact's phone numbers, to pick one of (number picking). */
    fun extensionsOf(info: ContactInfo2): List<ContactCallWay> =
        (info.mobiles.orEmpty() + info.phoneNumbers.orEmpty()).map { ContactCallWay(1003, it) }

    /** The address a contact is chosen by when none was picked (e-mail picking). */
    fun labelOf(info: ContactInfo2): String? = info.emails?.firstOrNull()

    /** The number a contact is chosen by when none was picked (number picking). */
    fun subLabelOf(info: ContactInfo2): String? = info.mobile

    /** The choice is already in the opener's selection: confirming only closes the picker. */
    fun onConfirm(done: () -> Unit) = done()
}
