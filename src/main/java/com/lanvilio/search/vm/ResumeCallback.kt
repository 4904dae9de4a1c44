/*
 * Bridges the service's ResultCallback to a suspended call. The suspended caller gets the response
 * on success, but only null on failure, so any error detail is lost to it.
 */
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

    override fun onFailure(error: Any?) {
        super.onFailure(error)
        // A null releasable compares unequal to false, so it cancels just as a released one does.
        if (releasable?.isReleased() == false) continuation.resume(null) else continuation.cancel()
    }

    override fun onSuccess(result: ApiResponse<ChatInfoResult>?) {
        super.onSuccess(result)

        if (releasable?.isReleased() == false) continuation.resume(result) else continuation.cancel()
    }
}
