/*
 * Sends the current selection as an invite to the session held in sessionId, and loads the
 * created-group list into createdGroups using type 19.
 */
package lanvilio.com.contact.kotlin.mygroup.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lanvilio.com.contact.kotlin.respository.SessionRep

class AddGroupMemberSelectViewModel(application: Application) : BaseViewModel(application) {

    var inviteJob: Job? = null

    var sessionId: Long? = null

    fun inviteMemberToGroup(callback: (success: Boolean, code: Int) -> Unit) {
        // A call made while an invite is still running is dropped without a callback, so only one
        // invite request is in flight at a time.
        if (inviteJob?.isActive == true) return
        inviteJob = viewModelScope.launch {
            val result = SessionRep.getInstance().inviteMembers(sessionId, selectionCache())
            val boolResult = result?.data
            // A missing response and a response with null data both map to (false, -1); otherwise
            // the server's data and code pass through unchanged.
            if (result == null || boolResult == null) {
                callback(false, -1)
            } else {
                callback(boolResult, result.code)
            }
        }
    }

    override fun loadMyCreatedGroupList(displayTime: Long, count: Int, hasMore: ((hasMore: Boolean) -> Unit)) {
        viewModelScope.launch {
            loadGroupList(
                timeStamp = displayTime,
                limit = count,
                type = 19,
                groups = createdGroups,
                hasMore = hasMore
            )
        }
    }
}
