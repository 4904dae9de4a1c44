/*
 * Loads ChatInfoResult conversation records for the fixed group ids through the SessionRep
 * singleton lookup.
 */
package lanvilio.com.contact.kotlin.select.viewmodel

import chat.ChatInfoResult
import lanvilio.com.contact.kotlin.respository.SessionRep

internal suspend fun SelectingWebMemberViewModel.fixedGroupTask(fixedGroupIds: ArrayList<Long>): List<ChatInfoResult> =
        SessionRep.getInstance().getConversationListByIds(fixedGroupIds)
