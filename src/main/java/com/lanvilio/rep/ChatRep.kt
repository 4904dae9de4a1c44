/*
 * Turns callback-based chat operations on ChatEventManager into suspend functions that a coroutine
 * can await. Each suspend function opens a cancellable continuation and logs a request line tagged
 * with the continuation's hash code. It then starts the ChatEventManager call with a matching
 * ResultCallback subclass that holds the continuation, and attaches a cancel handler that logs the
 * same tag. The callback ends the suspension: a result resumes the caller with the data, a failure
 * resumes it with null, and a null or released releasable cancels it, so the caller gets a
 * CancellationException. ChatRep keeps no per-call state, and the companion's getInstance hands
 * out one shared instance.
 */
package com.lanvilio.rep

import callback.ApiResponse
import app.meeting.call.callback.ResultCallback
import logging.Logger2
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import chat.ChatMessage
import model.ChatMessageListResult
import model.WithdrawResult
import chat.ChatEventManager

/**
 * Has no fields of its own: each suspend function depends only on its arguments and the
 * ChatEventManager singleton, so concurrent calls on the shared instance share no state through
 * ChatRep.
 */
class ChatRep {
    class CreateVideoMessageCancelHandler(val continuation: CancellableContinuation<*>) : (Throwable?) -> Unit {
        override fun invoke(cause: Throwable?) {
            Logger2.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel")
        }
    }

    class VideoHorizontalFlipCancelHandler(val continuation: CancellableContinuation<*>) : (Throwable?) -> Unit {
        override fun invoke(cause: Throwable?) {
            Logger2.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel")
        }
    }

    class CreateVideoMessageCancelHandler2(val continuation: CancellableContinuation<*>) : (Throwable?) -> Unit {
        override fun invoke(cause: Throwable?) {
            Logger2.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel")
        }
    }

    /**
     * Attached by sendTextMsg after the send is started; it runs when that call's continuation is
     * cancelled, either from the caller's scope or by SendTextMsgCallback itself.
     */
    class SendTextMsgCancelHandler(val continuation: CancellableContinuation<*>) : (Throwable?) -> Unit {
        /**
         * The cause is not read and nothing is undone; the only effect is a log line whose hash
         * code matches the request line of the same call.
         */
        override fun invoke(cause: Throwable?) {
            Logger2.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel")
        }
    }

    /**
     * Attached by sendImgMsg; it only logs, so cancelling the caller does not stop an image send
     * that ChatEventManager has already been given.
     */
    class SendImgMsgCancelHandler(val continuation: CancellableContinuation<*>) : (Throwable?) -> Unit {
        override fun invoke(cause: Throwable?) {
            Logger2.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel")
        }
    }

    class SendStickerMsgCancelHandler(val continuation: CancellableContinuation<*>) : (Throwable?) -> Unit {
        override fun invoke(cause: Throwable?) {
            Logger2.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel")
        }
    }

    class SendVoiceMsgCancelHandler(val continuation: CancellableContinuation<*>) : (Throwable?) -> Unit {
        override fun invoke(cause: Throwable?) {
            Logger2.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel")
        }
    }

    class SaveDraftCancelHandler(val continuation: CancellableContinuation<*>) : (Throwable?) -> Unit {
        override fun invoke(cause: Throwable?) {
            Logger2.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel")
        }
    }

    /**
     * Attached by fetchUnreadAtImMessageList; it runs at most once per continuation, since a
     * continuation can be cancelled only once.
     */
    class FetchUnreadAtImMessageListCancelHandler(val continuation: CancellableContinuation<*>) : (Throwable?) -> Unit {
        override fun invoke(cause: Throwable?) {
            Logger2.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel")
        }
    }

    /**
     * Attached by fetchAroundMsgList; it receives the same continuation that
     * FetchAroundMsgListCallback holds, so the hash code logged here matches the request line.
     */
    class FetchAroundMsgListCancelHandler(val continuation: CancellableContinuation<*>) : (Throwable?) -> Unit {
        override fun invoke(cause: Throwable?) {
            Logger2.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel")
        }
    }

    /**
     * Attached by fetchAfterMsgList; the continuation is kept only for its hash code and is never
     * resumed or cancelled from here.
     */
    class FetchAfterMsgListCancelHandler(val continuation: CancellableContinuation<*>) : (Throwable?) -> Unit {
        override fun invoke(cause: Throwable?) {
            Logger2.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel")
        }
    }

    /**
     * Attached by getMsgListBySeqs; when GetMsgListBySeqsCallback cancels because its releasable
     * is gone, this handler also runs, so a cancel line appears for both caller-side and
     * callback-side cancellation.
     */
    class GetMsgListBySeqsCancelHandler(val continuation: CancellableContinuation<*>) : (Throwable?) -> Unit {
        override fun invoke(cause: Throwable?) {
            Logger2.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel")
        }
    }

    /**
     * Attached by getMsgByMsgId; the star-projected continuation type lets one handler shape
     * accept a continuation of any result type.
     */
    class GetMsgByMsgIdCancelHandler(val continuation: CancellableContinuation<*>) : (Throwable?) -> Unit {
        override fun invoke(cause: Throwable?) {
            Logger2.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel")
        }
    }

    /**
     * Attached by geLastReadMessageByMsgId; because it is registered after the request starts, a
     * continuation already cancelled by a synchronous callback invokes it immediately on
     * registration.
     */
    class GetLastReadMsgCancelHandler(val continuation: CancellableContinuation<*>) : (Throwable?) -> Unit {
        override fun invoke(cause: Throwable?) {
            Logger2.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel")
        }
    }

    /**
     * Attached by withdrawMsg; a cancel line does not tell whether the withdraw reached
     * ChatEventManager, since the request is issued before this handler is registered.
     */
    class WithDrawMsgCancelHandler(val continuation: CancellableContinuation<*>) : (Throwable?) -> Unit {
        override fun invoke(cause: Throwable?) {
            Logger2.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel")
        }
    }

    class GetWithdrawTimeLimitByMsgIdCancelHandler(val continuation: CancellableContinuation<*>) : (Throwable?) -> Unit {
        override fun invoke(cause: Throwable?) {
            Logger2.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel")
        }
    }

    class DeleteMsgsCancelHandler(val continuation: CancellableContinuation<*>) : (Throwable?) -> Unit {
        override fun invoke(cause: Throwable?) {
            Logger2.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel")
        }
    }

    /**
     * Attached by setRead; it runs synchronously on whichever thread cancels the continuation.
     */
    class SetReadCancelHandler(val continuation: CancellableContinuation<*>) : (Throwable?) -> Unit {
        override fun invoke(cause: Throwable?) {
            Logger2.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel")
        }
    }

    /**
     * Attached by resendMsg; it only logs, so a caller that is cancelled while a resend is in
     * flight gets no notice of the resend's outcome.
     */
    class ResendMsgCancelHandler(val continuation: CancellableContinuation<*>) : (Throwable?) -> Unit {
        override fun invoke(cause: Throwable?) {
            Logger2.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel")
        }
    }

    class JoinSessionByClientIdCancelHandler(val continuation: CancellableContinuation<*>) : (Throwable?) -> Unit {
        override fun invoke(cause: Throwable?) {
            Logger2.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel")
        }
    }

    class SetReceiptReadCancelHandler(val continuation: CancellableContinuation<*>) : (Throwable?) -> Unit {
        override fun invoke(cause: Throwable?) {
            Logger2.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel")
        }
    }

    class FetchMessageReceiptInfoCancelHandler(val continuation: CancellableContinuation<*>) : (Throwable?) -> Unit {
        override fun invoke(cause: Throwable?) {
            Logger2.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel")
        }
    }

    class FetchFavChatRecordFirstSubMessageCancelHandler(val continuation: CancellableContinuation<*>) : (Throwable?) -> Unit {
        override fun invoke(cause: Throwable?) {
            Logger2.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel")
        }
    }

    class FetchChatRecordFirstSubMessageCancelHandler(val continuation: CancellableContinuation<*>) : (Throwable?) -> Unit {
        override fun invoke(cause: Throwable?) {
            Logger2.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel")
        }
    }

    class FetchChatRecordInnerSubMessageCancelHandler(val continuation: CancellableContinuation<*>) : (Throwable?) -> Unit {
        override fun invoke(cause: Throwable?) {
            Logger2.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel")
        }
    }

    class GetFilePreviewUrlCancelHandler(val continuation: CancellableContinuation<*>) : (Throwable?) -> Unit {
        override fun invoke(cause: Throwable?) {
            Logger2.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel")
        }
    }

    class PerformCardActionCancelHandler(val continuation: CancellableContinuation<*>) : (Throwable?) -> Unit {
        override fun invoke(cause: Throwable?) {
            Logger2.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel")
        }
    }

    /**
     * Attached by fetchBeforeMsgList; registering a second handler on the same continuation would
     * throw, so each suspend function attaches exactly one.
     */
    class FetchBeforeMsgListCancelHandler(val continuation: CancellableContinuation<*>) : (Throwable?) -> Unit {
        override fun invoke(cause: Throwable?) {
            Logger2.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel")
        }
    }

    // Resumes only while the callback is not released; otherwise the coroutine is cancelled.
    class FetchBeforeMsgListCallback(val cont: CancellableContinuation<ApiResponse<ChatMessageListResult>?>)
        : ResultCallback<ApiResponse<ChatMessageListResult>>() {
        /**
         * Runs the base class's failure handling first, so whatever it does completes before the
         * suspended caller can continue.
         */
        override fun onFailure(msg: Any?) {
            super.onFailure(msg)
            if (releasable == null || releasable.isReleased()) {
                cont.cancel()
            } else {
                // msg is dropped: the caller gets null, the same value a success with no data
                // would give, so null alone does not tell a failure from an empty reply.
                cont.resume(null)
            }
        }

        /**
         * Same release check as onFailure; while the callback is still live, the response object
         * is handed to the caller unchanged.
         */
        override fun onSuccess(data: ApiResponse<ChatMessageListResult>?) {
            super.onSuccess(data)
            if (releasable == null || releasable.isReleased()) {
                cont.cancel()
            } else {
                cont.resume(data)
            }
        }
    }

    /**
     * Bridges a response whose type argument is itself a nullable list, so a non-null ApiResponse
     * here is distinct from the null that signals failure or a null reply.
     */
    class FetchUnreadAtImMessageListCallback(val cont: CancellableContinuation<ApiResponse<MutableList<ChatMessage>?>?>)
        : ResultCallback<ApiResponse<MutableList<ChatMessage>?>>() {
        override fun onFailure(msg: Any?) {
            super.onFailure(msg)
            // cancel() with no cause makes suspendCancellableCoroutine throw a
            // CancellationException in fetchUnreadAtImMessageList's caller instead of returning.
            if (releasable == null || releasable.isReleased()) {
                cont.cancel()
            } else {
                cont.resume(null)
            }
        }

        override fun onSuccess(data: ApiResponse<MutableList<ChatMessage>?>?) {
            super.onSuccess(data)
            if (releasable == null || releasable.isReleased()) {
                cont.cancel()
            } else {
                cont.resume(data)
            }
        }
    }

    /**
     * Serves fetchAroundMsgList and uses the same ChatMessageListResult response type as the
     * before and after fetch callbacks.
     */
    class FetchAroundMsgListCallback(val cont: CancellableContinuation<ApiResponse<ChatMessageListResult>?>)
        : ResultCallback<ApiResponse<ChatMessageListResult>>() {
        override fun onFailure(msg: Any?) {
            super.onFailure(msg)
            if (releasable == null || releasable.isReleased()) {
                cont.cancel()
            } else {
                cont.resume(null)
            }
        }

        override fun onSuccess(data: ApiResponse<ChatMessageListResult>?) {
            super.onSuccess(data)
            if (releasable == null || releasable.isReleased()) {
                cont.cancel()
            } else {
                cont.resume(data)
            }
        }
    }

    /**
     * Serves fetchAfterMsgList; whichever of onFailure or onSuccess the base class calls decides
     * whether the caller sees null or the response.
     */
    class FetchAfterMsgListCallback(val cont: CancellableContinuation<ApiResponse<ChatMessageListResult>?>)
        : ResultCallback<ApiResponse<ChatMessageListResult>>() {
        override fun onFailure(msg: Any?) {
            super.onFailure(msg)
            if (releasable == null || releasable.isReleased()) {
                cont.cancel()
            } else {
                cont.resume(null)
            }
        }

        override fun onSuccess(data: ApiResponse<ChatMessageListResult>?) {
            super.onSuccess(data)
            if (releasable == null || releasable.isReleased()) {
                cont.cancel()
            } else {
                cont.resume(data)
            }
        }
    }

    /**
     * Unlike the fetch callbacks, the result here is a bare list with no ApiResponse wrapper, so
     * getMsgListBySeqs returns the list itself or null.
     */
    class GetMsgListBySeqsCallback(val cont: CancellableContinuation<MutableList<ChatMessage>?>)
        : ResultCallback<MutableList<ChatMessage>>() {
        override fun onFailure(msg: Any?) {
            super.onFailure(msg)
            if (releasable == null || releasable.isReleased()) {
                cont.cancel()
            } else {
                cont.resume(null)
            }
        }

        override fun onSuccess(data: MutableList<ChatMessage>?) {
            super.onSuccess(data)
            if (releasable == null || releasable.isReleased()) {
                cont.cancel()
            } else {
                cont.resume(data)
            }
        }
    }

    /**
     * Delivers a single message to getMsgByMsgId; a null result means either failure or success
     * with null data, while a released callback never yields null because it cancels instead.
     */
    class GetMsgByMsgIdCallback(val cont: CancellableContinuation<ChatMessage?>) : ResultCallback<ChatMessage>() {
        override fun onFailure(msg: Any?) {
            super.onFailure(msg)
            if (releasable == null || releasable.isReleased()) {
                cont.cancel()
            } else {
                cont.resume(null)
            }
        }

        override fun onSuccess(data: ChatMessage?) {
            super.onSuccess(data)
            if (releasable == null || releasable.isReleased()) {
                cont.cancel()
            } else {
                cont.resume(data)
            }
        }
    }

    /**
     * Same shape as GetMsgByMsgIdCallback but paired with geLastReadMessageByMsgId, which supplies
     * a session id and a message id.
     */
    class GetLastReadMessageCallback(val cont: CancellableContinuation<ChatMessage?>) : ResultCallback<ChatMessage>() {
        override fun onFailure(msg: Any?) {
            super.onFailure(msg)
            if (releasable == null || releasable.isReleased()) {
                cont.cancel()
            } else {
                cont.resume(null)
            }
        }

        override fun onSuccess(data: ChatMessage?) {
            super.onSuccess(data)
            if (releasable == null || releasable.isReleased()) {
                cont.cancel()
            } else {
                cont.resume(data)
            }
        }
    }

    /**
     * Serves withdrawMsg; a null result means the withdraw failed or succeeded with a null
     * response, while a cancellation means the callback was already released.
     */
    class WithdrawMsgCallback(val cont: CancellableContinuation<ApiResponse<WithdrawResult>?>)
        : ResultCallback<ApiResponse<WithdrawResult>>() {
        override fun onFailure(msg: Any?) {
            super.onFailure(msg)
            if (releasable == null || releasable.isReleased()) {
                cont.cancel()
            } else {
                cont.resume(null)
            }
        }

        override fun onSuccess(data: ApiResponse<WithdrawResult>?) {
            super.onSuccess(data)
            if (releasable == null || releasable.isReleased()) {
                cont.cancel()
            } else {
                cont.resume(data)
            }
        }
    }

    /**
     * Int-valued callback used by setRead; the Int is passed through as received, and its meaning
     * comes from ChatEventManager.
     */
    class SetReadCallback(val cont: CancellableContinuation<Int?>) : ResultCallback<Int>() {
        override fun onFailure(msg: Any?) {
            super.onFailure(msg)
            if (releasable == null || releasable.isReleased()) {
                cont.cancel()
            } else {
                cont.resume(null)
            }
        }

        override fun onSuccess(data: Int?) {
            super.onSuccess(data)
            if (releasable == null || releasable.isReleased()) {
                cont.cancel()
            } else {
                cont.resume(data)
            }
        }
    }

    /**
     * Serves resendMsg; callers receive null for any failure and cannot read the failure message
     * through this path.
     */
    class ResendMsgCallback(val cont: CancellableContinuation<Int?>) : ResultCallback<Int>() {
        override fun onFailure(msg: Any?) {
            super.onFailure(msg)
            if (releasable == null || releasable.isReleased()) {
                cont.cancel()
            } else {
                cont.resume(null)
            }
        }

        override fun onSuccess(data: Int?) {
            super.onSuccess(data)
            if (releasable == null || releasable.isReleased()) {
                cont.cancel()
            } else {
                cont.resume(data)
            }
        }
    }

    /**
     * Serves sendImgMsg; a success that arrives after release still ends the caller with a
     * CancellationException, even though ChatEventManager reported success.
     */
    class SendImgMsgCallback(val cont: CancellableContinuation<Int?>) : ResultCallback<Int>() {
        override fun onFailure(msg: Any?) {
            super.onFailure(msg)
            if (releasable == null || releasable.isReleased()) {
                cont.cancel()
            } else {
                cont.resume(null)
            }
        }

        override fun onSuccess(data: Int?) {
            super.onSuccess(data)
            if (releasable == null || releasable.isReleased()) {
                cont.cancel()
            } else {
                cont.resume(data)
            }
        }
    }

    /**
     * Serves sendTextMsg; each handler method either resumes or cancels, and a continuation can be
     * resumed only once, so every request builds its own instance.
     */
    class SendTextMsgCallback(val cont: CancellableContinuation<Int?>) : ResultCallback<Int>() {
        override fun onFailure(msg: Any?) {
            super.onFailure(msg)
            if (releasable == null || releasable.isReleased()) {
                cont.cancel()
            } else {
                cont.resume(null)
            }
        }

        override fun onSuccess(data: Int?) {
            super.onSuccess(data)
            if (releasable == null || releasable.isReleased()) {
                cont.cancel()
            } else {
                cont.resume(data)
            }
        }
    }

    /**
     * Suspends until FetchAfterMsgListCallback resumes or cancels it; returns the response,
     * returns null on failure, or throws CancellationException when the caller's scope is
     * cancelled or the callback was released.
     */
    suspend fun fetchAfterMsgList(sessionId: Long, msgSeqNo: Long, order: Long, mode: Int) : ApiResponse<ChatMessageListResult>? {
        return suspendCancellableCoroutine { cont ->
            Logger2.e("CoroutineCallback", "coroutine@${cont.hashCode()} request")
            // The request starts before the cancel handler exists; if ChatEventManager answers
            // synchronously with a released callback, the already-cancelled continuation runs the
            // handler at once when it is registered.
            ChatEventManager.getInstance().fetchAfterMsgList(sessionId, msgSeqNo, order, mode, FetchAfterMsgListCallback(cont))
            // Cancelling only logs: the request is not withdrawn from ChatEventManager, and a
            // later resume on a cancelled continuation is ignored.
            cont.invokeOnCancellation(FetchAfterMsgListCancelHandler(cont))
        }
    }

    /**
     * Returns the messages for the given sequence numbers as ChatEventManager reports them, or
     * null on failure.
     */
    suspend fun getMsgListBySeqs(sessionSeqList: MutableList<Long>) : MutableList<ChatMessage>? {
        return suspendCancellableCoroutine { cont ->
            Logger2.e("CoroutineCallback", "coroutine@${cont.hashCode()} request")
            ChatEventManager.getInstance().getMsgListBySeqs(sessionSeqList, GetMsgListBySeqsCallback(cont))
            cont.invokeOnCancellation(GetMsgListBySeqsCancelHandler(cont))
        }
    }

    /**
     * Both ids are forwarded untouched; ChatRep does no lookup or validation, so zero or negative
     * ids reach ChatEventManager as they are.
     */
    suspend fun getMsgByMsgId(msgId: Long, clientMsgId: Long) : ChatMessage? {
        return suspendCancellableCoroutine { cont ->
            Logger2.e("CoroutineCallback", "coroutine@${cont.hashCode()} request")
            ChatEventManager.getInstance().getMsgByMsgId(msgId, clientMsgId, GetMsgByMsgIdCallback(cont))
            cont.invokeOnCancellation(GetMsgByMsgIdCancelHandler(cont))
        }
    }

    /**
     * Resumes through GetLastReadMessageCallback but logs cancellation through
     * GetLastReadMsgCancelHandler; the two names differ, yet both belong to this call.
     */
    suspend fun geLastReadMessageByMsgId(sessionId: Long, msgId: Long) : ChatMessage? {
        return suspendCancellableCoroutine { cont ->
            Logger2.e("CoroutineCallback", "coroutine@${cont.hashCode()} request")
            ChatEventManager.getInstance().getLastReadMessageByMsgId(sessionId, msgId, GetLastReadMessageCallback(cont))
            cont.invokeOnCancellation(GetLastReadMsgCancelHandler(cont))
        }
    }

    /**
     * All five values go to ChatEventManager in the same order; the two flags and timeLimit are
     * not checked or combined here.
     */
    suspend fun withdrawMsg(sessionId: Long, clientId: Long, validTimeFlag: Boolean, withdrawFlag: Boolean, timeLimit: Long) : ApiResponse<WithdrawResult>? {
        return suspendCancellableCoroutine { cont ->
            Logger2.e("CoroutineCallback", "coroutine@${cont.hashCode()} request")
            ChatEventManager.getInstance().withdrawMsg(sessionId, clientId, validTimeFlag, withdrawFlag, timeLimit, WithdrawMsgCallback(cont))
            cont.invokeOnCancellation(WithDrawMsgCancelHandler(cont))
        }
    }

    /**
     * Returns the Int reported through SetReadCallback, or null when the read update failed.
     */
    suspend fun setRead(conversationId: Long, order: Long) : Int? {
        return suspendCancellableCoroutine { cont ->
            Logger2.e("CoroutineCallback", "coroutine@${cont.hashCode()} request")
            ChatEventManager.getInstance().setRead(conversationId, order, SetReadCallback(cont))
            cont.invokeOnCancellation(SetReadCancelHandler(cont))
        }
    }

    /**
     * Takes the session and client message ids of the message to resend and returns the Int
     * delivered by ResendMsgCallback, or null on failure.
     */
    suspend fun resendMsg(imMsgSessionId: Long, clientMsgId: Long) : Int? {
        return suspendCancellableCoroutine { cont ->
            Logger2.e("CoroutineCallback", "coroutine@${cont.hashCode()} request")
            ChatEventManager.getInstance().resendMsg(imMsgSessionId, clientMsgId, ResendMsgCallback(cont))
            cont.invokeOnCancellation(ResendMsgCancelHandler(cont))
        }
    }

    /**
     * All seven image arguments are forwarded in declared order; width, height and progress are
     * not range-checked here.
     */
    suspend fun sendImgMsg(sessionId: Long, sourceFile: String, original: Boolean, width: Int, height: Int, specialFiled: Long, progress: Long) : Int? {
        return suspendCancellableCoroutine { cont ->
            Logger2.e("CoroutineCallback", "coroutine@${cont.hashCode()} request")
            ChatEventManager.getInstance().sendImgMsg(sessionId, sourceFile, original, width, height, specialFiled, progress, SendImgMsgCallback(cont))
            cont.invokeOnCancellation(SendImgMsgCancelHandler(cont))
        }
    }

    /**
     * Forwards the six text arguments unchanged; the suspension ends with the Int from
     * SendTextMsgCallback, with null, or with a CancellationException.
     */
    suspend fun sendTextMsg(sessionId: Long, silence: String, format: String, disturb: Long, relOf: Long, preload: Int) : Int? {
        return suspendCancellableCoroutine { cont ->
            Logger2.e("CoroutineCallback", "coroutine@${cont.hashCode()} request")
            ChatEventManager.getInstance().sendTextMsg(sessionId, silence, format, disturb, relOf, preload, SendTextMsgCallback(cont))
            cont.invokeOnCancellation(SendTextMsgCancelHandler(cont))
        }
    }

    /**
     * groupChatId, stream, duration and size go straight through to
     * ChatEventManager.fetchAroundMsgList in this order.
     */
    suspend fun fetchAroundMsgList(groupChatId: Long, stream: Long, duration: Long, size: Int) : ApiResponse<ChatMessageListResult>? {
        return suspendCancellableCoroutine { cont ->
            Logger2.e("CoroutineCallback", "coroutine@${cont.hashCode()} request")
            ChatEventManager.getInstance().fetchAroundMsgList(groupChatId, stream, duration, size, FetchAroundMsgListCallback(cont))
            cont.invokeOnCancellation(FetchAroundMsgListCancelHandler(cont))
        }
    }

    /**
     * Returns a possibly null wrapper around a possibly null list, so callers must check both
     * levels.
     */
    suspend fun fetchUnreadAtImMessageList(conversationId: Long, msgId: Long) : ApiResponse<MutableList<ChatMessage>?>? {
        return suspendCancellableCoroutine { cont ->
            Logger2.e("CoroutineCallback", "coroutine@${cont.hashCode()} request")
            ChatEventManager.getInstance().fetchUnreadAtImMessageList(conversationId, msgId, FetchUnreadAtImMessageListCallback(cont))
            cont.invokeOnCancellation(FetchUnreadAtImMessageListCancelHandler(cont))
        }
    }

    /**
     * The parameter order here differs from fetchAfterMsgList, with msgSeqNo first. Arguments are
     * forwarded in the order ChatEventManager.fetchBeforeMsgList takes them.
     */
    suspend fun fetchBeforeMsgList(msgSeqNo: Long, imSessionId: Long, imSessionSeqNo: Long, order: Int) : ApiResponse<ChatMessageListResult>? {
        // Follows the same request, callback and handler pattern as fetchAfterMsgList, with
        // FetchBeforeMsgListCallback deciding between data, null and cancellation.
        return suspendCancellableCoroutine { cont ->
            Logger2.e("CoroutineCallback", "coroutine@${cont.hashCode()} request")
            ChatEventManager.getInstance().fetchBeforeMsgList(msgSeqNo, imSessionId, imSessionSeqNo, order, FetchBeforeMsgListCallback(cont))
            cont.invokeOnCancellation(FetchBeforeMsgListCancelHandler(cont))
        }
    }

    /**
     * Holds the single shared ChatRep behind a private, lazily filled property.
     */
    companion object {
        // Lazily created shared instance.
        private var instance: ChatRep? = null
            /**
             * On the first read, the getter creates a ChatRep and stores it through the property's
             * setter, so later reads return the same object. It never returns null, so the !! in
             * getInstance cannot throw.
             */
            @JvmName("instanceOrNew") get() = if (field == null) ChatRep().also { instance = it } else field
        @Synchronized
        fun getInstance(): ChatRep = instance!!
    }
}
