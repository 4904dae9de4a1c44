/*
 * Suspends to fetch org nodes for the selected user ids through ContactRep; the result may be
 * null.
 */
package lanvilio.com.contact.kotlin.select.viewmodel

import ti.OrgNode
import lanvilio.com.contact.kotlin.respository.ContactRep

suspend fun selectedTask(selectedUserIds: ArrayList<String>): List<OrgNode>? {
    return ContactRep.getInstance().getOrgNodeByIdsOrNull(selectedUserIds)
}
