package com.lanvilio.search.vm

import callback.ApiResponse
import app.meeting.call.callback.ResultCallback
import chat.ChatInfoResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 请求结果回来后恢复协程，未持有或已释放时取消协程
 */
class ResumeCallback(private val continuation: CancellableContinuation<ApiResponse<ChatInfoResult>?>) : ResultCallback<ApiResponse<ChatInfoResult>>() {

    override fun onFailure(obj: Any?) {
        super.onFailure(obj)
        // A failure resumes with null rather than throwing. A null or released releasable cancels
        // the coroutine instead.
        if (releasable?.isReleased() == false) continuation.resume(null) else continuation.cancel()
    }

    override fun onSuccess(obj: Any?) {
        super.onSuccess(obj)

        // Only the ApiResponse class is checked at runtime; its type argument is erased.
        @Suppress("UNCHECKED_CAST")
        if (releasable?.isReleased() == false) continuation.resume(obj as ApiResponse<ChatInfoResult>?) else continuation.cancel()
    }
}
