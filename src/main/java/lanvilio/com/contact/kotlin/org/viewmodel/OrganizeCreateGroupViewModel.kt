/*
 * Creates a chat session from the inherited cache through SessionRep and reports success plus the
 * returned data. While createJob is active, further calls are dropped without calling back.
 */
package lanvilio.com.contact.kotlin.org.viewmodel

import android.app.Application
import chat.ChatInfoResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lanvilio.com.contact.kotlin.respository.SessionRep

class OrganizeCreateGroupViewModel(application: Application) : OrganizeBaseViewModel(application) {

    private var createJob: Job? = null

    fun createSession(callback: (success: Boolean, result: ChatInfoResult?) -> Unit) {
        if (createJob?.isActive == true) return
        createJob = scope().launch {
            val ret = SessionRep.getInstance().createSession(cache)
            if (ret != null) {
                // 900200 is the success code of the create request
                callback(ret.code == 900200, ret.data)
            } else {
                // A null response counts as failure with no result.
                callback(false, null)
            }
        }
    }
}
