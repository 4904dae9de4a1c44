/*
 * Turns callback-based chat image and video downloads and image-list fetches into suspend
 * functions. Each opens a cancellable coroutine, logs the request, passes ChatEventManager a
 * callback that wraps the continuation, then registers a handler that only logs cancellation. A
 * failure comes back as null, and a missing or released callback cancels the coroutine.
 */
package com.lanvilio.imagepreview.rep

import callback.ApiResponse
import chat.ChatEventManager
import com.lanvilio.router.IContactServieOf10WRouter
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.Logger2
import model.ImgInfo
import routing.RouterHelper

class ImageRep {

    /**
     * Looked up by path when the object is built; the cast fails if the router returns null or a
     * service of another type.
     */
    private var contactRouter: IContactServieOf10WRouter = RouterHelper.getService("/serviceContactOf10W/serviceOf10W") as IContactServieOf10WRouter

    companion object {
        /**
         * The getter creates the object on first read, so reading instance never yields null; the
         * private setter stops outside code from replacing it.
         */
        var instance: ImageRep? = null
            get() {
                if (field == null) {
                    field = ImageRep()
                }
                return field
            }
            private set

        @Synchronized
        fun get(): ImageRep {
            // The !! cannot throw because the getter fills the field before returning it.
            return instance!!
        }
    }

    suspend fun downloadImg(chatId: Long, msgId: Long, fileKey: String, size: Int): Int? = suspendCancellableCoroutine {
        Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} request")
        val callback = DownloadImgCallback(it)
        ChatEventManager.getInstance().downloadImg(chatId, msgId, fileKey, size, callback)
        // Registered after the download has started; the handler only logs and does nothing to the
        // running request.
        it.invokeOnCancellation(DownloadImgCancelHandler(it))
    }
    suspend fun downloadVideo(chatId: Long, msgId: Long, fileKey: String): Int? = suspendCancellableCoroutine {
        Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} request")
        val callback = DownloadVideoCallback(it)
        ChatEventManager.getInstance().downloadVideo(chatId, msgId, fileKey, callback)
        it.invokeOnCancellation(DownloadVideoCancelHandler(it))
    }

    /**
     * Returns null when the fetch fails; when the callback's releasable is null or released, the
     * coroutine is cancelled and this call throws CancellationException.
     */
    suspend fun fetchAfterImgList(chatId: Long, msgId: Long, count: Int): ApiResponse<List<ImgInfo>>? = suspendCancellableCoroutine {
        Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} request")
        val callback = FetchAfterCallback(it)
        ChatEventManager.getInstance().fetchAfterImgList(chatId, msgId, count, callback)
        // Inside this lambda it still refers to the continuation, because the handler's own
        // parameter is named with an underscore.
        it.invokeOnCancellation { _ ->
            Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} cancel")
        }
    }

    suspend fun fetchAroundImgList(chatId: Long, msgId: Long, count: Int): ApiResponse<List<ImgInfo>>? = suspendCancellableCoroutine {
        Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} request")
        val callback = FetchAroundCallback(it)
        ChatEventManager.getInstance().fetchAroundImgList(chatId, msgId, count, callback)
        it.invokeOnCancellation { _ ->
            Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} cancel")
        }
    }

    suspend fun fetchBeforeImgList(chatId: Long, msgId: Long, count: Int): ApiResponse<List<ImgInfo>>? = suspendCancellableCoroutine {
        Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} request")
        val callback = FetchBeforeCallback(it)
        ChatEventManager.getInstance().fetchBeforeImgList(chatId, msgId, count, callback)
        it.invokeOnCancellation { _ ->
            Logger2.e("CoroutineCallback", "coroutine@${it.hashCode()} cancel")
        }
    }

}
