/*
 * Creates a session from the contacts in selectionCache and tells the callback whether the server
 * answered with code 900200, passing along any chat info returned.
 */
package lanvilio.com.contact.kotlin.org.viewmodel

import android.app.Application
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import chat.ChatInfoResult
import lanvilio.com.contact.kotlin.respository.SessionRep

// 在创建群组界面选中联系人，完成选择，再进行消息转发
class ForwardMessageByCreateGroupViewModel(application: Application) : ContactBaseViewModel(application) {

    fun createSession(callback : (success: Boolean, ChatInfoResult?)-> Unit) {
        // A request that is still running makes this call a no-op, and the callback of the dropped
        // call is never invoked.
        if (job?.isActive == true) {
            return
        }
        job = viewModelScope.launch {
            val data = SessionRep.getInstance().createSession(selectionCache)
            if (data != null){
                // The data is handed on even when the code is not 900200.
                callback.invoke(data.code == 900200, data.data)
            }else{
                callback.invoke(false, null)
            }
        }
    }
}
