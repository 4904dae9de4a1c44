package lanvilio.com.contact.kotlin.org.viewmodel

import android.app.Application
import selection.SelectableItem
import selection.SelectionCache
import selectioncache.DefaultSelectionCache
import ti.ContactCallWay
import xk.ContactInfo2

/**
 * The view model of the phone-contact searches that pick: the contacts searched
 * (LocalContactSearchBaseViewModel) and the selection the opener handed in, which the picks go
 * into.
 */
open class ContactSearchViewModel(application: Application) : LocalContactSearchBaseViewModel(application) {

    private var selectionCache: SelectionCache<SelectableItem>? = DefaultSelectionCache()

    fun setSelectionCache(cache: SelectionCache<SelectableItem>?) {
        selectionCache = cache
    }

    fun getSelectionCache(): SelectionCache<SelectableItem>? = selectionCache

    /** The select mode the selection's counts are weighed with (SelectionCounter). */
    fun getPreselectedCount(): Int? = 0

    /** The contacts searched. */
    fun getContacts(): List<ContactInfo2>? = getLocalContacts()

    /** The contact's phone numbers, to pick one of. */
    fun getPhoneWays(info: ContactInfo2): List<ContactCallWay> =
        (info.mobiles.orEmpty() + info.phoneNumbers.orEmpty()).map { ContactCallWay(1003, it) }

    /** The contact's e-mail addresses, to pick one of. */
    fun getEmailWays(info: ContactInfo2): List<ContactCallWay> =
        info.emails.orEmpty().map { ContactCallWay(1004, it) }

    /** The number a contact is chosen by when none was picked. */
    fun getPhoneNumber(info: ContactInfo2): String? = info.mobile ?: info.phoneNumbers?.firstOrNull()

    /** The address a contact is chosen by when none was picked. */
    fun getEmail(info: ContactInfo2): String? = info.emails?.firstOrNull()
}
