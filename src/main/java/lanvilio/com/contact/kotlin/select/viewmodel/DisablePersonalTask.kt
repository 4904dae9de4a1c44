/*
 * Resolves personal contact ids to ContactNodeEntity records by delegating to the ContactRep
 * singleton's id lookup.
 */
package lanvilio.com.contact.kotlin.select.viewmodel

import ti.ContactNodeEntity
import lanvilio.com.contact.kotlin.respository.ContactRep

internal suspend fun SelectingWebMemberViewModel.disablePersonalTask(disablePersonalIds: ArrayList<String>): List<ContactNodeEntity> =
        ContactRep.getInstance().getPersonaContactByIdsOrNull(disablePersonalIds)
