package qb

import android.os.Handler
import android.os.Looper

/**
 * Settles the audio incentive (who speaks) before the layout follows it: a new speaker's id is
 * handed on once it has held for SETTLE_MS, so that short turns do not make the layout jump.
 */
class IncentiveTimer {
    private val handler = Handler(Looper.getMainLooper())
    private var callback: IncentiveLoadCallback? = null

    /** The speaker the media reported last; setting it starts the wait. */
    @Volatile
    var incentiveId: Int = -1
        set(value) {
            field = value
            handler.removeCallbacks(deliver)
            if (callback != null) {
                handler.postDelayed(deliver, SETTLE_MS)
            }
        }

    private val deliver = Runnable { callback?.onGetAvailableIncentiveId(incentiveId) }

    fun start(callback: IncentiveLoadCallback) {
        this.callback = callback
    }

    fun stop() {
        handler.removeCallbacks(deliver)
        callback = null
    }

    interface IncentiveLoadCallback {
        fun onGetAvailableIncentiveId(selectId: Int)
    }

    companion object {
        const val SETTLE_MS = 1000L
    }
}
