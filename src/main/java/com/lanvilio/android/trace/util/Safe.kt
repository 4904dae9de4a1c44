package com.lanvilio.android.trace.util

/**
 * Runs [block], passing its result to [onSuccess] or a thrown error to [onError].
 */
fun <T> safeLet(
    block: () -> T,
    onSuccess: (T) -> Unit = {},
    onError: (Throwable) -> Unit = {}
) {
    // Errors thrown by onSuccess also reach onError, not only those from block.
    try {
        onSuccess(block())
    } catch (e: Throwable) {
        onError(e)
    }
}
