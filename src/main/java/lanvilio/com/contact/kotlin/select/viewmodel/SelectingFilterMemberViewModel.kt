/*
 * Expands the saved selection in place on a coroutine. Group chats become their members, chats of
 * type 1 or 4 become their org node, and org nodes with children become their child nodes,
 * excluding the current user. The same selectedData object is changed and then handed to the
 * callback.
 */
package lanvilio.com.contact.kotlin.select.viewmodel

import android.app.Application
import com.lanvilio.service.contact.ContactServiceOf10WManager
import kotlinx.coroutines.launch
import chat.ChatInfo
import selection.SelectableItem
import selection.SelectionCache
import ti.OrgNode
import lanvilio.com.contact.kotlin.respository.ContactRep
import lanvilio.com.contact.kotlin.respository.SessionRep

/**
 * @Description : 选择器中当保存的内容有群和组织架构时，将其展开为具体成员。
 */
class SelectingFilterMemberViewModel(application: Application) :
    SelectingBaseViewModel(application) {
    override fun getPageSize() = 10

    fun getFilterMembers(callback:(data:SelectionCache<SelectableItem>?)->Unit){
        scope().launch {
            val items = selectedData?.getItems()
            val userId = ContactServiceOf10WManager.getInstance().accountRouter?.curUserId
            // With no item list, the callback receives selectedData unchanged, which may be null.
            if (items == null) {
                callback(selectedData)
                return@launch
            }

            /**
             * 转换
             */
            val iterator = items.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item is ChatInfo) {
                    //遇到群聊的情况，则将群成员添加进去。
                    if (item.type == 2) {
                        val groupMember = SessionRep.getInstance()
                            .getGroupMemberAfterMemberId(false, item.id.toLong())
                        groupMember?.forEach { member ->
                            selectedData?.add(member)
                        }
                    }else if (item.type == 1 || item.type == 4) {
                        item.orgNode?.let {
                            selectedData?.add(it)
                        }
                    }
                    // Every ChatInfo is removed whatever its type, so a chat of another type, or a
                    // group whose member lookup returns null, leaves nothing in its place.
                    selectedData?.remove(item)
                } else if (item is OrgNode  && item.hasChildren()) {
                    //遇到组织的情况 则将组织人员加入，当前用户除外
                    ContactRep.getInstance()
                        .getOrgNodeListByParentIdOrNull(item.getId())?.forEach {node ->
                            if (userId != node.id)
                            // When no user id is available, userId is null and every child node is
                            // added.
                            selectedData?.add(node)
                        }
                    // An org node is removed even when its child lookup returns null; org nodes
                    // without children are never reached here and stay in the selection.
                    selectedData?.remove(item)
                }
            }
            callback(selectedData)
        }
    }
}
