/*
 * Restores a contact picker's preset selection inside a coroutine scope. It starts concurrent
 * loads of the disabled, fixed and selected entries for users, personal contacts, local contacts
 * and groups. It then awaits them category by category and passes each triple to the model's
 * callRefreshSelection. Along the way, matching personal and local nodes get a selection entity
 * built from the caller's UserItem accounts. Unmatched local ids may be added as plain nodes, and
 * the loading state is set only at the end.
 */
package lanvilio.com.contact.kotlin.select.viewmodel

import com.lanvilio.base.utils.ValidateUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import contactmodel.ContactSelectionEntity
import ti.OrgNode
import memberitem.UserItem

/**
 * All loaders start before any await, so they run concurrently. The awaits still fix the refresh
 * order: users, then personal, then local, then groups.
 */
internal suspend fun CoroutineScope.loadSearchSelection(
        model: SelectingWebMemberViewModel,
        disableGroupIds: ArrayList<Long>,
        fixedGroupIds: ArrayList<Long>,
        selectedGroupIds: ArrayList<Long>,
        disableUserIds: ArrayList<String>,
        fixedSelectedUserIds: ArrayList<String>,
        selectedUserIds: ArrayList<String>,
        disablePersonalIds: ArrayList<String>,
        fixedPersonalIds: ArrayList<String>,
        selectedPersonalIds: ArrayList<String>,
        disableLocalContactIds: ArrayList<String>,
        fixedLocalContactIds: ArrayList<String>,
        selectedLocalContactIds: ArrayList<String>,
        selectedIds: List<UserItem>?
) {
    val disableUsers = async {
        loadDisableUsers(disableUserIds)
    }
    val fixedUsers = async {
        loadFixedUsers(fixedSelectedUserIds)
    }
    val selectedUsers = async {
        loadSelectedUsers(selectedUserIds)
    }
    // 加载通讯录选中数据
    val disablePersonal = async {
        loadDisablePersonal(disablePersonalIds)
    }
    val fixedPersonal = async {
        loadFixedPersonal(fixedPersonalIds)
    }
    val selectedPersonal = async {
        loadSelectedPersonal(selectedPersonalIds)
    }
    val disableLocal = async {
        loadDisableLocalContact(disableLocalContactIds)
    }
    val fixedLocal = async {
        loadFixedLocalContact(fixedLocalContactIds)
    }
    val selectedLocal = async {
        loadSelectedLocalContact(selectedLocalContactIds)
    }
    // Group loads start only for non-empty id lists. A null Deferred later becomes an empty list,
    // so groups are still refreshed.
    val disabledGroups = if (disableGroupIds.isNotEmpty()) async {
        loadDisabledGroups(disableGroupIds)
    } else {
        null
    }
    val fixedGroups = if (fixedGroupIds.isNotEmpty()) async {
        loadFixedGroups(fixedGroupIds)
    } else {
        null
    }
    val selectedGroups = if (selectedGroupIds.isNotEmpty()) async {
        loadSelectedGroups(selectedGroupIds)
    } else {
        null
    }

    val disableUserList = disableUsers.await()
    val fixedUserList = fixedUsers.await()
    val selectedUserList = selectedUsers.await()
    model.callRefreshSelection(disableUserList, fixedUserList, selectedUserList)

    val disablePersonalList = disablePersonal.await()
    val fixedPersonalList = fixedPersonal.await()
    val selectedPersonalList = selectedPersonal.await()
    model.callRefreshSelection(disablePersonalList, fixedPersonalList, selectedPersonalList)
    //选中联系人
    if (!selectedPersonalList.isNullOrEmpty()) {
        // Each selected node is compared with every entry of selectedIds by id. If selectedIds is
        // null, no entity is set.
        selectedPersonalList.forEach { node ->
            selectedIds?.forEach { userItem ->
                if (userItem.id() == node.itemId()) {
                    val name = userItem.account()
                    val type = when {
                        ValidateUtils.isMailAddress(name) -> 1004
                        ValidateUtils.isPhoneNumber(name) -> 1001
                        else -> 0
                    }
                    model.selectedData?.setSelectionEntity(node, ContactSelectionEntity(type, name))
                }
            }
        }
    }

    val disableLocalList = disableLocal.await()
    val fixedLocalList = fixedLocal.await()
    val selectedLocalList = selectedLocal.await()
    model.callRefreshSelection(disableLocalList, fixedLocalList, selectedLocalList)
    if (!selectedLocalList.isNullOrEmpty()) {
        selectedLocalList.forEach { node ->
            selectedIds?.forEach { userItem ->
                if (userItem.id() == node.itemId()) {
                    val name = userItem.account()
                    val type = when {
                        ValidateUtils.isMailAddress(name) -> 1004
                        ValidateUtils.isPhoneNumber(name) -> 1001
                        else -> 0
                    }
                    model.selectedData?.setSelectionEntity(node, ContactSelectionEntity(type, name))
                }
            }
        }
    }
    // 添加未搜索到的电话号码
    if (selectedLocalContactIds.isNotEmpty() && selectedLocalList?.isEmpty() != false) {
        selectedLocalContactIds.forEach { phoneNumber: String ->
            OrgNode().let { node ->
                node.setNodeId(phoneNumber)
                node.setNodeType(12)
                node.setNumber(phoneNumber)
                model.selectedData?.addItem(node)
                model.selectedData?.selectItem(node)
            }
        }
    }

    val disabledGroupList = disabledGroups?.await()
    val fixedGroupList = fixedGroups?.await()
    val selectedGroupList = selectedGroups?.await()
    // Each loaded group is mapped through chatInfo() so that all three lists reach
    // callRefreshSelection.
    model.callRefreshSelection(disabledGroupList?.map { it.chatInfo() } ?: ArrayList(),
            fixedGroupList?.map { it.chatInfo() } ?: ArrayList(),
            selectedGroupList?.map { it.chatInfo() } ?: ArrayList())
    // This runs only after all four refreshes, so the loading state changes once every category
    // has been applied.
    model.loadingState.update(true)
}
