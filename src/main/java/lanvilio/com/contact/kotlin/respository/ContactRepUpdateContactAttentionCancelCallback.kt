/*
 * Writes an error log under tag CoroutineCallback that the held continuation was cancelled,
 * identified by hash code.
 */
package lanvilio.com.contact.kotlin.respository

import lib.common.base.log.Logger
import kotlinx.coroutines.CancellableContinuation

class ContactRepUpdateContactAttentionCancelCallback (private val continuation: CancellableContinuation<*>) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        Logger.e("CoroutineCallback","coroutine@${continuation.hashCode()} cancel")
    }
}
