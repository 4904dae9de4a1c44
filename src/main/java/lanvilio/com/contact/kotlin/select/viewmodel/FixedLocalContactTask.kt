/*
 * Suspends while the ContactRep instance looks up local contacts matching the fixed id list,
 * returning a non-null list.
 */
package lanvilio.com.contact.kotlin.select.viewmodel

import xk.ContactInfo2
import lanvilio.com.contact.kotlin.respository.ContactRep

suspend fun fixedLocalContactTask(fixedLocalContactIds: ArrayList<String>): List<ContactInfo2> {
    return ContactRep.getInstance().getLocalContactsByIds(fixedLocalContactIds)
}
