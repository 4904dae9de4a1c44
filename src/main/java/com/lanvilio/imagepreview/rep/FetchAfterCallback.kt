/*
 * Hands the outcome of a fetch of images after a message to a suspended coroutine, resuming it or,
 * when the inherited releasable is null or released, cancelling it.
 */
package com.lanvilio.imagepreview.rep

import callback.ResultCallback
import kotlinx.coroutines.CancellableContinuation

class FetchAfterCallback<T>(val cont: CancellableContinuation<T?>) : ResultCallback<Any?, Any?>() {
    override fun onFailure(error: Any?) {
        super.onFailure(error)
        // resume only while the callback has not been released, otherwise cancel
        if(releasable != null && !releasable!!.isReleased()) {
            cont.resumeWith(Result.success(null))
        } else {
            // Cancelling makes the suspended fetchAfterImgList call throw CancellationException
            // instead of returning a value.
            cont.cancel()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        super.onSuccess(result)
        if(releasable != null && !releasable!!.isReleased()) {
            cont.resumeWith(Result.success(result as T?))
        } else {
            cont.cancel()
        }
    }
}
