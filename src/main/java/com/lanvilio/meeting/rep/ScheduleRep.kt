/*
 * Turns callback-based requests to the message, meeting, record and contact services into suspend
 * functions, one per request. Each function wraps the call in suspendCancellableCoroutine and
 * hands the continuation to a matching ResultCallback subclass. That callback resumes it with the
 * cast result on success or with null on failure, and cancels it instead when its releasable is
 * null or released. Callers therefore see a failed request as a null return, not an exception, and
 * cancelling the coroutine is only logged, with no cancel sent to the service. One shared instance
 * is kept in the companion object.
 */
package com.lanvilio.meeting.rep

import com.lanvilio.router.IContactServieOf10WRouter
import schedule.MeetingInfo
import callback.ResultCallback
import logging.Logger2
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import session.ChatSessionManager
import contact.UserNode
import messaging.MessageManager
import record.MeetingRecord
import routing.RouterHelper
import message.BannerResponse

class ScheduleRep {

    /**
     * The continuation's hash code tags the request and cancel log lines, so the pair can be
     * matched for one call.
     */
    suspend fun getStaticMessageList(): BannerResponse? = suspendCancellableCoroutine { continuation ->
        Logger2.e("CoroutineCallback", "coroutine@${continuation.hashCode()} request")
        val staticMessageCallback = StaticMessageCallback(continuation)
        MessageManager.getInstance().getStaticMessageList(staticMessageCallback)

        continuation.invokeOnCancellation {
            Logger2.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel")
        }
    }

    suspend fun downloadImage(url: String): String? = suspendCancellableCoroutine { continuation ->
        Logger2.e("CoroutineCallback", "coroutine@${continuation.hashCode()} request")
        val imageDownloadCallback = ImageDownloadCallback(continuation)
        MessageManager.getInstance().downloadImage(url, imageDownloadCallback)

        continuation.invokeOnCancellation {
            Logger2.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel")
        }
    }

    suspend fun getMeetingList(start: Long, end: Long): List<MeetingInfo>? =
        suspendCancellableCoroutine { continuation ->
            Logger2.e("CoroutineCallback", "coroutine@${continuation.hashCode()} request")
            val meetingListCallback = MeetingListCallback(continuation)
            ChatSessionManager.getMeetingManager().getMeetingList(start, end, meetingListCallback)

            continuation.invokeOnCancellation {
                Logger2.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel")
            }
        }

    suspend fun getMeetingRecords(): List<MeetingRecord>? = suspendCancellableCoroutine { continuation ->
        Logger2.e("CoroutineCallback", "coroutine@${continuation.hashCode()} request")
        val meetingRecordCallback = MeetingRecordsCallback(continuation)
        ChatSessionManager.getRecordManager().getMeetingRecords(meetingRecordCallback)

        continuation.invokeOnCancellation {
            Logger2.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel")
        }
    }

    suspend fun loadMyInfo(): UserNode? = suspendCancellableCoroutine { continuation ->
        Logger2.e("CoroutineCallback", "coroutine@${continuation.hashCode()} request")
        // If the router returns no contact service, the safe call skips getPersonalInfo, nothing
        // resumes the continuation, and the caller stays suspended until its coroutine is
        // cancelled.
        val personalInfoCallback = PersonalInfoCallback(continuation)
        (RouterHelper.getService("/serviceContactOf10W/serviceOf10W") as IContactServieOf10WRouter?)?.getPersonalInfo(personalInfoCallback)

        continuation.invokeOnCancellation {
            Logger2.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel")
        }
    }

    /**
     * Same shape as every callback below: after the base handler runs, a null or released
     * releasable cancels the continuation, which makes the awaiting call throw
     * CancellationException; otherwise the continuation is resumed.
     */
    class ImageDownloadCallback(private val continuation: CancellableContinuation<String?>) : ResultCallback<Any?, Any?>() {
        override fun onSuccess(result: Any?) {
            super.onSuccess(result)
            if (getReleasable() == null || getReleasable().isReleased()) continuation.cancel() else {
                // A non-null result that is not a String throws ClassCastException here, inside
                // the callback.
                continuation.resume(result as String?)
            }
        }

        override fun onFailure(reason: Any?) {
            super.onFailure(reason)
            if (getReleasable() == null || getReleasable().isReleased()) continuation.cancel() else {
                continuation.resume(null)
            }
        }
    }

    class MeetingListCallback(private val continuation: CancellableContinuation<List<MeetingInfo>?>) : ResultCallback<Any?, Any?>() {
        override fun onSuccess(result: Any?) {
            super.onSuccess(result)
            if (getReleasable() == null || getReleasable().isReleased()) continuation.cancel() else {
                // Only the List type is checked by this cast; element types are erased, so a wrong
                // element type shows up later, where an item is used.
                continuation.resume(result as List<MeetingInfo>?)
            }
        }

        override fun onFailure(reason: Any?) {
            super.onFailure(reason)
            if (getReleasable() == null || getReleasable().isReleased()) continuation.cancel() else {
                // The failure reason is discarded, so a null return cannot be told apart from a
                // success that delivered null.
                continuation.resume(null)
            }
        }
    }

    class MeetingRecordsCallback(private val continuation: CancellableContinuation<List<MeetingRecord>?>) : ResultCallback<Any?, Any?>() {
        override fun onSuccess(result: Any?) {
            super.onSuccess(result)
            if (getReleasable() == null || getReleasable().isReleased()) continuation.cancel() else {
                continuation.resume(result as List<MeetingRecord>?)
            }
        }

        override fun onFailure(reason: Any?) {
            super.onFailure(reason)
            if (getReleasable() == null || getReleasable().isReleased()) continuation.cancel() else {
                continuation.resume(null)
            }
        }
    }

    /**
     * Unlike the others, this one is typed with UserNode results and String failure reasons, so
     * the cast in onSuccess only restates the type.
     */
    class PersonalInfoCallback(private val continuation: CancellableContinuation<UserNode?>) : ResultCallback<UserNode, String>() {
        override fun onSuccess(result: UserNode?) {
            super.onSuccess(result)
            if (getReleasable() == null || getReleasable().isReleased()) continuation.cancel() else {
                continuation.resume(result as UserNode?)
            }
        }

        override fun onFailure(reason: String?) {
            super.onFailure(reason)
            if (getReleasable() == null || getReleasable().isReleased()) continuation.cancel() else {
                continuation.resume(null)
            }
        }
    }

    class StaticMessageCallback(private val continuation: CancellableContinuation<BannerResponse?>) : ResultCallback<Any?, Any?>() {
        override fun onSuccess(result: Any?) {
            super.onSuccess(result)
            if (getReleasable() == null || getReleasable().isReleased()) continuation.cancel() else {
                continuation.resume(result as BannerResponse?)
            }
        }

        override fun onFailure(reason: Any?) {
            super.onFailure(reason)
            if (getReleasable() == null || getReleasable().isReleased()) continuation.cancel() else {
                continuation.resume(null)
            }
        }
    }

    companion object {
        /**
         * Created lazily on the first request and never reset, so every caller shares one
         * repository.
         */
        private var instance: ScheduleRep? = null

        @Synchronized
        fun getOrCreateInstance(): ScheduleRep? {
            if (instance == null) {
                instance = ScheduleRep()
            }
            return instance
        }

        @Synchronized
        fun getInstance(): ScheduleRep {
            // The !! cannot fail: getOrCreateInstance assigns instance before returning it, and
            // entering the same lock again from here is allowed.
            return getOrCreateInstance()!!
        }
    }

}
