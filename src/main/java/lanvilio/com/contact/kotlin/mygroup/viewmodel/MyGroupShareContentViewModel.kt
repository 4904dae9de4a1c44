package lanvilio.com.contact.kotlin.mygroup.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import chat.ChatInfo
import ti.OrgNode
import lanvilio.com.contact.kotlin.respository.SessionRep

class MyGroupShareContentViewModel(application: Application) : BaseViewModel(application) {

    private var shareJob: Job? = null

    override fun getContentType(): Int {
        return 7
    }

    fun shareContent(content: String, callback: (Boolean) -> Unit) {
        if (shareJob?.isActive == true) {
            // 正在分享，不允许重复分享
            return
        }
        // Items are sent one at a time in cache order. The callback runs only after the loop
        // ends, so a null or empty cache still reports true at once.
        shareJob = viewModelScope.launch {
            var allSent = true
            selectionCache.getItems()?.forEachIndexed { _, item ->
                if (item is OrgNode) {
                    // An OrgNode is looked up by its name. If no chatInfo comes back, nothing is
                    // sent to it and the share fails.
                    val response = SessionRep.getInstance().getSessionByContactId(item.name)
                    val chatInfo = response?.data?.chatInfo
                    if (chatInfo != null) {
                        allSent = SessionRep.getInstance().sendTextMsg(chatInfo.sessionId, content, "") != null && allSent
                    } else {
                        allSent = false
                    }
                } else if (item is ChatInfo) {
                    allSent = SessionRep.getInstance().sendTextMsg(item.sessionId, content, "") != null && allSent
                }
            }
            callback(allSent)
        }
    }
}
