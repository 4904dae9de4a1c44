/*
 * Maps each chat message to a row type and builds the matching view holder. One registry and its
 * one HolderFactory are shared through instance() and holderFactory().
 */
package registry

import android.view.ViewGroup
import chat.ChatMessage
import chatitem.ChatItemView
import com.lanvilio.call.chat.part.main.messagelist.viewholder.MeetingChatMsgViewHolder
import com.lanvilio.call.chat.part.main.messagelist.viewholder.MeetingTipViewHolder
import com.lanvilio.ylservice.ServiceManager
import holder.BaseViewHolder

/** The chat list's kinds of rows: a message, the user's own message, or a tip (the new-messages line, type -2). */
class ChatRegistry private constructor() {

    class HolderFactory {
        fun typeOf(message: ChatMessage?): Int {
            // The new-messages line is tested first, then ownership. A null message, a sender id
            // of 0 or no active call all fall through to TYPE_MESSAGE.
            return when {
                message?.msgType == NEW_MESSAGE_LINE -> TYPE_TIP
                message != null && message.senderUserId != 0
                        && message.senderUserId == ServiceManager.getActiveCall()?.meeting?.selfGetUserId() -> TYPE_OWN_MESSAGE
                else -> TYPE_MESSAGE
            }
        }

        fun createHolder(parent: ViewGroup, viewType: Int, adapter: Any?): BaseViewHolder<ChatMessage> {
            // Tips get their own holder. Both message types share MeetingChatMsgViewHolder, and
            // the ChatItemView is told whether the row is the user's own.
            return if (viewType == TYPE_TIP) MeetingTipViewHolder(parent)
            else MeetingChatMsgViewHolder(ChatItemView(parent.context, viewType == TYPE_OWN_MESSAGE))
        }
    }

    private val factory = HolderFactory()

    fun holderFactory(): HolderFactory = factory

    companion object {
        const val TYPE_MESSAGE = 0
        const val TYPE_TIP = 1
        const val TYPE_OWN_MESSAGE = 2
        private const val NEW_MESSAGE_LINE = -2
        private val registry = ChatRegistry()

        @JvmStatic
        fun instance(): ChatRegistry = registry
    }
}
