package com.lanvilio.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import chat.ChatMessage
import com.lanvilio.ylkotlin.BaseViewModel
import kotlinx.coroutines.Job

/**
 * The base of the chat screens' view models: the chat's messages as the list shows them, the
 * message a reply goes to (the read cursor), which messages were marked read, and the loads of the
 * message list (tasks) with what runs when one completes or is cancelled.
 */
abstract class AbsChatViewModel(context: Application) : BaseViewModel(context) {

    /** The loads of the message list that are running. */
    class TaskManager {
        private val jobs = mutableListOf<Job>()

        val isPending: Boolean
            get() = jobs.any { it.isActive }

        fun add(job: Job) {
            jobs.removeAll { !it.isActive }
            jobs.add(job)
        }

        fun cancelAll() {
            jobs.forEach { it.cancel() }
            jobs.clear()
        }
    }

    abstract val sessionId: LiveData<Long>

    val appContext: Context
        get() = getApplication()

    val taskManager = TaskManager()

    /** The chat's messages as the list shows them, oldest first. */
    val allMsgData: MutableLiveData<List<ChatMessage>> = MutableLiveData()

    val messageList: LiveData<List<ChatMessage>>
        get() = allMsgData

    /** The id of the last message read when the chat opened; the new-message line follows it. */
    val lastReadMsgIdData: MutableLiveData<Long> = MutableLiveData()

    var unreadCount: Int? = null

    var minMsgSeq: Long = 0

    private var initialLoad = true
    private val readCursor: MutableLiveData<Long> = MutableLiveData()
    private val readMsgIds = mutableSetOf<Long>()
    private var onTaskComplete: (() -> Unit)? = null
    private var onTaskCancel: (() -> Unit)? = null
    private var retryCallback: (() -> Unit)? = null

    abstract fun isGroupSession(): Boolean

    abstract fun addNewMsgLine(datas: MutableList<ChatMessage>?)

    abstract fun sendImgMsg(filePath: String, original: Boolean, width: Int, height: Int)

    abstract fun sendFileMsg(filePath: String, extra: String, next: (Int?) -> Unit)

    abstract fun setRead(msg: ChatMessage?)

    abstract fun clearChat()

    /** Loads the chat's messages into allMsgData. */
    abstract fun loadMessages()

    /** The message a reply goes to; 0 when none. */
    val readCursorValue: Long
        get() = readCursor.value ?: 0L

    fun getReadCursor(): LiveData<Long> = readCursor

    fun setReadCursorId(msgId: Long) {
        readCursor.value = msgId
    }

    fun clearReadCursor() {
        readCursor.value = 0L
    }

    fun isAlreadyRead(msgId: Long): Boolean {
        return !readMsgIds.add(msgId)
    }

    fun setInitialLoadFlag(initial: Boolean) {
        initialLoad = initial
    }

    val isTaskPending: Boolean
        get() = taskManager.isPending

    /** The loaded list, as each load of the message list hands it on. */
    fun getTaskResultLive(): LiveData<List<ChatMessage>> = allMsgData

    /** What runs when the next load completes, or when it is cancelled. */
    fun setTaskCallbacks(onComplete: () -> Unit, onCancel: () -> Unit) {
        onTaskComplete = onComplete
        onTaskCancel = onCancel
        if (!isTaskPending) {
            finishTask()
        }
    }

    fun setRetryCallback(callback: (() -> Unit)?) {
        retryCallback = callback
    }

    /** Cancels the running loads (their cancel callback runs) and loads the message list anew. */
    fun clearTasks() {
        if (isTaskPending) {
            taskManager.cancelAll()
            onTaskComplete = null
            onTaskCancel?.invoke()
            onTaskCancel = null
        }
        loadMessages()
    }

    /** Hands on a loaded list: the new-message line goes in, and the complete callback runs once. */
    protected fun publishMessages(list: List<ChatMessage>) {
        val datas = list.toMutableList()
        addNewMsgLine(datas)
        minMsgSeq = datas.filter { it.msgSeq > 0 }.minOfOrNull { it.msgSeq } ?: 0
        allMsgData.value = datas
        setInitialLoadFlag(false)
        finishTask()
    }

    private fun finishTask() {
        val callback = onTaskComplete
        onTaskComplete = null
        onTaskCancel = null
        callback?.invoke()
    }

    /** The loaded messages of these sequence numbers. */
    fun getMsgByMsgSeq(msgSeq: Long?, next: (List<ChatMessage>?) -> Unit) {
        next(allMsgData.value?.filter { it.msgSeq == msgSeq })
    }

    /** Loads the list around a message; the callback runs once it is there. */
    fun enqueueTaskWithRange(msgSeq: Long, bornTime: Long, isTop: Boolean, isInclude: Boolean, next: () -> Unit) {
        onTaskComplete = next
        loadMessages()
    }
}
