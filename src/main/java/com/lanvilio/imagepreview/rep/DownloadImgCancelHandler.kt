/*
 * Logs, as an error, the cancellation of the image-download continuation it wraps, tagged with its
 * hash code.
 */
package com.lanvilio.imagepreview.rep

import kotlinx.coroutines.CancellableContinuation
import logging.Logger2

class DownloadImgCancelHandler(val cont: CancellableContinuation<*>) :
    Function1<Throwable?, Unit> {
    override fun invoke(p1: Throwable?) {
        Logger2.e("CoroutineCallback", "coroutine@${cont.hashCode()} cancel")
    }
}
