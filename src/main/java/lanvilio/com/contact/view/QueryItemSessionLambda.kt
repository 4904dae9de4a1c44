/*
 * Handles one step of a walk over dataList: it looks up the org node for the item at currentIndex
 * and adds that node's session to the helper's session list if there is one. It then hands control
 * back to helper.queryItemSessionFrom with the next index.
 */
package lanvilio.com.contact.view

import callback.ResultCallback
import chat.ChatInfo
import com.lanvilio.service.contact.ContactServiceOf10WManager
import organization.OrgNodeModel
import selection.SelectableItem

class QueryItemSessionLambda(
    private val model: SelectableItem,
    private val helper: OutFileShareMessageHelper,
    private val currentIndex: Int,
    private val dataList: List<SelectableItem>,
    private val callBack: ResultCallback<List<ChatInfo>, Void>
) {

    suspend fun run() {
        // model must be an OrgNodeModel, or this cast throws.
        val orgNode =
            ContactServiceOf10WManager.getInstance().getOrgNodeById((model as OrgNodeModel).contactId, false)
        if (orgNode == null) {
            // With no org node, the item is skipped and the walk moves on to the next index.
            helper.queryItemSessionFrom(dataList, currentIndex + 1, callBack)
        } else {
            val sessionByOrg = helper.getSessionByOrgNode(orgNode)
            if (sessionByOrg != null) {
                sessionByOrg.getData()?.let {
                    helper.getSessionList()?.add(it.baseInfo)
                }
            }
            helper.queryItemSessionFrom(dataList, currentIndex + 1, callBack)
        }
    }
}
