/*
 * Runs the base ResultCallback handler, then resumes the waiting coroutine with the result on
 * success or with null on failure.
 */
package lanvilio.com.contact.view

import callback.ResultCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class ContinuationCallbackF(private val continuation: CancellableContinuation<Any?>): ResultCallback<Any?, Any?>() {
    override fun onFailure(error: Any?) {
        super.onFailure(error)
        releasable?.let {
            // A null or released releasable cancels the continuation, which the caller cannot tell
            // apart from other cancellations.
            if (!it.isReleased()) continuation.resume(null) else continuation.cancel()
        } ?: continuation.cancel()
    }

    override fun onSuccess(result: Any?) {
        super.onSuccess(result)
        releasable?.let {
            if (!it.isReleased()) continuation.resume(result) else continuation.cancel()
        } ?: continuation.cancel()
    }
}
