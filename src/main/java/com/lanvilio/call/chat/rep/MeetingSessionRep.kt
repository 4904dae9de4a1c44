package com.lanvilio.call.chat.rep

import com.lanvilio.aqua.Callback
import com.lanvilio.aqua.meeting_chat.MeetingChat
import com.lanvilio.aqua.meeting_chat.MeetingChatObserver
import com.lanvilio.aqua.meeting_chat.Message
import com.lanvilio.aqua.meeting_chat.MessageStatus
import com.lanvilio.ylservice.ServiceManager
import callback.ApiResponse
import chat.ChatMessage
import chat.SenderInfo
import logging.Logger2
import session.SessionInfo
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The running meeting's chat sessions over the meeting chat engine (MeetingChat): the public chat
 * (session 0) and one private chat per member (session id = the member's user id). A session's
 * messages are the engine's history in order, numbered from 1 (their msgSeq and msgId). Listeners
 * hear the id of each session that got new or changed messages.
 */
class MeetingSessionRep private constructor() {

    private var lastChatterCall: Any? = null
    private var lastChatterId = 0

    /** The member of the last private chat loaded in the running meeting; 0 while none was. */
    var lastChatter: Int
        get() = if (lastChatterCall != null && lastChatterCall === ServiceManager.getActiveCall()) lastChatterId else 0
        set(value) {
            lastChatterCall = ServiceManager.getActiveCall()
            lastChatterId = value
        }

    private val listeners = CopyOnWriteArrayList<(Long) -> Unit>()

    private val observer = object : MeetingChatObserver() {
        override fun onNewChatMessages(unused: Int, messages: ArrayList<Message>?) {
            messages?.map { sessionOf(it) }?.distinct()?.forEach { notifyChanged(it) }
        }

        override fun onChatMessageChanged(unused: Int, message: Message?) {
            message?.let { notifyChanged(sessionOf(it)) }
        }
    }

    /** The running meeting's id, or -1 when no meeting runs. */
    fun meetingId(): Int {
        return ServiceManager.getActiveCall()?.meeting?.meetingNumber?.toIntOrNull() ?: -1
    }

    private fun selfUserId(): Int {
        return ServiceManager.getActiveCall()?.meeting?.selfGetUserId() ?: 0
    }

    /** A public message is the public session's; a private one is the session of the other member. */
    private fun sessionOf(message: Message): Long {
        if (message.isPublic) {
            return 0L
        }
        val sender = message.sender.userId
        return (if (sender == selfUserId()) message.receiverUserId else sender).toLong()
    }

    private fun notifyChanged(sessionId: Long) {
        listeners.forEach { it(sessionId) }
    }

    fun addListener(listener: (Long) -> Unit) {
        MeetingChat.removeObserver(observer)
        MeetingChat.addObserver(observer)
        listeners.add(listener)
    }

    fun removeListener(listener: (Long) -> Unit) {
        listeners.remove(listener)
        if (listeners.isEmpty()) {
            MeetingChat.removeObserver(observer)
        }
    }

    /** The session with this member (0: the public chat); the engine's code when it has none. */
    fun loadSession(userId: Int): ApiResponse<SessionInfo> {
        val response = ApiResponse<SessionInfo>()
        val dialog = if (userId == 0) MeetingChat.getPublicDialog(meetingId())
        else MeetingChat.getPrivateDialog(meetingId(), userId)
        if (dialog == null || !dialog.isSuccess || dialog.data == null) {
            Logger2.e(TAG, "loadSession failed userId:$userId code:${dialog?.bizCode}")
            response.code = dialog?.bizCode ?: -1
            return response
        }
        response.code = ApiResponse.SUCCESS
        response.data = SessionInfo(userId.toLong(), if (userId == 0) null else dialog.data.info, dialog.data.unreadCount)
        if (userId != 0) {
            lastChatter = userId
        }
        return response
    }

    /** The session's messages, oldest first. */
    fun getMessages(sessionId: Long): List<ChatMessage> {
        val history = if (sessionId == 0L) MeetingChat.getPublicHistory(meetingId())
        else MeetingChat.getPrivateHistory(meetingId(), sessionId.toInt())
        val messages = history?.data ?: return emptyList()
        return messages.mapIndexed { index, message -> toChatMessage(sessionId, index + 1L, message) }
    }

    /** Sends text to the session; the answer is ApiResponse.SUCCESS, or null when it failed. */
    fun sendText(sessionId: Long, text: String, next: (Int?) -> Unit) {
        val callback = object : Callback<Message>() {
            override fun onSuccess(result: Message?) {
                next(ApiResponse.SUCCESS)
            }

            override fun onFailure(errorCode: Int, errorDescription: String?) {
                Logger2.e(TAG, "sendText failed code:$errorCode $errorDescription")
                next(null)
            }
        }
        if (sessionId == 0L) {
            MeetingChat.sendPublicMessage(meetingId(), text, callback)
        } else {
            MeetingChat.sendPrivateMessage(meetingId(), sessionId.toInt(), text, callback)
        }
    }

    /** Sends a failed message again; the answer is ApiResponse.SUCCESS, or null when it failed. */
    fun resend(message: ChatMessage, next: (Int?) -> Unit) {
        MeetingChat.resendMessage(meetingId(), message.msgKey, object : Callback<Message>() {
            override fun onSuccess(result: Message?) {
                next(ApiResponse.SUCCESS)
            }

            override fun onFailure(errorCode: Int, errorDescription: String?) {
                next(null)
            }
        })
    }

    /** Marks the session read up to the message: the engine keeps a whole chat read or unread. */
    fun setRead(sessionId: Long, msgSeq: Long) {
        Logger2.e(TAG, "setRead sessionId:$sessionId msgSeq:$msgSeq")
        ServiceManager.getActiveCall()?.chat?.setDialogRead(sessionId.toInt())
    }

    private fun toChatMessage(sessionId: Long, seq: Long, message: Message): ChatMessage {
        val chatMessage = ChatMessage()
        chatMessage.sessionId = sessionId
        chatMessage.msgSeq = seq
        chatMessage.msgId = seq
        chatMessage.msgKey = message.uid
        chatMessage.msgType = message.contentType
        chatMessage.content = message.content
        chatMessage.sendTime = message.timestamp
        chatMessage.senderUserId = message.sender.userId
        chatMessage.senderName = message.sender.displayName
        chatMessage.senderInfo = SenderInfo().apply { displayName = message.sender.displayName }
        chatMessage.isSending = message.status == MessageStatus.Processing
        chatMessage.isSendFailed = message.status == MessageStatus.Failure
        return chatMessage
    }

    companion object {
        private const val TAG = "MeetingSessionRep"
        private val instance = MeetingSessionRep()

        @JvmStatic
        fun getInstance(): MeetingSessionRep = instance
    }
}
