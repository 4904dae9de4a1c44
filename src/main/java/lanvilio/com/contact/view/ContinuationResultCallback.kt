/*
 * Resumes a suspended coroutine from a ResultCallback: onSuccess passes the result and onFailure
 * passes null.
 */
package lanvilio.com.contact.view

import callback.ResultCallback
import kotlinx.coroutines.CancellableContinuation

class ContinuationResultCallback<T, V>(
    private val continuation: CancellableContinuation<T?>
) : ResultCallback<T, V>() {
    override fun onFailure(error: V?) {
        super.onFailure(error)
        // `!= false` holds both when releasable is null and when it reports released, so a missing
        // owner also cancels rather than resumes.
        if (releasable?.isReleased() != false) {
            continuation.cancel()
        } else {
            continuation.resumeWith(Result.success(null))
        }
    }

    override fun onSuccess(result: T?) {
        super.onSuccess(result)
        if (releasable?.isReleased() != false) {
            continuation.cancel()
        } else {
            continuation.resumeWith(Result.success(result))
        }
    }

}
