/*
 * Suspends to fetch personal contact nodes for the selected ids; the declared result type allows
 * null.
 */
package lanvilio.com.contact.kotlin.select.viewmodel

import ti.ContactNodeEntity
import lanvilio.com.contact.kotlin.respository.ContactRep

suspend fun selectedPersonalTask(selectedPersonalIds: ArrayList<String>): List<ContactNodeEntity>? {
    return ContactRep.getInstance().getPersonaContactByIdsOrNull(selectedPersonalIds)
}
