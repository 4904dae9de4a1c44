package com.lanvilio.ylkotlin.common.ktx

import kotlinx.coroutines.CancellableContinuation
import logging.Logger2

// Cancellation handler that logs when the waiting coroutine is cancelled.
class CallbackCancelLambda(val continuation: CancellableContinuation<Any>)
    : (Throwable?) -> Unit {
    /**
     * The cause is never read, so every cancellation reason logs the same message.
     */
    override fun invoke(cause: Throwable?) {
        Logger2.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel")
    }
}
