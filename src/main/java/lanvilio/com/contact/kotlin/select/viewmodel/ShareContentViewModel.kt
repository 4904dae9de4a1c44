package lanvilio.com.contact.kotlin.select.viewmodel

import android.app.Application
import chat.ChatInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ti.OrgNode
import lanvilio.com.contact.kotlin.respository.SessionRep

/**
 * @desc  分享内容到其他会话
 *
 */
class ShareContentViewModel(application: Application) : SelectingBaseViewModel(application) {

    // 分享内容
    private var shareJob: Job? = null
    // 分享内容到其他会话
    fun shareContent(content: String, callback: (Boolean) -> (Unit)) {
        // While an earlier share is still running, this call returns without invoking the
        // callback, so only the first caller hears back.
        if (shareJob?.isActive == true) return // 避免重复分享
        shareJob = getViewModelScope().launch {
            val shareData = selectedData?.getDataList()
            // With nothing selected, nothing is sent but the callback still reports true.
            if (shareData == null) {
                callback.invoke(true)
                return@launch
            }
            var allSent = true
            for (s in shareData) {
                if (s is OrgNode) {
                    // A contact with no existing session gets no message, which fails the share.
                    val chatSession = SessionRep.getInstance().getSessionByContactId(s.getContactId())
                            ?.getData()
                            ?.getChatInfo()
                    val sent = chatSession?.let {
                        SessionRep.getInstance().sendTextMsg(it.sessionId, content, "");
                    }
                    allSent = sent != null && allSent
                }
                if (s is ChatInfo) {
                    allSent = SessionRep.getInstance().sendTextMsg(s.sessionId, content, "") != null && allSent
                }
            }
            // Reported once every item has been tried: true only when every send went through.
            callback.invoke(allSent)
        }
    }

    /**
     * 每页显示数量
     */
    override fun getPageSize() = 13

}
