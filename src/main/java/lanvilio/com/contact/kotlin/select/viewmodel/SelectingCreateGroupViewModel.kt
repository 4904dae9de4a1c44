/*
 * Creates a chat session from the currently selected data on a coroutine and reports the outcome
 * through a callback; only one creation request runs at a time.
 */
package lanvilio.com.contact.kotlin.select.viewmodel

import android.app.Application
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import chat.ChatInfoResult
import ti.ContactBase
import lanvilio.com.contact.kotlin.respository.SessionRep

class SelectingCreateGroupViewModel(application: Application) :
    SelectingBaseViewModel(application) {

    var selection: ContactBase? = null

    private var sessionJob: Job? = null


    override fun getPageSize() = 12



    /**
     * 创建会话
     */
    fun createSession(callback: (isSuccess: Boolean, session: ChatInfoResult?) -> Unit) {

        // While a request is still running, further calls return at once and their callbacks are
        // never invoked.
        if (sessionJob?.isActive == true) {
            return
        }

        sessionJob = scope().launch {
            val response = SessionRep.getInstance().createSession(selectedData)
            if(response != null){
                // Success means the response code is exactly 900200; the data is passed on even
                // when the code differs.
                callback(response.code == 900200 ,response.data)
            } else
                callback(false, null);
        }
    }
}
