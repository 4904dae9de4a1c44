package lanvilio.com.contact.kotlin.mygroup.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import chat.ChatInfo
import kotlinx.coroutines.launch
import ti.OrgNode
import lanvilio.com.contact.kotlin.respository.SessionRep

class FilterMemberViewModel(application: Application) : BaseViewModel(application) {
    fun shareContent(content: String?, callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            val items = selectionCache()?.getItems()
            if (items == null) {
                callback(true)
                return@launch
            }
            // Selected items that are neither OrgNode nor ChatInfo are skipped.
            var allSent = true
            items.forEach {
                when(it) {
                    is OrgNode -> {
                        // Contacts are messaged through their existing session, and a contact with
                        // no session found gets nothing, which fails the share.
                        val sessionId = SessionRep.getInstance().getSessionByContactId(it.contactId)?.data?.chatInfo
                        if (sessionId != null) {
                            allSent = SessionRep.getInstance().sendTextMsg(sessionId.sessionId, content.orEmpty(), "") != null && allSent
                        } else {
                            allSent = false
                        }
                    }
                    is ChatInfo -> {
                        allSent = SessionRep.getInstance().sendTextMsg(it.getSessionId(), content.orEmpty(), "") != null && allSent
                    }
                }
            }
            // Called once, after every selected item has been processed; false when any went unsent.
            callback(allSent)
        }
    }
}
