/*
 * Looks up the session contact's record in SearchRep and, while the TextView's tag still holds
 * that user id, shows its title and copies its nickname into the session.
 */
package com.lanvilio.search.adapter

import android.widget.TextView
import com.lanvilio.search.base.SearchRep
import chat.ChatInfoResult

suspend fun updateMessageTitle(sessionEntity: ChatInfoResult, tvTitle: TextView) {
    val rep = SearchRep.getInstance()
    // The elvis return leaves the view unchanged when chat info, contact or user id is null.
    val contact = rep.getResignationContactInfoById(sessionEntity.getChatInfo()?.getContact()?.getUserId() ?: return)
    if (contact?.getUserId() == tvTitle.tag) {
        tvTitle.text = contact?.getTitle()
        if (contact?.getUserId() == sessionEntity.getChatInfo()?.getContact()?.getUserId()) {
            sessionEntity.getChatInfo().getContact()?.setNickname(contact?.getNickname())
        }
    }
}
