/*
 * Adapts a ResultCallback for a download so it finishes a waiting coroutine. Success resumes it
 * with the string result, failure resumes it with null, and a null or released releasable cancels
 * it in both cases.
 */
package com.lanvilio.call.chat.rep

import callback.ResultCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class DownloadCallback(private val continuation: CancellableContinuation<String?>) : ResultCallback<String, String>() {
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
        // releasable comes from ResultCallback, and this check decides between resuming and
        // cancelling.
        if (releasable != null && !releasable.isReleased()) {
            continuation.resume((data as String?))
        } else {
            continuation.cancel()
        }
    }
}
