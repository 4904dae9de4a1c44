/*
 * Binds a chat list row to one fixed new-messages string, whatever message and position it is
 * given.
 */
package com.lanvilio.call.chat.part.main.messagelist.viewholder

import android.view.ViewGroup
import chat.ChatMessage
import com.lanvilio.call.chat.part.main.messagelist.logic.MessageListLogic
import holder.BaseViewHolder
import res.IdRes
import res.LayoutRes
import res.StringRes
import android.widget.TextView

/** A tip row of the chat: the line above the first unread message. */
class MeetingTipViewHolder(parent: ViewGroup) : BaseViewHolder<ChatMessage>(parent, LayoutRes.meeting_chat_tip_item) {
    private var presenter: MessageListLogic? = null

    fun setPresenter(logic: MessageListLogic) {
        presenter = logic
    }

    /**
     * Neither item nor position is read, so every row of this kind shows the same text. The ?.
     * call skips setting text when the layout has no view with that id.
     */
    override fun bind(item: ChatMessage?, position: Int) {
        itemView.findViewById<TextView>(IdRes.chat_tip_text)?.setText(StringRes.chat_new_messages)
    }
}
