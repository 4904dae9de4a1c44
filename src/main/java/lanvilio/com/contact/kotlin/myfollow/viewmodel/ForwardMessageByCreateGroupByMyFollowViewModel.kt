/*
 * Starts a single session-creation request on the view model's scope, passing the inherited
 * selection cache to the repository, and reports the outcome through the callback.
 */
package lanvilio.com.contact.kotlin.myfollow.viewmodel

import android.app.Application
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import chat.ChatInfoResult
import lanvilio.com.contact.kotlin.respository.SessionRep

class ForwardMessageByCreateGroupByMyFollowViewModel(application: Application) :
        MyFollowBaseViewModel(application) {

    private var sessionJob: Job? = null

    fun createSession(callback: (success: Boolean, bean: ChatInfoResult?) -> Unit) {
        // A call made while an earlier request is still running is dropped, and its callback never
        // runs.
        if (sessionJob?.isActive == true) return
        sessionJob = scope.launch {
            val response = SessionRep.getInstance().createSession(provider)
            if (response != null) {
                // 900200 is the code of a successful creation
                callback.invoke(response.code == 900200, response.data)
            } else {
                // A null response counts as failure with no data.
                callback.invoke(false, null)
            }
        }
    }

}
