/*
 * Fetches ChatInfoResult conversation records for the given group ids through the SessionRep
 * singleton.
 */
package lanvilio.com.contact.kotlin.select.viewmodel

import chat.ChatInfoResult
import lanvilio.com.contact.kotlin.respository.SessionRep

internal suspend fun SelectingWebMemberViewModel.disabledGroupTask(disableGroupIds: ArrayList<Long>): List<ChatInfoResult> =
        SessionRep.getInstance().getConversationListByIds(disableGroupIds)
