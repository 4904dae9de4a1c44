/*
 * Logs the hash code of the continuation when the coroutine is cancelled, ignoring the Throwable
 * it receives.
 */
package lanvilio.com.contact.view

import logging.Logger2
import kotlinx.coroutines.CancellableContinuation

internal class DealWithContactsCancelHandler(private val job: CancellableContinuation<Any?>): (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        Logger2.e("CoroutineCallback", "coroutine@${job.hashCode()} cancel")
    }
}
