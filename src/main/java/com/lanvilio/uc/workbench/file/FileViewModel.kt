/*
 * Holds the state of one file transfer and publishes its progress, events, metadata and download
 * result through LiveData. The owner sets taskId, fileId and the related values first, because
 * polling, cancelling and downloading all read them from fields. While the model is started, a
 * repository listener receives transfer events: one status triggers a file-info query, and
 * finished events are republished. A Timer polls transfer progress every second. onStop stops
 * polling, cancels the transfer and unregisters the listener.
 */
package com.lanvilio.uc.workbench.file

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanvilio.base.utils.YSonUtil
import com.lanvilio.uc.workbench.repository.AppCenterRep
import com.lanvilio.ylkotlin.BaseViewModel
import logging.Logger2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tl.FileTransferInfo
import ul.FileTransferListener
import java.util.Timer
import java.util.TimerTask

class FileViewModel(application: Application) : BaseViewModel(application) {
    private val logTag = "FileViewModel"
    private val transferProgress = MutableLiveData<FileTransferInfo>()
    private val appCenterEvents = MutableLiveData<FileTransferInfo>()
    private val fileInfo = MutableLiveData<FileTransferInfo?>()
    private val downloadedPath = MutableLiveData<String>()
    private val downloadError = MutableLiveData<String>()
    /**
     * A single listener instance is kept so that unregisterListener receives the same object that
     * was registered.
     */
    private val appCenterListener = FileTransferListener { event -> onAppCenterEvent(event) }
    private var filePath: String? = null
    private var taskId: String? = null
    private var pollTimer: Timer? = null
    private var fileSize: Long = 0
    private var fileId: String? = null
    private var fileName: String? = null
    private var sourceUrl: String? = null
    private var downloadJob: Job? = null
    private fun onAppCenterEvent(event: FileTransferInfo) {
        Logger2.log(logTag, "appCenterListener=${YSonUtil.toJson(event)}")
        // Status 5 triggers a file-info lookup with the event's url and the stored fileId instead
        // of being republished. Other events are passed on only once they are finished.
        if (event.status == 5) {
            queryFileInfo(event.url, fileId)
        }else if (event.isFinished){
            // postValue lets this line run on whatever thread delivers the event.
            appCenterEvents.postValue(event)
        }
    }


    fun addAppCenterListener() {
        Logger2.log(logTag, "addAppCenterListener")
        AppCenterRep.getInstance().registerListener(appCenterListener)
    }

    fun downloadFile() {
        // Cancelling the earlier job means only the latest download can publish a result.
        downloadJob?.cancel()
        downloadJob = getScope().launch {
            val downloadedPath = AppCenterRep.getInstance().downloadFile2(taskId, fileId)
            if (downloadedPath != null) {
                this@FileViewModel.downloadedPath.value = downloadedPath
            } else {
                // A null path goes to downloadError rather than to downloadedPath.
                downloadError.value = downloadedPath
            }
        }
    }

    fun removeAppCenterListener() {
        Logger2.log(logTag, "removeAppCenterListener")
        AppCenterRep.getInstance().unregisterListener(appCenterListener)
    }

    fun startProgressPolling() {
        // The old timer is cancelled first, so only one polling loop runs at a time.
        pollTimer?.cancel()
        pollTimer = null
        pollTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    // This runs on the Timer's background thread. taskId is read at each tick, so
                    // a later setTaskId changes what is polled.
                    queryFileTransferProgress(taskId)
                }
            }, 500, 1000)
        }
    }

    fun stopProgressPolling() {
        pollTimer?.cancel()
        pollTimer = null
    }

    override fun onStart() {
        super.onStart()
        addAppCenterListener()
    }

    override fun onStop() {
        super.onStop()
        // Polling stops before the transfer is cancelled, so no further progress queries start for
        // the cancelled task.
        stopProgressPolling()
        cancelTask()
        removeAppCenterListener()
    }

    fun getDownloadError(): LiveData<String> {
        return downloadError
    }

    fun getDownloadedPath(): LiveData<String> {
        return downloadedPath
    }

    fun getSourceUrl(): String? {
        return sourceUrl
    }

    fun getFileId(): String? {
        return fileId
    }

    fun getFileName(): String? {
        return fileName
    }

    fun getFileSize(): Long {
        return fileSize
    }


    fun getAppCenterEvents(): LiveData<FileTransferInfo> {
        return appCenterEvents
    }

    fun getTransferProgress(): LiveData<FileTransferInfo> {
        return transferProgress
    }

    fun getFilePath(): String? {
        return filePath
    }

    fun getTaskId(): String? {
        return taskId
    }

    fun getFileInfo(): LiveData<FileTransferInfo?> {
        return fileInfo
    }

    fun queryFileInfo(url: String?, fileId: String?) {
        getScope().launch {
            // fileInfo is nullable, so observers of getFileInfo must handle a null result.
            val fileInfo = AppCenterRep.getInstance().queryFileInfo2(url, fileId)
            this@FileViewModel.fileInfo.postValue(fileInfo)
        }
    }

    fun queryFileTransferProgress(url: String?) {
        // Each call starts its own coroutine, so during polling several queries can overlap, and
        // their results are posted in the order they complete.
        getScope().launch {
            val fileTransferProgress =
                AppCenterRep.getInstance().queryFileTransferProgress(url)
            Logger2.log(logTag,"queryFileTransferProgress=$url")
            Logger2.log(logTag,"queryFileTransferProgress=${YSonUtil.toJson(fileTransferProgress)}")
            transferProgress.postValue(fileTransferProgress)
        }
    }

    fun setSourceUrl(sourceUrl: String?) {
        this.sourceUrl = sourceUrl
    }

    fun setFileId(fileId: String?) {
        this.fileId = fileId
    }

    fun setFileName(fileName: String?) {
        this.fileName = fileName
    }

    fun setFileSize(fileSize: Long) {
        this.fileSize = fileSize
    }

    fun setFilePath(filePath: String?) {
        this.filePath = filePath
    }

    fun setTaskId(taskId: String?) {
        this.taskId = taskId
    }

    /**
     * This passes the current taskId, which is null if setTaskId was never called.
     */
    fun cancelTask() {
        AppCenterRep.getInstance().cancelTransfer(taskId)
    }
}
