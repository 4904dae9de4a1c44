/*
 * Turns the router-provided contact service's callback API into suspend functions that return an
 * avatar path string or null. One ContactRep is kept in the companion, and its service is looked
 * up once, when the instance is constructed. Each call suspends, gives the service a callback
 * holding the continuation, and finishes when that callback resumes or cancels it.
 */
package com.lanvilio.call.chat.rep

import com.lanvilio.router.IContactServieOf10WRouter
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.Logger2
import routing.RouterHelper

class ContactRep {
    companion object {
        private var instance: ContactRep? = null

        // Lazily creates the shared instance
        fun getInstance(): ContactRep? {
            if (instance == null) {
                instance = ContactRep()
            }
            return instance
        }

        /**
         * The lock is on the companion and covers only this method, and the !! holds because
         * getInstance assigns before it returns.
         */
        @Synchronized
        fun getSynchronizedInstance(): ContactRep {
            return getInstance()!!
        }
    }

    /**
     * The lookup is cast as nullable, so with no service each suspend call resumes at once with
     * null.
     */
    private var contactService = RouterHelper.getService("/serviceContactOf10W/serviceOf10W") as IContactServieOf10WRouter?

    suspend fun downloadContactOriginalAvatar(id: String): String? {
        // The coroutine stays suspended until DownloadCallback resumes or cancels it.
        return suspendCancellableCoroutine<String?> { continuation ->
            Logger2.info("CoroutineCallback", "coroutine@" + continuation.hashCode() + " request")
            val callback = DownloadCallback(continuation)
            val service = contactService
            if (service != null) service.downloadContactOriginalAvatar(id, callback) else continuation.resume(null)
            // Cancellation is only logged, and the hashCode pairs this line with its request log.
            continuation.invokeOnCancellation {
                Logger2.info("CoroutineCallback", "coroutine@" + continuation.hashCode() + " cancel")
            }
        }
    }

    suspend fun getContactLocalAvatarPath(id: String, url: String): String? {
        return suspendCancellableCoroutine<String?> { continuation ->
            Logger2.info("CoroutineCallback", "coroutine@" + continuation.hashCode() + " request")
            val callback = AvatarPathCallback(continuation)
            val service = contactService
            if (service != null) service.getContactOriginalAvatar(id, url, callback) else continuation.resume(null)
            continuation.invokeOnCancellation {
                Logger2.info("CoroutineCallback", "coroutine@" + continuation.hashCode() + " cancel")
            }
        }
    }

}
