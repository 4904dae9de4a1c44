/*
 * Backs a chat file detail screen for one message. setMsgData stores the session id, message
 * sequence and message id, and each file action later reads them, together with the current file
 * in fileLive, inside a viewModelScope coroutine before calling the FileRep singleton. register
 * and unregister add and remove one listener on the ChatEventManager singleton, so file change
 * events reach updateFile only between those two calls. Every file action does nothing while
 * fileLive holds no file.
 */
package com.lanvilio.call.chat.file

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lanvilio.rep.FileRep
import com.lanvilio.view.file.BaseFileViewModel
import chat.ChatFileEntity
import entity.DownloadProgress
import event.ChatEventListener
import event.ChatEventListenerAdapter
import event.ChatEventManager
import kotlinx.coroutines.launch
import lib.common.base.log.Logger

class MeetingChatFileDetailViewModel(application: Application) : BaseFileViewModel(application) {

    /**
     * The ids are read through value when an action runs, so setMsgData has to come first; until
     * then they are null and the actions take their missing-id branches.
     */
    private var sessionId = MutableLiveData<Long>()
    private val msgSeq = MutableLiveData<Long>()
    private val msgId = MutableLiveData<Long>()

    private var initialized = true
    /**
     * Kept as one instance so that removeListener in unregister removes the same object that
     * register added.
     */
    private val transferListener: ChatEventListener = object : ChatEventListenerAdapter() {
        override fun onFileChanged(file: ChatFileEntity?) {
            updateFile(file)
        }
    }

    companion object {
        private const val TAG = "ChatFileDetailViewModel"
    }

    /**
     * Assigns LiveData value, so it must be called on the main thread. Null arguments are stored
     * as given: afterwards download reports 0, delete reports false and the info lookup logs and
     * stops.
     */
    fun setMsgData(sessionId: Long?, msgSeq: Long?, id: Long?) {
        this.sessionId.value = sessionId
        this.msgSeq.value = msgSeq
        msgId.value = id
        Logger.e(TAG, "setMsgData sessionId == $sessionId，msgSeq == $msgSeq，msgId == $id")
    }

    /**
     * Progress is looked up by the current file's fileSeq, and the callback runs inside the
     * coroutine.
     */
    override fun getTransferProgress(callBack: (DownloadProgress) -> Unit) {
        viewModelScope.launch {
            fileLive.value?.let {
                FileRep.getInstance().getFileTransferProgress(it.fileSeq).let { progress ->
                    callBack(progress)
                }
            }
        }
    }

    override fun register() {
        ChatEventManager.getInstance().addListener(transferListener)
    }

    override fun stopFileTransfer() {
        viewModelScope.launch {
            fileLive.value?.let {
                FileRep.getInstance().stopFileTransfer(it.fileSeq)
            }
        }
    }

    /**
     * The callback gets 0 when an id is missing, otherwise the progress field of the repository
     * result. If the repository returns null, the callback is never called. The download is keyed
     * by fileId, while progress and stop use fileSeq.
     */
    override fun downloadFile(savePath: String, callBack: (Int) -> Unit) {
        viewModelScope.launch {
            fileLive.value?.let {
                val sessionId = sessionId.value
                val msgId = msgId.value
                if (sessionId == null || msgId == null) {
                    Logger.e(TAG, "downloadFile sessionId == null or msgId == null")
                    callBack(0)
                    return@launch
                }

                FileRep.getInstance().downloadFile(sessionId, msgId, it.fileId, savePath)?.let { progress ->
                    callBack(progress.progress)
                }

            }
        }
    }

    override fun getFileInfoByMsgSeq() {
        viewModelScope.launch {
            if (fileLive.value == null) {
                return@launch
            }

            val sessionId = sessionId.value
            val msgSeq = msgSeq.value
            if (sessionId == null || msgSeq == null) {
                Logger.e(TAG, "getFileInfoByMsgSeq sessionId == null or msgSeq == null")
                return@launch
            }
            // A non-null result replaces the shown file through setFileEntity; a null result is
            // only logged and the current file stays.
            FileRep.getInstance().getFileInfoByMsgSeq(sessionId, msgSeq)?.let {
                Logger.e(TAG, "getFileInfoByMsgSeq:$it")
                setFileEntity(it)
            } ?: run {
                Logger.e(TAG, "getFileInfoByMsgSeq is null")
            }
        }
    }

    override fun unregister() {
        ChatEventManager.getInstance().removeListener(transferListener)
    }

    /**
     * The callback gets false when an id is missing. It is not called at all if the repository
     * returns null.
     */
    override fun deleteLocalFile(callBack: (Boolean) -> Unit) {
        viewModelScope.launch {
            fileLive.value?.let {
                val sessionId = sessionId.value
                val msgId = msgId.value

                if (sessionId == null || msgId == null) {
                    callBack(false)
                    return@launch
                }

                FileRep.getInstance().deleteLocalFileByFileSeq(sessionId, msgId, it.fileSeq)?.let { delete ->
                    callBack(delete)
                }
            }
        }
    }
}
