/*
 * Logs a cancel message at error level, tagged with the held continuation's hash code, on every
 * invoke; the throwable argument is ignored.
 */
package com.lanvilio.service.contact.viewmodel

import logging.Logger2
import kotlinx.coroutines.CancellableContinuation

internal class ContactBaseViewModelSearchDataCallback(
    private val continuation: CancellableContinuation<*>
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        Logger2.error(
            "CoroutineCallback", "coroutine@${continuation.hashCode()} cancel"
        )
    }
}
