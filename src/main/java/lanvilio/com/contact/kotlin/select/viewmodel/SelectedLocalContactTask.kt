/*
 * Suspends to load local contacts for the selected ids through ContactRep.getInstance(), returning
 * a non-null list.
 */
package lanvilio.com.contact.kotlin.select.viewmodel

import xk.ContactInfo2
import lanvilio.com.contact.kotlin.respository.ContactRep

suspend fun selectedLocalContactTask(selectedLocalContactIds: ArrayList<String>): List<ContactInfo2> {
    return ContactRep.getInstance().getLocalContactsByIds(selectedLocalContactIds)
}
