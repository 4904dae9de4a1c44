/*
 * Exposes a suspending wrapper around CallSession's callback-based addStickers, shared through a
 * lazily created singleton. addStickers suspends the caller and hands a StickerCallback holding
 * the continuation to the session. The session's later onSuccess or onFailure call then ends the
 * suspension. The callback resumes only while its inherited releasable is present and not
 * released; otherwise it cancels the coroutine. The nested Cancel classes are cancellation
 * handlers that only log the continuation's hash code.
 */
package com.lanvilio.rep

import callback.ResultCallback
import logging.Logger2
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import service.CallSession
import model.Sticker

class StickerRep {
    private val repository: CallSession = CallSession.getInstance()

    /**
     * Returns the id list delivered on success, or null on failure; if the callback finds its
     * releasable gone, the caller gets a CancellationException instead.
     */
    suspend fun addStickers(list: List<Sticker>): List<Int>? =
        suspendCancellableCoroutine { continuation ->
            Logger2.e("CoroutineCallback", "coroutine@${continuation.hashCode()} request")
            val stickerCallback = StickerCallback(continuation)
            repository.addStickers(list, stickerCallback)
            // Registered after the request is sent, this handler only logs and does not stop the
            // session's work.
            continuation.invokeOnCancellation {
                Logger2.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel")
            }
        }

    companion object {
        private var instance: StickerRep? = null
        /**
         * Delegates to getOrCreate; both lock the companion object, so concurrent first calls
         * still create a single instance.
         */
        @Synchronized
        fun getInstance(): StickerRep = getOrCreate()

        // Lazily creates the shared instance on first access
        @Synchronized
        fun getOrCreate() = (instance ?: StickerRep().also {
            instance = it
        })
    }

    /**
     * Each of these handlers ignores the throwable and logs only the continuation's identity.
     */
    class AlbumStickerListCancel(private val continuation: CancellableContinuation<*>) : (Throwable?) -> Unit {
        override fun invoke(e: Throwable?) {
            Logger2.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel")
        }
    }

    class DeleteStickersCancel(private val continuation: CancellableContinuation<*>) : (Throwable?) -> Unit {
        override fun invoke(e: Throwable?) {
            Logger2.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel")
        }
    }

    class CustomStickerListCancel(private val continuation: CancellableContinuation<*>) : (Throwable?) -> Unit {
        override fun invoke(e: Throwable?) {
            Logger2.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel")
        }
    }

    class MoveStickersTopCancel(private val continuation: CancellableContinuation<*>) : (Throwable?) -> Unit {
        override fun invoke(e: Throwable?) {
            Logger2.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel")
        }
    }

    class RecentUseEmojiListCancel(private val continuation: CancellableContinuation<*>) : (Throwable?) -> Unit {
        override fun invoke(e: Throwable?) {
            Logger2.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel")
        }
    }

    class SetRecentUseEmojiListCancel(private val continuation: CancellableContinuation<*>) : (Throwable?) -> Unit {
        override fun invoke(e: Throwable?) {
            Logger2.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel")
        }
    }

    class StickerAlbumCoverListCancel(private val continuation: CancellableContinuation<*>) : (Throwable?) -> Unit {
        override fun invoke(e: Throwable?) {
            Logger2.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel")
        }
    }

    // Resumes the coroutine while the callback is still live, otherwise cancels it
    class StickerCallback(private val continuation: CancellableContinuation<List<Int>?>): ResultCallback<Any?, Any?>() {
        override fun onFailure(t: Any?) {
            super.onFailure(t)
            // When releasable is null or released, the coroutine is cancelled rather than resumed
            // with null.
            if (releasable != null && !releasable.isReleased()) {
                continuation.resume(null)
            } else {
                continuation.cancel()
            }
        }

        override fun onSuccess(t: Any?) {
            super.onSuccess(t)
            if (releasable != null && !releasable.isReleased()) {
                // A non-null result that is not a List throws ClassCastException here.
                continuation.resume(t as List<Int>?)
            } else {
                continuation.cancel()
            }
        }
    }
}
