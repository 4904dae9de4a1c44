/*
 * Suspends to fetch personal contact nodes for the fixed ids; the declared result type allows
 * null.
 */
package lanvilio.com.contact.kotlin.select.viewmodel

import ti.ContactNodeEntity
import lanvilio.com.contact.kotlin.respository.ContactRep

suspend fun fixedPersonalTask(fixedPersonalIds: ArrayList<String>): List<ContactNodeEntity>? {
    return ContactRep.getInstance().getPersonaContactByIdsOrNull(fixedPersonalIds)
}
