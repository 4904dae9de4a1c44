package com.lanvilio.ylkotlin.common.ktx

import android.os.AsyncTask
import kotlinx.coroutines.CancellableContinuation
import logging.Logger2

// Cancellation handler that logs and cancels the backing task if it is still running.
class CallbackCancelableLambda(
    val continuation: CancellableContinuation<Any>,
    val task: AsyncTask<Void, Int, *>?
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        Logger2.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel")
        task?.let {
            // A finished task is skipped; cancel(true) may interrupt the thread of a running task.
            // A null task means only logging happens.
            if (it.status != AsyncTask.Status.FINISHED) {
                it.cancel(true)
            }
        }
    }
}
