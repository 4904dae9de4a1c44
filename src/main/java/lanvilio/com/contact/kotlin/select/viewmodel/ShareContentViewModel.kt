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
            for (s in shareData) {
                if (s is OrgNode) {
                    // A contact with no existing session is skipped and no message goes to it.
                    val chatSession = SessionRep.getInstance().getSessionByContactId(s.getContactId())
                            ?.getData()
                            ?.getChatInfo()
                    chatSession?.let {
                        SessionRep.getInstance().sendTextMsg(it.sessionId, content, "");
                    }
                }
                if (s is ChatInfo) {
                    SessionRep.getInstance().sendTextMsg(s.sessionId, content, "")
                }
            }
            // True is reported once every item has been tried; the send results are not checked.
            callback.invoke(true)
        }
    }

    /**
     * 每页显示数量
     */
    override fun getPageSize() = 13

}
