/*
 * Invites the selected contacts to one group and loads that group's member list. Both actions use
 * groupId, which must be set first. The invite sends the inherited selectedData, and the page size
 * here, 12, is used by the base class's recent-contact query.
 */
package lanvilio.com.contact.kotlin.select.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import chat.ChatMember

import lanvilio.com.contact.kotlin.respository.SessionRep

class SelectingAddGroupMemberViewModel(application: Application)
    : SelectingBaseViewModel(application) {
    var groupId: Long? = null
    private val groupMemberList = MutableLiveData<List<ChatMember>>()
    val groupMembers: LiveData<List<ChatMember>>
        get() = groupMemberList
    private var job:Job? = null

    /**
     * While an earlier invite is still running, the call returns at once and the callback never
     * runs.
     */
    fun inviteMemberToGroup(callback:((Boolean,Int) -> Unit?)) {
        if (job?.isActive == true){
            return
        }
        job = scope().launch {
            val response = SessionRep.getInstance().inviteMembers(groupId, selectedData)

            val successed = response?.data
            // The callback gets the response's data and code; a null response or null data gives
            // (false, -1).
            if (response != null && successed != null){
                callback(successed, response.code)
            }else{
                callback(false, -1)
            }
        }
    }

    fun loadGroupMembers(){
        // Does nothing while groupId is null.
        groupId?.run {
            scope().launch {
                val members = SessionRep.getInstance().getSessionMembers(this@run)
                groupMemberList.value = members
            }
        }
    }

    override fun getPageSize(): Int {
        return 12
    }
}
