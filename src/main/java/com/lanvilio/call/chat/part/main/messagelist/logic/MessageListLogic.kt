package com.lanvilio.call.chat.part.main.messagelist.logic

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import chat.ChatMessage
import chatui.ChatMessageListCallback
import com.lanvilio.call.chat.MeetingChatViewModel
import com.lanvilio.call.chat.activity.ChatActivity
import textselect.MessageMenuInfo

/**
 * What the chat's rows ask of the chat screen: its list and view model, the long-press menu,
 * replies, resending, opening a member's private chat.
 */
interface MessageListLogic {
    val msgRecyclerView: RecyclerView?
    val chatViewModel: MeetingChatViewModel
    val activity: Activity

    val viewModel: MeetingChatViewModel
        get() = chatViewModel

    fun buildSelectTextHelper(textView: TextView, callback: MessageMenuInfo.Callback?): MessageMenuInfo?

    fun showMenuPopup(chatMessage: ChatMessage?, menuItems: MutableList<Int?>, mMessageMenu: MessageMenuInfo?, anchorView: View?)

    fun setScreenOrientation(orientation: Int)

    fun getSendStatusFlag(): Boolean?

    fun getRevokeEnabled(): Boolean?

    fun setLongClickMessage(chatMessage: ChatMessage?)

    fun selectMsgRange(begin: Long?, end: Long?)

    fun onSendStatusViewClick(position: Int, message: ChatMessage?)

    fun notifyMsgSelected(message: ChatMessage?)

    /** The rows can act on the chat: it is open and this device may write in it. */
    fun isInteractive(): Boolean = chatViewModel.isSessionInteractive()

    /** Chatting is off for this device. */
    fun isLocked(): Boolean = getSendStatusFlag() == true

    /** Opens the private chat with the member. */
    fun jumpToUser(userId: Int) {
        (activity as? ChatActivity)?.loadSessionByUser(userId)
    }

    /** Goes to the message a reply quoted. */
    fun onReferenceClick(msgSeq: Long?, replySeq: Long?) {
        (msgRecyclerView as? ChatMessageListCallback)?.locateMessage(msgSeq, replySeq)
    }

    /**
     * The long-press menu of a message: copy its text. The meeting chat engine keeps no quote with
     * a message, so the menu offers no reply.
     */
    fun showLongClickMenu(message: ChatMessage?, bubbleView: View?, anchorView: View?, rootLayout: View?) {
        if (message == null || message.isRevoked) {
            return
        }
        showMenuPopup(message, mutableListOf(MessageMenuInfo.MENU_COPY), null, anchorView ?: bubbleView)
    }

    /** A row's action: its send state was tapped. */
    fun handleAction(position: Int, extra: ChatMessage?) {
        onSendStatusViewClick(position, extra)
    }
}
