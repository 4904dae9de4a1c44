/*
 * Helpers that query and change chat message lists in place. Most take a nullable list and, when
 * it is null, do nothing or return null, false or an empty list. Matching uses ChatMessage
 * equality (contains, remove, ==), except for the lookups by sequence number.
 */
package com.lanvilio.utils

import logging.Logger2
import chat.ChatMessage

/**
 * @description @IM：聊天消息工具
 */
object ChatTool {
    const val TAG = "ChatTool"


    @JvmStatic
    fun addMsg(msgLst: MutableList<ChatMessage>?, msg: ChatMessage) {
        // Removing an equal entry before adding moves the message to the end and swaps in the new
        // instance; remove drops only the first equal entry.
        msgLst?.apply {
            if (msgLst.contains(msg)) {
                this.remove(msg)
            }

            this.add(msg)
        }
    }

    @JvmStatic
    fun removeMsg(msgLst: MutableList<ChatMessage>?, msg: ChatMessage) {
        Logger2.e(
            TAG, "removeMsg \uff1amsgSeq：${msg.getMsgSeq()}，msgId：${msg.getMsgID()}，isSendFailed：${
                msg.isSendFailed()
            }，isSending：${msg.isSending()}"
        )

        msgLst?.remove(msg)
    }

    @JvmStatic
    fun replaceMsg(msgLst: MutableList<ChatMessage>?, msg: ChatMessage) {
        msgLst?.apply {
            Logger2.e(
                TAG, "replaceMsg\uff1amsgSeq：${msg.getMsgSeq()}，msgId：${msg.getMsgID()}，isSendFailed：${
                    msg.isSendFailed()
                }，isSending：${msg.isSending()}"
            )

            // Unlike addMsg, remove runs without a contains check, and when no equal message is
            // present the message is simply appended.
            this.remove(msg)
            this.add(msg)
        }
    }

    @JvmStatic
    fun findMsg(msgLst: MutableList<ChatMessage>?, msg: ChatMessage): ChatMessage? {
        return msgLst?.firstOrNull { it == msg }
    }

    @JvmStatic
    fun findMsgBySeq(msgLst: MutableList<ChatMessage>?, msgSeq: Long?): ChatMessage? {
        // A null msgSeq matches nothing, so the result is null.
        return msgLst?.firstOrNull { msgSeq != null && it.getMsgSeq() == msgSeq }
    }

    @JvmStatic
    fun isValidStatus(status: Int): Boolean {
        return when (status) {
            // Only these status codes count as valid; for example, 7 or 10 returns false.
            1, 2, 3, 4, 5, 6, 9, 11
            -> true

            else -> false
        }
    }

    /**
     * 对消息列表进行排序
     *
     * 修改的原列表
     */
    @JvmStatic
    fun sortMsg(msgList: MutableList<ChatMessage>?) {
        // Sorts by the primary key, with ties broken by the secondary key.
        msgList?.sortWith(compareBy<ChatMessage> { it.getPrimarySortKey() }.thenBy { it.getSecondarySortKey() })
    }

    /**
     * 完整拷贝
     */
    @JvmStatic
    fun getCopyMsg2(msg: ChatMessage): ChatMessage {
        return ChatMessage.getCopyMsg(msg)
    }

    /**
     * 消息列表内容是否相同
     */
    @JvmStatic
    fun isSameMsgList(msgs1: MutableList<ChatMessage>?, msgs2: MutableList<ChatMessage>?): Boolean {
        if (msgs1 == null || msgs2 == null) {
            return false
        }
        if (msgs1.size != msgs2.size) {
            return false
        }
        // With the sizes already equal, this checks that each entry of msgs2 occurs in msgs1, so
        // order is ignored: [a,b] and [b,a] compare as the same.
        for (msg in msgs2) {
            if (!msgs1.contains(msg)) {
                return false
            }
        }
        return true
    }

    /**
     * 获取跟该消息相关的消息
     */
    @JvmStatic
    fun getRelatedMsgs(
        msgLst: MutableList<ChatMessage>?, msg: ChatMessage
    ): MutableList<ChatMessage> {
        val relatedMsgs: MutableList<ChatMessage> = ArrayList()
        msgLst?.let {
            for (listMsg in msgLst) {
                // Collects the entries whose related message has the same sequence number as msg,
                // keeping list order.
                if (listMsg.hasRelatedMsg() && listMsg.getRelatedMsg()?.getMsgSeq() == msg.getMsgSeq()) {
                    relatedMsgs.add(listMsg)
                }
            }
        }

        return relatedMsgs
    }

    /**
     * 根据消息序列号mSeq在列表中找到该消息对应的索引
     */
    @JvmStatic
    fun indexOfMsgSeq(msgLst: MutableList<ChatMessage>?, mSeq: Long?): Int? {
        // Returns null for a null list, -1 when no entry has that sequence number, and otherwise
        // the index of the first match.
        msgLst?.let { msgs ->
            return msgs.find { it.getMsgSeq() == mSeq }?.let {
                msgs.indexOf(it)
            } ?: -1
        }
        return null
    }

    @JvmStatic
    fun getFirstMsg(msgLst: List<ChatMessage>?): ChatMessage? {
        return if (msgLst != null && msgLst.size > 0) msgLst[0] else null
    }

    @JvmStatic
    fun getLastMsg(msgLst: List<ChatMessage>?): ChatMessage? {
        return if (msgLst != null && msgLst.size > 0) msgLst[msgLst.size - 1] else null
    }
}
