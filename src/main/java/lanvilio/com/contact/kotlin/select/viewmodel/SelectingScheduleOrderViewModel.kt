/*
 * Converts a schedule's member list to and from the shared selection cache, selectedData.
 * getSelecedList records each incoming member's identifier in primaryIds or secondaryIds by role,
 * looks it up through ContactRep, and adds the resulting contact or org node to selectedData.
 * getScheduleMemberInfoList goes the other way, turning selected items into MemberInfo entries
 * whose selectionState is read from those id lists. States 1 and 2 only appear once getSelecedList
 * has filled the lists. Both methods run in viewModelScope and return their result through a
 * callback.
 */
package lanvilio.com.contact.kotlin.select.viewmodel

import android.app.Application
import com.lanvilio.base.utils.ValidateUtils
import com.lanvilio.base.utils.YSonUtil
import chat.MemberInfo
import logging.Logger2
import kotlinx.coroutines.launch
import selection.SelectableItem
import selection.SelectionCache
import ti.ContactBase
import ti.OrgNode
import lanvilio.com.contact.kotlin.respository.ContactRep

class SelectingScheduleOrderViewModel(application: Application) : SelectingBaseViewModel(application){

    private val TAG: String = "SelectingScheduleOrderViewModel"
    /**
     * Each getSelecedList call appends to this list; nothing here clears it.
     */
    var primaryIds = arrayListOf<String>()
    private val secondaryIds = arrayListOf<String>()

    // 1: listed in primaryIds, 2: listed in secondaryIds, 3: in neither
    private fun getSelectionState(contact: ContactBase): Int {
        val id=contact.id
        // The primary list is checked first, so an id held in both lists gives 1.
        return if (primaryIds.isNotEmpty() && primaryIds.contains(id)) {
            1
        } else if (secondaryIds.contains(id)) {
            2
        } else {
            3
        }
    }
    /**
     * Replaces the base class page size with a fixed value of 12.
     */
    override fun getPageSize(): Int {
        return 12
    }

    fun getScheduleMemberInfoList(callback: (List<MemberInfo>) -> Unit) {
        viewModelScope.launch {
            val memberInfos = arrayListOf<MemberInfo>()
            val list = selectedData?.items
            list?.let { it ->
                it.forEach {
                    var memberId = it.id
                    // An expandable org node gets no entry of its own. It is replaced by its child
                    // nodes, skipping any child that is already selected, and every child gets
                    // role 1.
                    if (it is OrgNode && it.expandable()) {
                        val contactList = ContactRep.getInstance().getOrgNodeListByParentIdOrNull(memberId)
                        contactList?.forEach { node ->
                            if (selectedData?.contains(node) != true) {
                                val member = MemberInfo()
                                member.identifier = node.id()
                                member.selectionState = getSelectionState(node)
                                member.role = 1
                                memberInfos.add(member)
                            }
                        }
                    } else if (it is ContactBase) {
                        Logger2.error(TAG, "contact.type=${it.type}")
                        var role = 1
                        // Contact type 9 gets role 2 and uses phoneExtension as its identifier.
                        // Type 11 gets role 2 and keeps its id. Every other type keeps role 1 and
                        // its id.
                        when (it.type) {
                            9 -> {
                                role = 2
                                memberId = it.phoneExtension
                            }
                            11 -> {
                                role = 2
                            }
                        }
                        val member = MemberInfo()
                        member.identifier = memberId
                        member.selectionState = getSelectionState(it)
                        member.role = role
                        memberInfos.add(member)
                    }
                }
            }

            Logger2.error(TAG, "memberInfos=" + YSonUtil.toJson(memberInfos))

            callback(memberInfos)
        }
    }

    fun getSelecedList(selectList: List<MemberInfo>?, callback: (SelectionCache<SelectableItem>?) -> Unit){
        viewModelScope.launch {
            if(selectList==null){
                callback(selectedData)
                return@launch
            }

            // Role 1 goes to primaryIds and role 2 to secondaryIds. A member with any other role
            // is not recorded in either list but is still resolved below.
            selectList.forEach{ memberinfo->
                when (memberinfo.role) {
                    1 -> primaryIds.add(memberinfo.identifier)
                    2 -> secondaryIds.add(memberinfo.identifier)
                }
                // For a type-2 member, a phone-number identifier is matched to a contact. If the
                // match has type 0, it is relabelled as type 11 with the number as its orgId and
                // name, so getScheduleMemberInfoList later gives it role 2. Any other identifier
                // tries a persona contact first and falls back to an org node.
                if(memberinfo.type==2){
                    if (ValidateUtils.isPhoneNumber(memberinfo.identifier)) {
                        val matchedContact =
                                ContactRep.getInstance().matchContactOrNull(memberinfo.identifier, memberinfo.name, "")

                        matchedContact?.let { contact ->
                            if (contact.type == 0) {
                                contact.orgId = (memberinfo.identifier)
                                contact.name = (memberinfo.identifier)
                                contact.type = 11
                            }
                        }
                        selectedData?.add(matchedContact)
                    } else {
                        val contacts=ContactRep.getInstance().getPersonaContactByIdsOrNull(listOf(memberinfo.identifier))
                        if(!contacts.isNullOrEmpty()){
                            selectedData?.add(contacts[0])
                        } else selectedData?.add(ContactRep.getInstance().getOrgNodeByIdOrNull(memberinfo.identifier))
                    }
                }else{
                    // Any member whose type is not 2 is treated as an org node. Members with role
                    // 1 are also flagged through addPrimary.
                    val orgNodeById = ContactRep.getInstance().getOrgNodeByIdOrNull(memberinfo.identifier)
                    selectedData?.add(orgNodeById)
                    if(memberinfo.role==1){
                        selectedData?.addPrimary(orgNodeById)
                    }
                }
            }
            // The callback receives the shared selectedData instance itself, now including the
            // added items.
            callback(selectedData)
        }
    }

}
