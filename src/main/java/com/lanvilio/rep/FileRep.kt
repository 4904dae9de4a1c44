/*
 * Turns the callback-based file operations of ChatEventManager (sending, downloading, deleting,
 * stopping and querying transfers) into suspend functions. Each suspend method logs a "request"
 * line keyed by the continuation's hash code, then calls the manager with a ResultCallback
 * subclass that holds the continuation, then registers a cancel handler. Each callback resumes
 * with the payload on success and with null on failure, but only while its inherited releasable is
 * non-null and not released; otherwise it cancels the continuation. All methods share the one
 * manager held by a lazily created instance.
 */
package com.lanvilio.rep

import android.net.Uri
import com.lanvilio.base.utils.StringUtils
import app.AppContext
import callback.ApiResponse
import app.meeting.call.callback.ResultCallback
import logging.Logger2
import kotlin.coroutines.resume
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import chat.ChatFileEntity
import entity.DownloadProgress
import chat.ChatEventManager

/**
 * Shared single instance; callers obtain it only through getInstance or getOrCreate.
 */
class FileRep private constructor() {

    /**
     * Fetched once when the single instance is built; every suspend method forwards to this same
     * manager.
     */
    private val manager: ChatEventManager = ChatEventManager.getInstance()

    companion object{
        // Written and read only inside the two @Synchronized companion methods, which share the
        // companion's lock.
        private var instance: FileRep? = null

        @Synchronized
        fun getInstance(): FileRep {
            // getOrCreate assigns the field before returning it, so the result is never null and
            // the !! cannot throw; re-entering the same lock from here is allowed on the JVM.
            return getOrCreate()!!
        }

        /**
         * 获取单例，不存在时创建
         */
         @Synchronized
         fun getOrCreate(): FileRep? {
             // Creates on the first call and returns the same instance afterwards. This method
             // holds the companion lock itself.
             if(instance == null){
                 instance = FileRep()
             }
            return instance
        }
    }

    /**
     * Suspends until SendFileCallback fires: the manager's response on success, null on failure.
     * Cancelling the caller's coroutine only logs, because the registered handler does nothing
     * else.
     */
    suspend fun sendFileMsg(
        chatId: Long,
        filePath: String,
        localIdentifier: String
    ): ApiResponse<Long>? {
        return suspendCancellableCoroutine { cont ->
            Logger2.e("CoroutineCallback", "coroutine@" + cont.hashCode() + " request")
            manager.sendFileMsg(
                chatId, filePath, localIdentifier,
                SendFileCallback(cont)
            )
            // Logs "cancel" with the same hash code as the "request" line, so the two log lines
            // can be matched.
            val cancelHandler =
                ImFileUploadSizeLimitCancelHandler(cont)
            cont.invokeOnCancellation(cancelHandler)
        }
    }

    /**
     * Same shape as sendFileMsg, with DownloadFileCallback; its cancel handler class behaves the
     * same as ImFileUploadSizeLimitCancelHandler and only logs.
     */
    suspend fun downloadFile(
        chatId: Long,
        msgSeq: Long,
        fileDownloadUrl: String,
        saveFileName: String
    ): ApiResponse<Long>? {
        return suspendCancellableCoroutine { cont ->
            Logger2.e("CoroutineCallback", "coroutine@" + cont.hashCode() + " request")
            manager.downloadFile(
                chatId, msgSeq, fileDownloadUrl, saveFileName,
                DownloadFileCallback(cont)
            )
            val cancelHandler = SubFileInfoByMsgIdCancelHandler(cont)
            cont.invokeOnCancellation(cancelHandler)
        }
    }

    /**
     * 根据会话ID,消息Seq,文件Fseq 删除本地文件 协程
     */
    suspend fun deleteLocalFileByFileSeq(
        chatId: Long,
        fseq: Long,
        msgSeq: Long
    ): Boolean? {
        // A null result means the failure path ran, so callers can tell it apart from a false
        // reported on success.
        return suspendCancellableCoroutine { cont ->
            Logger2.e("CoroutineCallback", "coroutine@" + cont.hashCode() + " request")
            manager.deleteLocalFileByFileSeq(
                chatId, fseq, msgSeq,
                DeleteFileCallback(cont)
            )
            val cancelHandler = SubFileInfoByMsgIdCancelHandler(cont)
            cont.invokeOnCancellation(cancelHandler)
        }
    }

    /**
     * 根据消息ID获取文件信息
     * @param msgSeq            消息ID
     */
    suspend fun getFileInfoByMsgSeq(
        chatId: Long,
        msgSeq: Long
    ): ChatFileEntity? {
        // Yields the ChatFileEntity from onSuccess, which may itself be null, or null from
        // onFailure.
        return suspendCancellableCoroutine { cont ->
            Logger2.e("CoroutineCallback", "coroutine@" + cont.hashCode() + " request")
            manager.getFileInfoByMsgSeq(
                chatId, msgSeq,
                FileInfoCallback(cont)
            )
            val cancelHandler = SubFileInfoByMsgIdCancelHandler(cont)
            cont.invokeOnCancellation(cancelHandler)
        }
    }

    /** 停止文件传输
     * */
    suspend fun stopFileTransfer(
        fileSeq: Long
    ): Boolean? {
        // Cancelling this coroutine does not call stopFileTransfer again or undo the request
        // already handed to the manager.
        return suspendCancellableCoroutine { cont ->
            Logger2.e("CoroutineCallback", "coroutine@" + cont.hashCode() + " request")
            manager.stopFileTransfer(
                fileSeq,
                StopTransferCallback(cont)
            )
            val cancelHandler = SubFileInfoByMsgIdCancelHandler(cont)
            cont.invokeOnCancellation(cancelHandler)
        }
    }

    /**
     *根据文件SEQ获取文件传输进度
     */
    suspend fun getFileTransferProgress(fileSeq: Long): DownloadProgress? {
        // Returns one progress value per call; to follow a transfer over time, callers must call
        // again.
        return suspendCancellableCoroutine { cont ->
            Logger2.e("CoroutineCallback", "coroutine@" + cont.hashCode() + " request")
            manager.getFileTransferProgress(
                fileSeq,
                TransferProgressCallback(cont)
            )
            val cancelHandler = SubFileInfoByMsgIdCancelHandler(cont)
            cont.invokeOnCancellation(cancelHandler)
        }
    }

    /**
     * Receives the cancellation cause but ignores it.
     */
    class SubFileInfoByMsgIdCancelHandler(
        private val cont: CancellableContinuation<*>
    ) : Function1<Throwable?, Unit> {
        override fun invoke(throwable: Throwable?) {
            Logger2.e("CoroutineCallback", "coroutine@" + cont.hashCode() + " cancel")
        }
    }

    /**
     * 接口回调
     */
    class SendFileCallback(cont: CancellableContinuation<ApiResponse<Long>?>) :
        ResultCallback<ApiResponse<Long>?>() {
        private val cont: CancellableContinuation<ApiResponse<Long>?> = cont
        /**
         * Every callback in this file repeats this pattern with only the payload type changed.
         */
        override fun onSuccess(file: ApiResponse<Long>?) {
            super.onSuccess(file)
            // Example: with releasable non-null and isReleased() false, the caller gets the value
            // of file; if releasable is null or released, cancel() makes the suspended caller
            // throw CancellationException instead of getting a value.
            if (null != this.releasable && !this.releasable.isReleased()) this.cont.resume(file)
            else this.cont.cancel()

        }

        override fun onFailure(file: ApiResponse<Long>?) {
            super.onFailure(file)
            // The failure payload is passed to super but dropped here, so the caller sees only
            // null and cannot read the failure response.
            if (null != this.releasable && !this.releasable.isReleased()) this.cont.resume(null)
            else this.cont.cancel()
        }

    }

    /**
     * 协程方法中传入的取消回调方法
     */
    class ImFileUploadSizeLimitCancelHandler(
        private val cont: CancellableContinuation<*>) : Function1<Throwable?, Unit> {
        /**
         * Only logs; it does not stop the upload started by sendFileMsg.
         */
        override fun invoke(throwable: Throwable?) {
            Logger2.e("CoroutineCallback", "coroutine@" + cont.hashCode() + " cancel")
        }
    }

    /**
     * Marked suspend but has no suspension point, so it runs entirely on the caller's current
     * thread.
     */
    suspend fun getRealFilePathFromUri(uriStr: String?): String {
        val uri = Uri.parse(uriStr)
        // Resolves the path against the application context, not against any activity.
        return StringUtils.getRealFilePathFromUri(AppContext.getApp(), uri)

    }

    /**
     * 接口回调
     */
    class DownloadFileCallback(cont: CancellableContinuation<ApiResponse<Long>?>) :
        ResultCallback<ApiResponse<Long>?>() {
        private val cont: CancellableContinuation<ApiResponse<Long>?> = cont
        override fun onSuccess(file: ApiResponse<Long>?) {
            super.onSuccess(file)
            // Same release check as SendFileCallback: the value on success, cancellation when
            // released.
            if (null != this.releasable && !this.releasable.isReleased()) this.cont.resume(file)
            else this.cont.cancel()

        }

        override fun onFailure(file: ApiResponse<Long>?) {
            super.onFailure(file)
            // The failure payload is dropped, so the caller only gets null.
            if (null != this.releasable && !this.releasable.isReleased()) this.cont.resume(null)
            else this.cont.cancel()
        }

    }

    /**
     * 接口回调
     */
    class DeleteFileCallback(cont: CancellableContinuation<Boolean?>) :
        ResultCallback<Boolean?>() {
        private val cont: CancellableContinuation<Boolean?> = cont
        override fun onSuccess(file: Boolean?) {
            super.onSuccess(file)
            // A Boolean passed as null on success also reaches the caller as null, so it looks the
            // same as a failure.
            if (null != this.releasable && !this.releasable.isReleased()) this.cont.resume(file)
            else this.cont.cancel()

        }

        override fun onFailure(file: Boolean?) {
            super.onFailure(file)
            // The failure value is not passed on; the caller receives null.
            if (null != this.releasable && !this.releasable.isReleased()) this.cont.resume(null)
            else this.cont.cancel()
        }
    }

    /**
     * 接口回调
     */
    class StopTransferCallback(cont: CancellableContinuation<Boolean?>) :
        ResultCallback<Boolean?>() {
        private val cont: CancellableContinuation<Boolean?> = cont
        override fun onSuccess(file: Boolean?) {
            super.onSuccess(file)
            // Resumes with the manager's Boolean result for the stop request.
            if (null != this.releasable && !this.releasable.isReleased()) this.cont.resume(file)
            else this.cont.cancel()

        }

        override fun onFailure(file: Boolean?) {
            super.onFailure(file)
            // A failed stop reaches the caller as null, not false.
            if (null != this.releasable && !this.releasable.isReleased()) this.cont.resume(null)
            else this.cont.cancel()
        }
    }
    /**
     * 接口回调
     */
    class FileInfoCallback(cont: CancellableContinuation<ChatFileEntity?>) :
        ResultCallback<ChatFileEntity?>() {
        private val cont: CancellableContinuation<ChatFileEntity?> = cont
        override fun onSuccess(file: ChatFileEntity?) {
            super.onSuccess(file)
            // The entity is passed through unchanged.
            if (null != this.releasable && !this.releasable.isReleased()) this.cont.resume(file)
            else this.cont.cancel()

        }

        override fun onFailure(file: ChatFileEntity?) {
            super.onFailure(file)
            // Failures and missing entities both become null for the caller.
            if (null != this.releasable && !this.releasable.isReleased()) this.cont.resume(null)
            else this.cont.cancel()
        }
    }
    /**
     * 接口回调
     */
    class TransferProgressCallback(cont: CancellableContinuation<DownloadProgress?>) :
        ResultCallback<DownloadProgress?>() {
        private val cont: CancellableContinuation<DownloadProgress?> = cont
        override fun onSuccess(file: DownloadProgress?) {
            super.onSuccess(file)
            // The progress snapshot is passed straight through to getFileTransferProgress's
            // caller.
            if (null != this.releasable && !this.releasable.isReleased()) this.cont.resume(file)
            else this.cont.cancel()

        }

        override fun onFailure(file: DownloadProgress?) {
            super.onFailure(file)
            // On failure the caller receives null rather than a progress object.
            if (null != this.releasable && !this.releasable.isReleased()) this.cont.resume(null)
            else this.cont.cancel()
        }
    }
}
