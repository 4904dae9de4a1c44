/*
 * Resolves user ids to OrgNode entries by delegating to the ContactRep singleton's id lookup.
 */
package lanvilio.com.contact.kotlin.select.viewmodel

import ti.OrgNode
import lanvilio.com.contact.kotlin.respository.ContactRep

internal suspend fun SelectingWebMemberViewModel.disableTask(disableUserIds: ArrayList<String>): List<OrgNode> =
        ContactRep.getInstance().getOrgNodeByIdsOrNull(disableUserIds)
