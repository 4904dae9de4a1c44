/*
 * Creates a session from the view model's current selection in a coroutine on its scope, then
 * reports the outcome through the callback.
 */
package lanvilio.com.contact.kotlin.mygroup.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import chat.ChatInfoResult
import lanvilio.com.contact.kotlin.respository.SessionRep

fun MyGroupBaseViewModel.createSession(callback: (Boolean, ChatInfoResult?) -> Unit) {
    viewModelScope.launch {
        val rep = SessionRep.getInstance()
        val response = rep.createSession(selectionCache)
        response?.apply {
            // Only code 900200 counts as success; a null response reports false with no data.
            callback.invoke(code == 900200, response.data)
        } ?: callback.invoke(false, null)
    }
}
