/*
 * Turns a ResultCallback into a coroutine resume: success resumes with the result and failure
 * resumes with null. Either path cancels the continuation instead when releasable is null or
 * reports being released.
 */
package lanvilio.com.contact.view

import callback.ResultCallback
import kotlinx.coroutines.CancellableContinuation

/**
 * String and Void are this class's own type parameters, so any two types can be bound here.
 */
class ContinuationCallback2<String, Void>(
    private val continuation: CancellableContinuation<String?>
) : ResultCallback<String, Void>() {


    override fun onFailure(error: Void?) {
        super.onFailure(error)
        // Resume only while the callback's owner has not been released
        if (releasable?.isReleased() != false) {
            continuation.cancel()
        } else {
            continuation.resumeWith(Result.success(null))
        }
    }


    override fun onSuccess(result: String?) {
        super.onSuccess(result)
        if (releasable?.isReleased() != false)
            continuation.cancel()
        else
            continuation.resumeWith(Result.success(result))
    }
}
