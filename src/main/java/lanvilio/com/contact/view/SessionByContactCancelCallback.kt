/*
 * Cancellation handler that, when invoked, logs an error carrying the continuation's hash code;
 * the passed throwable goes unused.
 */
package lanvilio.com.contact.view

import kotlinx.coroutines.CancellableContinuation
import logging.Logger2

class SessionByContactCancelCallback(private val continuation: CancellableContinuation<*>) :
    (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {
        Logger2.e("CoroutineCallback", "coroutine@${continuation.hashCode()} cancel")
    }
}
