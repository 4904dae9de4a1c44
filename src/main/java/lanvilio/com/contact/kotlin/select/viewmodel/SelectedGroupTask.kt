/*
 * Suspends while the SessionRep instance loads conversation info for the selected group ids; the
 * result may be null.
 */
package lanvilio.com.contact.kotlin.select.viewmodel

import chat.ChatInfoResult
import lanvilio.com.contact.kotlin.respository.SessionRep

suspend fun selectedGroupTask(selectedGroupIds: ArrayList<Long>): List<ChatInfoResult>? {
    return SessionRep.getInstance().getConversationListByIds(selectedGroupIds)
}
