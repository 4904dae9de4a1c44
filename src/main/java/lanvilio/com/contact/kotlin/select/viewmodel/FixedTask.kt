/*
 * Suspends to fetch org nodes for the fixed user ids, returning a nullable list.
 */
package lanvilio.com.contact.kotlin.select.viewmodel

import ti.OrgNode
import lanvilio.com.contact.kotlin.respository.ContactRep

suspend fun fixedTask(fixedSelectedUserIds: ArrayList<String>): List<OrgNode>? {
    return ContactRep.getInstance().getOrgNodeByIdsOrNull(fixedSelectedUserIds)
}
