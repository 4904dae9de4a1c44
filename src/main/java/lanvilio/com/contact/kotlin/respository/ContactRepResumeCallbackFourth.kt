/*
 * Resumes the held continuation from ResultCallback events: the result on success, null on
 * failure, and cancellation unless releasable reports not released.
 */
package lanvilio.com.contact.kotlin.respository

import app.meeting.call.callback.ResultCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ContactRepResumeCallbackFourth(private val continuation: CancellableContinuation<Any?>) : ResultCallback<Any?>() {
    override fun onFailure(error: Any?) {
        super.onFailure(error)
        // A missing releasable counts as released here, so the continuation is cancelled.
        if (releasable?.isReleased()==false) {
            continuation.resume(null)
        } else {
            continuation.cancel()
        }
    }

    override fun onSuccess(result: Any?) {
        super.onSuccess(result)
        if (releasable?.isReleased()==false) {
            continuation.resume(result)
        } else {
            continuation.cancel()
        }
    }
}
