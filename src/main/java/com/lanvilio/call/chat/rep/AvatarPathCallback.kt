/*
 * Bridges a ResultCallback to a suspended coroutine: success resumes it with the path string,
 * failure with null. Either outcome cancels the coroutine instead when releasable is null or
 * already released.
 */
package com.lanvilio.call.chat.rep

import callback.ResultCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class AvatarPathCallback(private val continuation: CancellableContinuation<String?>) : ResultCallback<String, String>() {
    override fun onFailure(data: String?) {
        super.onFailure(data)
        // A failed request resumes with no result
        if (releasable != null && !releasable.isReleased()) {
            continuation.resume(null)
        } else {
            continuation.cancel()
        }
    }

    override fun onSuccess(data: String?) {
        super.onSuccess(data)
        if (releasable != null && !releasable.isReleased()) {
            // data is passed on as is, so a null success value also resumes with null.
            continuation.resume((data as String?))
        } else {
            continuation.cancel()
        }
    }
}
