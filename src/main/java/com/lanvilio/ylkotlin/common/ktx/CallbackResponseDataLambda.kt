package com.lanvilio.ylkotlin.common.ktx

import android.os.AsyncTask
import callback.ApiResponse
import kotlinx.coroutines.CancellableContinuation
import logging.Logger2

// Cancellation handler that logs and cancels the backing task if it is still running.
class CallbackResponseDataLambda(
    val continuation: CancellableContinuation<ApiResponse<*>>,
    val task: AsyncTask<Void, Int, *>?
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        Logger2.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel")
        task?.let {
            // A null task only logs. Otherwise an unfinished task is cancelled, and cancel(true)
            // may interrupt its running thread.
            if (it.status != AsyncTask.Status.FINISHED) {
                it.cancel(true)
            }
        }
    }
}
