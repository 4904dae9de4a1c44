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
            items.forEach {
                when(it) {
                    is OrgNode -> {
                        // Contacts are messaged through their existing session, and a contact with
                        // no session found gets nothing.
                        val sessionId = SessionRep.getInstance().getSessionByContactId(it.contactId)?.data?.chatInfo
                        if (sessionId != null) {
                            SessionRep.getInstance().sendTextMsg(sessionId.sessionId, content.orEmpty(), "")
                        }
                    }
                    is ChatInfo -> {
                        SessionRep.getInstance().sendTextMsg(it.getSessionId(), content.orEmpty(), "")
                    }
                }
            }
            // Called once, after every selected item has been processed.
            callback(true)
        }
    }
}
