/*
 * Turns a picker's selection into meeting invitations, and loads an existing meeting's invitees
 * and members back into the picker. inviteUser walks the unlocked selected items and expands group
 * nodes and chat sessions into people. It gathers member ids for one batch lookup, then has
 * updateInvite set each person's inviteTarget and inviteType before handing them all to the
 * filter's listener. loadMeetingMembers reselects people already invited and publishes the
 * meeting's members through liveMembers. Both run in viewModelScope and share selectedData and
 * filter, which come from the base view model.
 */
package lanvilio.com.contact.kotlin.select.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import ti.ContactBase
import ti.ContactNodeEntity
import ti.OrgNode
import chat.ChatInfo
import chat.ChatMember
import selection.SelectableItem
import xk.ContactInfo2
import logging.Logger2
import lanvilio.com.contact.kotlin.respository.ContactRep
import lanvilio.com.contact.kotlin.respository.SessionRep
import contactdata.ContactDataManager

class SelectingMeetingInviteViewModel(application: Application) : SelectingBaseViewModel(application) {
    private val tag = "SelectingMeetingInviteViewModel"
    /**
     * Written only by loadMeetingMembers and exposed read-only as liveMembers.
     */
    private val membersData: MutableLiveData<List<ContactBase>> = MutableLiveData()

    val liveMembers: LiveData<List<ContactBase>> get() = membersData

    override fun getPageSize(): Int {
        return 12
    }

    /**
     * Sets inviteTarget and inviteType on the passed object itself, using the number picked for it
     * in selectedData. It does nothing when selectedData is null or the contact is locked. Callers
     * put that same object into their result, so this change is what reaches the listener.
     */
    private fun updateInvite(contact: ContactBase) {
        selectedData?.let {
            if (!it.isLocked(contact)) {
                // The branches below take contact type codes (1 a staff member, 3 a device, 6 a
                // meeting room, 9 a personal contact); a node's type is its node type, so the kind is
                // read from its contact type, save a phone contact's (its type 10).
                val contactType = if (contact is ContactInfo2) contact.type else contact.contactType
                Logger2.debug(tag, "contactType=$contactType")
                val contactItem = selectedData?.get(contact)
                val selectedNumber = contactItem?.text
                // True when nothing was picked for the contact, for example when contactItem is
                // null, or when the picked text is empty.
                val isSelectExtension = selectedNumber.isNullOrEmpty()
                Logger2.debug(tag, "selectedNumber=$selectedNumber")
                Logger2.debug(tag, "contact=$contact")
                val loginName = contact.account
                // The extension branch is possible only when no number was picked or the picked
                // number equals the account; even then, the manager's field checks with 8 and 9
                // decide it.
                val extension = if (isSelectExtension || selectedNumber == loginName) {
                    // 默认选中分机或未选中
                    manager.checkFieldVisiable(8) ||
                            !manager.checkFieldVisiable(9)
                } else {
                    false
                }
                Logger2.debug(tag, "isSelectExtension=$extension")
                // Branches are tried in order, so a type-1 contact with extension true is caught
                // first and the later type-1 branch only sees extension false.
                when {
                    contactType == 1 && extension -> {
                        contact.inviteTarget = contact.id
                        contact.inviteType = 1
                    }
                    contactType == 4 -> {
                        contact.inviteTarget = contact.id
                        contact.inviteType = 1
                    }
                    contactType == 3 -> {
                        contact.inviteTarget = contact.id
                        contact.inviteType = 1
                    }
                    contactType == 1 -> {
                        // With no picked number the mobile is used; for example, a null
                        // selectedNumber gives inviteTarget = contact.mobile.
                        contact.inviteTarget = if (TextUtils.isEmpty(selectedNumber)) {
                            contact.mobile
                        } else {
                            selectedNumber
                        }
                        // The picked item's type chooses the invite type. For 1001 the target is
                        // also reset to the mobile, dropping the picked text. With no picked item,
                        // the else branch gives 1.
                        val inviteType = when (contactItem?.type) {
                            1000 -> {
                                2
                            }
                            1001 -> {
                                contact.inviteTarget = contact.mobile
                                5
                            }
                            1002,
                            1003 -> 3
                            else -> 1
                        }
                        contact.inviteType = inviteType
                    }
                    contact.type == 12 -> {
                        contact.inviteTarget = contact.account
                        contact.inviteType = 2

                    }
                    contactType == 6 -> {
                        contact.inviteTarget = contact.email
                        contact.inviteType = 3
                    }
                    contactType == 9 -> {
                        val contactNodeEntity = contact as ContactNodeEntity
                        Logger2.debug(tag, "personalContactNodeEntity=${contactNodeEntity}")
                        // Order of preference is the picked number, then the manager's mobile,
                        // then an empty string, so inviteTarget is never null here.
                        var callNumber = selectedData?.getSelectedNumber(contactNodeEntity) ?: ""
                        if (TextUtils.isEmpty(callNumber)) {
                            callNumber = ContactDataManager.getInstance().getMobile(contactNodeEntity) ?: ""
                        }

                        // A number equal to the account invites by account (type 4); any other
                        // value, including an empty one, invites by number (type 5).
                        if (callNumber == contactNodeEntity.account) {
                            // 选择号码为账号
                            contactNodeEntity.inviteTarget = contactNodeEntity.account
                            contactNodeEntity.inviteType = 4
                            Logger2.debug(tag, "inviteUsersByAccount=$callNumber")
                        } else {
                            contactNodeEntity.inviteTarget = callNumber
                            contactNodeEntity.inviteType = 5
                            Logger2.debug(tag, "inviteUsersByPhone=$callNumber")
                        }
                    }
                    contactType == 10 -> {
                        val localContactEntity = contact as ContactInfo2
                        Logger2.debug(tag, "localContactEntity=${localContactEntity}")
                        // Same fallback as above, but a phone contact is always invited by number
                        // with type 5.
                        var callNumber = selectedData?.getSelectedNumber(localContactEntity) ?: ""
                        if (TextUtils.isEmpty(callNumber)) {
                            callNumber = ContactDataManager.getInstance().getMobile(localContactEntity) ?: ""
                        }
                        localContactEntity.inviteTarget = callNumber
                        localContactEntity.inviteType = 5
                        Logger2.debug(tag, "inviteUsersByPhone=$callNumber")
                    }
                }
            }
        }
    }

    /**
     * Calls back with true once the listener has been handed the result; no branch here reports
     * false.
     */
    fun inviteUser(callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            // Keyed by id, so a person reached twice, once picked directly and once inside a
            // group, is reported once, with the last write kept.
            val result = hashMapOf<String, SelectableItem>()
            // Ids gathered here are resolved in a single lookup after the loop.
            val orgNodeByIds = ArrayList<String>()
            selectedData?.items?.forEach { items ->
                if (selectedData?.isLocked(items) == false) {
                    // A when takes the first matching branch, so ChatMember and OrgNode items are
                    // handled before the general ContactBase branch.
                    when (items) {
                        is ChatMember -> {
                            if (!orgNodeByIds.contains(items.id)) {
                                orgNodeByIds.add(items.id)
                            }
                            // The chat member leaves the selection; the node resolved from its id
                            // is reported in its place.
                            selectedData?.remove(items)
                        }
                        is OrgNode -> {
                            // A node with children is replaced by its direct children; the node
                            // itself is not reported, and a null child list adds nothing.
                            if (items.hasChildren()) {
                                val orgNodeListByParentId =
                                    ContactRep.getInstance().getOrgNodeListByParentIdOrNull(items.id)
                                Logger2.debug(
                                    tag,
                                    "inviteUser: ${orgNodeListByParentId?.size}"
                                )
                                orgNodeListByParentId?.run {
                                    for (node in this) {
                                        updateInvite(node)
                                        result[node.id] = node
                                    }
                                }
                            } else {
                                updateInvite(items)
                                result[items.id] = items
                            }
                        }
                        is ContactBase -> {
                            updateInvite(items)
                            result[items.id] = items
                        }
                        is ChatInfo -> {
                            // A type-2 session contributes all its members' ids and a type-1 chat
                            // contributes its own id. Both leave the selection, while other types
                            // stay selected and add nothing.
                            if (items.type == 2) {
                                val sessionMembers =
                                    SessionRep.getInstance().getSessionMembers(items.sessionId)
                                if (sessionMembers != null && sessionMembers.isNotEmpty()) {
                                    orgNodeByIds.addAll(sessionMembers.map { member -> member.id })
                                }
                                selectedData?.remove(items)
                            } else if (items.type == 1) {
                                orgNodeByIds.add(items.id)
                                selectedData?.remove(items)
                            }
                        }
                        else -> {
                            Logger2.warn(tag, "select item is not contact,it`s id = ${items.id}")
                        }
                    }
                }
            }
            // Nodes from the batch lookup (a group's members, members picked in a group) are
            // invited as the contacts picked directly are, and added when not locked.
            if (orgNodeByIds.isNotEmpty()) {
                ContactRep.getInstance().getOrgNodeByIdsOrNull(orgNodeByIds)?.forEach { node ->
                    if (selectedData?.isLocked(node) == false) {
                        updateInvite(node)
                        result[node.id] = node
                    }
                }
            }
            // If filter or its listener is null nothing is delivered, yet the callback below still
            // runs.
            filter?.listener?.onSelected(result.values.toMutableSet())
            callback(true)
        }
    }

    /**
     * Rebuilds the selection for people already invited, then publishes the meeting's members.
     */
    fun loadMeetingMembers() {
        viewModelScope.launch {
            filter?.invited?.takeIf { it.isNotEmpty() }?.let { invited ->
                val staff = ContactRep.getInstance().getOrgNodeByIdsOrNull(invited.map { it.id }).orEmpty()
                staff.forEach { node ->
                    selectedData?.select(node)
                    // Picked again at the number (or address) each was invited at, where it is one of theirs.
                    selectedData?.put(node, ContactDataManager.getInstance().getSelectItems(node, true)
                        .find { it.text == invited.find { i -> i.id == node.id }?.inviteTarget })
                }
                // Those the organisation does not hold were picked from the phone's contacts.
                invited.map { it.id }.filter { id -> staff.none { it.id == id } }.takeIf { it.isNotEmpty() }
                    ?.let { ContactRep.getInstance().getLocalContactsByIdsOrNull(it)?.forEach { contact -> selectedData?.select(contact) } }
            }
            // Members are looked up again by id rather than published as given.
            val meetingMembers: List<OrgNode>? = filter?.members
            val resultList = ArrayList<OrgNode>()
            // A null or empty member list publishes an empty list rather than leaving the previous
            // value.
            if (meetingMembers.isNullOrEmpty()) {
                membersData.value = resultList
            } else {
                // A null lookup result also publishes an empty list; otherwise the order is
                // whatever the lookup returns.
                ContactRep.getInstance()
                    .getOrgNodeByIdsOrNull(meetingMembers.map { member -> member.id })?.let {
                        resultList.addAll(it)
                    }
                membersData.value = resultList
            }
        }

    }
}
