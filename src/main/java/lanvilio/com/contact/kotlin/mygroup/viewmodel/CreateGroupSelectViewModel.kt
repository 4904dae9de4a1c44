/*
 * Creates a session from the current selection and reports success, plus the returned chat info,
 * through a callback.
 */
package lanvilio.com.contact.kotlin.mygroup.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import chat.ChatInfoResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lanvilio.com.contact.kotlin.respository.SessionRep

class CreateGroupSelectViewModel(application: Application) : BaseViewModel(application) {

    var createJob: Job? = null

    /**
     * 返回码为 900200 时 [callback] 的 success 为 true
     */
    fun createSession(callback: (success: Boolean, chatInfo: ChatInfoResult?) -> Unit) {
        // Repeat calls while a create is still running return without calling back.
        if (createJob?.isActive == true) return
        createJob = viewModelScope.launch {
            val result = SessionRep.getInstance().createSession(selectionCache())
            if (result != null) {
                // A non-null response with any other code reports false but still passes its data
                // along.
                callback(result.code == 900200, result.data)
            } else {
                callback(false, null)
            }
        }
    }
}
