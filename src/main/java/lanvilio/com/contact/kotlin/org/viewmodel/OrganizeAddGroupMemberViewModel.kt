/*
 * Sends a text message to each selected item in the inherited cache, or invites that selection
 * into the group named by groupId, both through the SessionRep singleton inside a launched
 * coroutine. The two methods share shareJob, so while either one's work is active, a call to
 * either one is dropped and its callback never runs. Results reach the caller only through the
 * callbacks.
 */
package lanvilio.com.contact.kotlin.org.viewmodel

import android.app.Application
import chat.ChatInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ti.OrgNode
import lanvilio.com.contact.kotlin.respository.SessionRep

class OrganizeAddGroupMemberViewModel(application: Application) : OrganizeBaseViewModel(application) {

    var groupId: Long? = null
    private var shareJob: Job? = null

    fun shareContent(content: String, callback: (success: Boolean) -> Unit) {
        if (shareJob?.isActive == true) return
        shareJob = scope().launch {
            // With no cache or no items, the callback reports success without sending anything.
            val bundles = cache?.items ?: return@launch callback(true)
            var allSent = true
            // Items that are neither OrgNode nor ChatInfo are skipped and leave the result
            // unchanged.
            for (bundle in bundles) {
                if (bundle is OrgNode) {
                    // A contact needs its chat session looked up before the message can be sent
                    val session = SessionRep.getInstance().getSessionByContactId(bundle.contactId)
                    val sent = session?.data?.chatInfo?.sessionId?.let {
                        SessionRep.getInstance().sendTextMsg(it, content, "")
                    }
                    // The send runs before allSent is read, so one failure does not stop sends to
                    // the remaining items.
                    allSent = sent != null && allSent
                } else if (bundle is ChatInfo) {
                    allSent = SessionRep.getInstance().sendTextMsg(bundle.sessionId, content, "") != null && allSent
                }
            }
            // Reports failure when a contact had no session or a send failed.
            callback(allSent)
        }
    }

    fun inviteMemberToGroup(callback: (success: Boolean, code: Int) -> Unit) {
        if (shareJob?.isActive == true) return
        shareJob = scope().launch {
            val bld = SessionRep.getInstance().inviteMembers(groupId, cache)
            val data = bld?.data
            if (bld != null && data != null) {
                // The server's data value is passed on as the success flag, along with its
                // response code.
                callback(data, bld.code)
            } else {
                // A code of -1 marks that there was no usable response.
                callback(false, -1)
            }
        }
    }
}
