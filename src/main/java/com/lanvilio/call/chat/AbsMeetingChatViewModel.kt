/*
 * Base for meeting chat screens: the session is never a group session, and its id is held in
 * sessionIdLiveData. Message lists get a single divider entry of type -2 after the last read
 * message. Images that ImageLoader reports as too large are sent as files. Read marks go to
 * MeetingSessionRep by session id and sequence. resetChat empties local state, while clearChat
 * only reloads messages.
 */
package com.lanvilio.call.chat

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lanvilio.aqua.common.BizCode
import com.lanvilio.base.utils.ToastUtils
import com.lanvilio.call.chat.rep.MeetingSessionRep
import com.lanvilio.rep.ChatRep
import com.lanvilio.utils.ErrorCodeMapper
import com.lanvilio.utils.ImageLoader
import com.lanvilio.viewmodel.AbsChatViewModel

import app.AppContext

import logging.Logger2

import kotlinx.coroutines.launch

import chat.ChatMessage

import res.StringRes

import java.io.File

abstract class AbsMeetingChatViewModel(context: Application): AbsChatViewModel(context){


    override val sessionId: LiveData<Long>
        get() = sessionIdLiveData
    val sessionIdLiveData: MutableLiveData<Long> = MutableLiveData()

    override fun isGroupSession(): Boolean {
        return false
    }

    /**
     * Stops when there is no last read id (null or 0), when the unread count is exactly 0 (a null
     * count does not stop it), or when a divider is already present. Otherwise the divider goes
     * right after the last read message. Example: ids [5,6,7] with last read 6 gives index 1, so
     * the divider lands at 2, before 7. With last read 7, newIndex 3 equals the size, so nothing
     * is added.
     */
    override fun addNewMsgLine(datas: MutableList<ChatMessage>?) {
        var lastReadMsgId: Long? = lastReadMsgIdData.value
        Logger2.e("ChatLogData","checkAddNewMsgLine lastReadMsgId = $lastReadMsgId")

        if (lastReadMsgId == null || lastReadMsgId == 0L) {
            return
        }

        val unreadCount = unreadCount
        Logger2.e("ChatLogData","checkAddNewMsgLine unreadCount = $unreadCount")
        if (unreadCount != null && unreadCount == 0) {
            return
        }

        //如果已经添加了新消息下划线，直接返回
        if (datas?.firstOrNull{it.msgType == -2}!=null){
            return
        }

        datas?.firstOrNull { it.msgId == lastReadMsgId }?.let { lastReadMessage ->
            val index: Int = datas.indexOf(lastReadMessage)

            Logger2.e("ChatLogData","checkAddNewMsgLine index = $index")
            val newIndex = index + 1
            if (newIndex >= datas.size) {
                return
            }

            val newMsg = ChatMessage()
            newMsg.msgType = -2

            // The divider reuses the last read message's send time, and its -2 type is the marker
            // the duplicate check looks for.
            newMsg.setId(-2)
            newMsg.sendTime = lastReadMessage.sendTime
            newMsg.senderId = "1"

            datas.add(index + 1, newMsg)
        }
    }

    override fun sendImgMsg(
        filePath: String,
        original: Boolean,
        width: Int,
        height: Int,
    ) {
        // Images that ImageLoader rejects by file size and dimensions go the file route instead;
        // with no session id set, nothing is sent.
        if (ImageLoader.isTooLarge(
               File(filePath).length(), width, height)) {
            sendImageTansferToFile(filePath)
            return
        }

        val sessionId: Long = sessionIdLiveData.value?: return
        // The read cursor is read before the coroutine starts and passed as both parent arguments;
        // it is cleared after every attempt, success or failure.
        val parentMsgId = readCursorValue
        viewModelScope.launch {
            Logger2.e("ChatLogData", "sendImgMsg sessionId:$sessionId，filePath:$filePath，original:$original，width:$width，height:$height")
            val ret: Int? = ChatRep.getInstance().sendImgMsg(sessionId, filePath,original,width,height, parentMsgId,parentMsgId)

            // A null result counts as failure and is mapped as code 0; an empty mapped message
            // falls back to the generic image send failure text.
            if (ret == null || ret != BizCode.Success) {
                val toastMsg = ErrorCodeMapper.getErrorMessage(ret?: 0)
                if(!toastMsg.isNullOrEmpty()) {
                    ToastUtils.showText(appContext, toastMsg)
                } else {
                    ToastUtils.showToast(appContext, StringRes.send_img_failed)
                }
            }
            clearReadCursor()
        }

    }

    /**
     * Open so subclasses can change the fallback; the default warns with a toast, then sends the
     * path as a file with an empty second argument and a no-op callback.
     */
    open fun sendImageTansferToFile(filePath: String){
        Logger2.e("ChatLogData", "sendImgMsg image is too large")
        ToastUtils.showToast(AppContext.getContext(), StringRes.image_too_large)
        sendFileMsg(filePath, ""){}
    }

    override fun setRead(msg: ChatMessage?) {
        // Skips null messages and ids already read; otherwise marks the session read up to the
        // message's msgSeq.
        if (msg == null || isAlreadyRead(msg.msgId)) {
            return
        }
        viewModelScope.launch {
            Logger2.e("ChatLogData", "just set read sessionId = " + msg.getSessionId() + "，msgSeq= " + msg.msgSeq)
            MeetingSessionRep.getInstance().setRead(msg.getSessionId(), msg.msgSeq)
        }
    }

    fun resetChat() {
        // Cancels pending tasks before the list is replaced, then restores the first-load flag,
        // the minimum sequence of 0 and the read cursor.
        taskManager.cancelAll()
        allMsgData.value = ArrayList()
        setInitialLoadFlag(true)
        minMsgSeq = 0
        clearReadCursor()
    }

    override fun clearChat() {
        loadMessages()
    }

    /**
     * 创建一个特殊类型的占位消息，数据相关属性为极大值。
     */
     fun createPlaceholderMsg(): ChatMessage {
        // Type -1 keeps it apart from the -2 divider; only sendTime and id are set to the maximum.
        val msg = ChatMessage()
        msg.msgType = -1
        msg.sendTime = java.lang.Long.MAX_VALUE
        msg.id = java.lang.Long.MAX_VALUE
        return msg
    }

}
